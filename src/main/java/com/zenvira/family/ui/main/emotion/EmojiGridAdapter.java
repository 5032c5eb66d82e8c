/*
 * Backs one page of an emoji grid. Each given name becomes a square image cell looked up in
 * EmotionResourceMap by the resource type. One extra cell after the names shows a delete icon.
 * Each call to getView builds its cell fresh, at the size passed in.
 */
package com.zenvira.family.ui.main.emotion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zenvira.family.R;

import java.util.List;

public class EmojiGridAdapter extends BaseAdapter {

    private Context context;
    private List<String> emojiNames;
    private int size;

    private int resourceType;

    public EmojiGridAdapter(Context context, List<String> emojiNames, int size, int resourceType) {
        this.context = context;
        this.emojiNames = emojiNames;
        this.size = size;
        this.resourceType = resourceType;
    }

    @Override
    public int getCount() {
        // One more than the name count, to make room for the delete cell; with 17 names this
        // returns 18, and position 17 is the delete key.
        return emojiNames.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        return getEmojiName(i);
    }

    public String getEmojiName(int index) {
        return emojiNames.get(index);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A new view is made on every call and the recycled view argument is ignored, so no state
        // carries over between cells.
        ImageView v = new ImageView(this.context);
        // The padding is an eighth of the cell on each side, so a 96 px cell leaves a 72 px image
        // area.
        v.setPadding(size / 8, size / 8, size / 8, size / 8);
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(size, size);
        v.setLayoutParams(lp);

        //\u5220\u9664\u6309\u94ae
        if (i == getCount() - 1) {
            v.setImageResource(R.mipmap.compose_emotion_delete);

        } else {
            String key = emojiNames.get(i);
            v.setImageResource(EmotionResourceMap.getResourceId(resourceType, key));

        }
        return v;
    }
}
