/*
 * Builds the bottom input bar with its emotion panel and image-add area, configured by flags read
 * from the fragment arguments. onCreateView finds the views, reads the flags, lets initViews set
 * up the edit bar and send button, builds an EmotionPanel, fills the emotion tabs and pager, and
 * points the shared GlobalOnItemClickManager at the right input box. bindPanel and setBindView
 * supply the external view and EditText that onCreateView reads, so they must be called before the
 * view is created. Helper listeners in this package read and write the package-private fields
 * directly: editText, selectedImages, imageCountView, emotionAdapter, emotionViewPager and
 * currentPosition.
 */
package com.zenvira.family.ui.main.emotion;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 主表情的fragment
 */
public class EmotionMainFragment extends BaseFragment {

    private View rootView;//总视图
    private LinearLayout emotionLayout;//表情view
    private FrameLayout addLayout;//图片选择框
    ImageView sendButton;//发送按钮
    private EmotionPanel emotionPanel;
    private RecyclerView emotionRecyclerView;
    NoHorizontalScrollerViewPager emotionViewPager;
    private GlobalOnItemClickManager globalItemClickManager;
    EditText editText;//输入框
    private LinearLayout editBarBackground;//输入框的背景view
    private LinearLayout bottomBarLayout;//底部的bar的layout

    //表情
    EmojiHorizontalAdapter emotionAdapter;
    /**
     * Index of the selected emotion tab; EmotionItemSelectListener updates it and initEmotions
     * resets it to 0.
     */
    int currentPosition = 0;

    //图片选择
    private CharPhotoFragment emotionAddFragment;
    private PhotoPickerFragment imageSelectFragment;
    TextView imageCountView;
    /**
     * Created in initViews and replaced by SelectedImagesListener with the picker's list; the send
     * listeners pass it on as is.
     */
    ArrayList<String> selectedImages;

    //是否需要绑定输入框
    private boolean bindToBarEditText = true;
    //是否隐藏整块输入框
    private boolean hideEditBar = false;
    //是否显示添加按钮
    private boolean addButtonVisible = true;

    /**
     * Pages of the emotion pager; initFragments clears and refills it on each view creation.
     */
    List<Fragment> emotionFragments = new ArrayList<>();
    private EditText bindEditText;
    private ImageView emotionButton;
    private ImageView addButton;
    private boolean isChat = true;
    private View bindView;

    public EditText getEditText() {
        return editText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.other_main_emotion, container, false);
        //表情layout
        emotionLayout = (LinearLayout) rootView.findViewById(R.id.ll_emotion_layout);
        //添加layout
        addLayout = (FrameLayout) rootView.findViewById(R.id.ll_add_layout);
        //表情按钮
        emotionButton = (ImageView) rootView.findViewById(R.id.bar_emotion_btn);
        //添加按钮
        addButton = (ImageView) rootView.findViewById(R.id.bar_image_add_btn);
        //bar背景layout
        bottomBarLayout = (LinearLayout) rootView.findViewById(R.id.liner_bar_bg);
        //判定值
        hideEditBar = arguments.getBoolean("hide bar's editText and btn");
        addButtonVisible = arguments.getBoolean("isVisibleAddButton");
        isChat = arguments.getBoolean("isVisibleIsChat");
        bindToBarEditText = arguments.getBoolean("bind_to_edittext");
        // 初始化关联局部变量
        initViews(rootView);

        // The panel gets either the bar's own input box or the EditText passed to bindPanel,
        // chosen by bindToBarEditText; bindView is only handed over here, so later setBindView
        // calls do not reach it.
        emotionPanel = EmotionPanel.with(getActivity())
                     .setEmotionLayout(rootView.findViewById(R.id.ll_emotion_layout))
                    .setBindView(bindView)
                    .setEditText(bindToBarEditText ? (EditText) rootView.findViewById(R.id.bar_edit_text) : bindEditText)
                    .setAddButton(rootView.findViewById(R.id.bar_image_add_btn))
                    .setAddLayout(rootView.findViewById(R.id.ll_add_layout))
                    .setEmotionButton(emotionButton)
                    .build();

        //供子类重写的扩展点
        onPanelCreated();
        //初始化表情
        initEmotions();
        // 初始化全局单例gridView的点击事件管理类
        globalItemClickManager = GlobalOnItemClickManager.getInstance(getActivity());
        //绑定editText和长按删除事件
        if (bindToBarEditText) {
            //如果是绑定bar的editText的话就执行此操作
            globalItemClickManager.setEditText(editText);
            Log.d("EmotionMainFragment","isBindToBarEditText");
        } else {
            globalItemClickManager.setEditText(bindEditText);
            // In external mode the panel's EditText is set again after onPanelCreated, which
            // undoes any change a subclass made there.
            emotionPanel.setEditText(bindEditText);//判定外层的EditText的点击
        }

        return rootView;
    }

    //绑定bar的输入框
    public void bindToEditText() {
        globalItemClickManager.setEditText(editText);
    }

    //重置bar的状态--------------------------------------
    public void resetEmotionBar() {
        // This is the same bar_edit_text view held in the editText field; clearing it empties the
        // bar text.
        EditText editText = (EditText) rootView.findViewById(R.id.bar_edit_text);  //输入框
        editText.setText("");

        if (emotionLayout.isShown()) {
            emotionLayout.setVisibility(View.GONE);

        }
        if (addLayout.isShown()) {
            addLayout.setVisibility(View.GONE);
        }
        //删除已经选择的图片
        if (selectedImages.size() != 0) {
            selectedImages.clear();
            imageSelectFragment.showAddButton();
            Log.d("EmotionMainFragment", "setGone" + selectedImages.size());

        }
        emotionButton.setImageResource(R.mipmap.camera_);
        addButton.setImageResource(R.mipmap.biaoqing_);
        imageCountView.setVisibility(View.GONE);
    }

    //设置两个按钮的状态,控制表情和添加图片框的显示和隐藏
    public void setButtonsState(boolean emotionFlag, boolean addFlag) {
        // Turning off the emotion flag also hides the add layout, and turning off the add flag
        // hides the emotion layout and swaps the add button icon; each flag also sets whether its
        // button accepts clicks.
        if (!emotionFlag) {
            emotionButton.setImageResource(R.mipmap.camera_);
            addLayout.setVisibility(View.GONE);
        } else {
            emotionButton.setImageResource(R.mipmap.camera_);
        }
        if (!addFlag) {
            addButton.setImageResource(R.mipmap.emotion_no);
            emotionLayout.setVisibility(View.GONE);
        } else {
            addButton.setImageResource(R.mipmap.biaoqing_);

        }
        emotionButton.setClickable(emotionFlag);
        addButton.setClickable(addFlag);
    }

    //设置绑定
    public void bindPanel(View bindView, EditText editText, View sendButton) {
        // Both values are read only in onCreateView. The send button gets SendClickListener, which
        // sends the bar's editText text rather than the EditText bound here.
        this.bindView = bindView;
        this.bindEditText = editText;
        sendButton.setOnClickListener(new SendClickListener(this));
    }

    public void setBindView(View bindView) {
        this.bindView = bindView;
    }

    public void bindToContentView(View contentView) {
        setBindView(contentView);
    }

//初始化布局文件-------------------------------------------------------------------------

    protected void initViews(View view) {

        // A fresh empty list here means the send listeners and resetEmotionBar always find a list
        // after view creation.
        selectedImages = new ArrayList<>();
        //widget初始化
        imageCountView = (TextView) view.findViewById(R.id.img_size);
        imageCountView.setVisibility(View.GONE);
        emotionViewPager = (NoHorizontalScrollerViewPager) view.findViewById(R.id.vp_emotionview_layout);
        //表情底部的重要入口
        emotionRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_horizontal);
        //发送按钮
        sendButton = (ImageView) view.findViewById(R.id.send);
        //输入框
        editText = (EditText) view.findViewById(R.id.bar_edit_text);
        editBarBackground = (LinearLayout) view.findViewById(R.id.rl_editbar_bg);
        //表情按钮是否需要
        if (addButtonVisible) {
            // addButtonVisible decides the visibility of emotionButton, not of addButton.
            emotionButton.setVisibility(View.VISIBLE);
        }
        else {
            emotionButton.setVisibility(View.GONE);
        }

        // 同时隐藏editText和actionbtn,同时启用活禁用
        if (!hideEditBar) {
            // With the bar shown, the text watcher and SendWithLogClickListener are attached. With
            // it hidden, neither is attached, and the input is disabled and the bar turns white.
            sendButton.setVisibility(View.VISIBLE);
            editText.setEnabled(true);
            editBarBackground.setVisibility(View.VISIBLE);
            //底部bar的颜色
            bottomBarLayout.setBackgroundResource(R.drawable.include_emotion_bar_);
            //监听文本框内容变化，更新发送按钮的显示
            editText.addTextChangedListener(new BarTextWatcher(this));
            sendButton.setOnClickListener(new SendWithLogClickListener(this));
        }
        else {
            editText.setEnabled(false);
            sendButton.setVisibility(View.GONE);
            bottomBarLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        ((View) sendButton.getParent()).setVisibility(sendButton.getVisibility()); // the word over it goes too
    }

    //发送监听接口
    public interface OnEmotionSendListener {
        void onEmotionSend(String msg, ArrayList<String> images);
    }
    /**
     * Read directly by both send listeners when the send button is tapped, so set it before the
     * user can send.
     */
    public OnEmotionSendListener onEmotionSendListener;
    public void setOnEmotionSendListener(OnEmotionSendListener onEmotionSendListener) {
        this.onEmotionSendListener = onEmotionSendListener;
    }

    public void setOnSendListener(OnEmotionSendListener onEmotionSendListener) {
        setOnEmotionSendListener(onEmotionSendListener);
    }

    //初始化结束后
    protected void onPanelCreated() {
    }


//表情---------------------------------------------------------------------------------------
    protected void initEmotions() {

        // initFragments runs first because the tab count follows emotionFragments.size(). With its
        // two pages, tab 0 is "经典" and selected and tab 1 is "宝宝1".
        initFragments();
        //底部表情入口点
        List<HorizontalItem> data = new ArrayList<>();
        //获取图片的相关资源 position是表情要step的坐标点
        for (int i = 0; i < emotionFragments.size(); i++) {
            if (i == 0) {
                HorizontalItem item = new HorizontalItem();
                item.image = getResources().getDrawable(R.mipmap.xx);
                item.text = "经典";
                item.selected = true;
                data.add(item);
            } else {
                HorizontalItem item = new HorizontalItem();
                item.image = getResources().getDrawable(R.mipmap.qs);
                item.text = "宝宝" + i;
                item.selected = false;
                data.add(item);
            }
        }

        // Saving 0 keeps the stored previous index in step with the selected flag on tab 0, which
        // EmotionItemSelectListener relies on.
        currentPosition = 0;
        EmotionPrefs.saveInt(getActivity(), "CURRENT_POSITION_FLAG", currentPosition);

        emotionAdapter = new EmojiHorizontalAdapter(getActivity(), data);
        emotionRecyclerView.setHasFixedSize(true);
        emotionRecyclerView.setAdapter(emotionAdapter);
        // A grid with one row and horizontal orientation lays the tabs out as a single scrolling
        // strip.
        emotionRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));

        emotionAdapter.setListener(new EmotionItemSelectListener(this));
    }

    //第2，3个表情
    private void initFragments() {
        //表情页面fragment
        FragmentFactory factory = FragmentFactory.getInstance();
        // The pages come from factory indexes 1 and 2 and are cast to EmotionPageFragment.
        EmotionPageFragment photoFragment1 = (EmotionPageFragment) factory.getFragment(1);
        EmotionPageFragment photoFragment2 = (EmotionPageFragment) factory.getFragment(2);

        // Clearing first stops a second onCreateView from appending the pages again.
        emotionFragments.clear();
        emotionFragments.add(photoFragment1);
        emotionFragments.add(photoFragment2);

        // The pager and both add-area fragments use the activity's fragment manager, not a child
        // manager of this fragment.
        EmotionPagerAdapter adapter = new EmotionPagerAdapter(getActivity().getSupportFragmentManager(), emotionFragments);
        emotionViewPager.setAdapter(adapter);

        //添加按钮的view
        if (isChat) {
            emotionAddFragment = new CharPhotoFragment();
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.ll_add_layout, emotionAddFragment).commit();
            Log.d("EmotionMainFragment",""+isChat);

        }else{
            //发图片的话
            imageSelectFragment = new PhotoPickerFragment();
            imageSelectFragment.setListener(new SelectedImagesListener(this));
            imageSelectFragment.setContext(getActivity());
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.ll_add_layout, imageSelectFragment).commit();

        }
    }
    //判定表情键盘是否可见
    public boolean isPanelVisible() {
        return emotionPanel.isShowing();
    }

    /**
     * Back presses are intercepted exactly when the emotion panel reports it is showing.
     */
    public boolean isInterceptBackPress() {
        return isPanelVisible();
    }

    public void hideKeyboard() {
        emotionPanel.hideKeyboard();
    }

    public void reset() {
        resetEmotionBar();
    }

}
