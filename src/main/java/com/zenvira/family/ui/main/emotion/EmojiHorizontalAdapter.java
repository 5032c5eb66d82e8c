/*
 * Feeds a horizontal RecyclerView of image buttons from a list of HorizontalItem. Each button
 * shows its item's drawable at a fixed 50 dp width, on a background colour picked by its selected
 * flag. Taps and long presses go through ItemClickListener and ItemLongClickListener to an
 * OnItemActionListener, which gets the view, the position and the adapter's item list. The list is
 * held by reference, so the caller's changes show after a notify call.
 */
package com.zenvira.family.ui.main.emotion;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvira.family.R;

import java.util.List;

public class EmojiHorizontalAdapter extends RecyclerView.Adapter {

    OnItemActionListener listener;//点击事件
    List<HorizontalItem> items;
    private LayoutInflater inflater;
    private Context context;//上下文

    //创建接口

    public interface OnItemActionListener {
        /**
         * position is the holder's layout position at the time of the click, and list is the
         * adapter's own items field.
         */
        void onItemClick(View view, int position, List<HorizontalItem> list);

        void onItemLongClick(View view, int position, List<HorizontalItem> list);
    }

    public EmojiHorizontalAdapter(Context context, List<HorizontalItem> data) {
        items = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    //绑定数据和视图
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder is the only place holders are made here, and
        // it returns an ItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
    }

    //创建视图，通过ViewHolder持有
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //通过一个ViewHolder保存view的引用，便于管理view对象
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public LinearLayout container;

        public ItemViewHolder(View view) {
            super(view);

            image = (ImageView) view.findViewById(R.id.image_btn);
            container = (LinearLayout) view.findViewById(R.id.item);
        }
    }

    //将xml转换为相应的View,实例化ItemViewHolder
    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.recyclerview_horizontal_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(v);
        return holder;
    }

    //绑定数据
    public void bindItem(ItemViewHolder holder, int position) {
        HorizontalItem item = items.get(position);//从相应的数据源获取数据

        // Handlers are attached only when setListener ran before this bind. Holders bound while
        // the listener is null get none, so set it before the list is shown.
        if (listener != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder));//添加监听事件

            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
        }
        float width = EmotionHelper.dpToPx(context, 50);

        // This writes into the existing layout params instead of replacing them, so the new width
        // applies on the next layout.
        holder.image.getLayoutParams().width = (int) width;//重新设置按钮的宽度
        holder.image.setImageDrawable(item.image);
        // Both branches set a colour, so a recycled holder never keeps the selected background of
        // an earlier item.
        if (item.selected)//被选中后改变背景颜色
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.bg_horizontal_btn_selected));
        else
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.bg_horizontal_btn_normal));

    }

    //添加点击事件
    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }
}
