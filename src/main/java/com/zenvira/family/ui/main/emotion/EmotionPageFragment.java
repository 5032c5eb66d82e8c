/*
 * Builds one emoji panel. It reads the emotion map type from its arguments, splits that map's keys
 * into pages of 17, and shows each page as a six-column GridView inside a ViewPager, with one
 * indicator dot per page. Grid and pager sizes come from the screen width, so six square cells and
 * their gaps fill a row. Cell taps go to the listener GlobalOnItemClickManager gives for this map
 * type.
 */
package com.zenvira.family.ui.main.emotion;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.zenvira.family.R;

import java.util.ArrayList;
import java.util.List;

public class EmotionPageFragment extends BaseFragment {

    private ViewPager viewPager;
    EmojiIndicatorView indicator;
    private GridPagerAdapter adapter;
    private int emotionMapType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complate_emotion, container, false);

        // bindViews also builds the pages. It runs in onCreateView, after BaseFragment.onCreate
        // has filled in arguments; called any earlier, it would find arguments null.
        this.bindViews(view);
        this.setupPageListener();

        return view;
    }

    protected void bindViews(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.vp_complate_emotion_layout);
        indicator = (EmojiIndicatorView) view.findViewById(R.id.ll_point_group);

        // The key must be set in the bundle; a missing key reads as 0.
        emotionMapType = arguments.getInt("EMOTION_MAP_TYPE");

        setupPages();
    }

    protected void setupPageListener() {
        viewPager.addOnPageChangeListener(new EmotionPageChangeListener(this));
    }

    private void setupPages() {
        int screenWidth = EmotionHelper.getScreenWidth(this.getActivity());
        int padding = EmotionHelper.dpToPx(this.getActivity(), 12);
        int column = 6;
        // Six columns share the width with seven gaps, two edge paddings and five spacings. With a
        // 1080 px screen and 36 px padding: (1080 - 252) / 6 = 138 px per cell.
        int itemSize = (screenWidth - padding * 7) / column;
        // Three rows plus six paddings, because vertical spacing is double padding: 138 * 3 + 36 *
        // 6 = 630 px in the example.
        int screenHeight = itemSize * 3 + padding * 6;

        List<GridView> pageViews = new ArrayList<GridView>();
        List<String> emojis = new ArrayList<String>();
        for (String key : EmotionResourceMap.getEmotionMap(emotionMapType).keySet()) {
            emojis.add(key);

            // 17 keys per page because EmojiGridAdapter adds a delete cell, making 18 = three full
            // rows of six. Page order follows the map's key iteration order.
            if (emojis.size() == 17) {
                pageViews.add(createPage(emojis, screenWidth, padding, itemSize, screenHeight));
                emojis = new ArrayList<String>();
            }
        }

        // A last partial page keeps the leftovers: 40 keys give pages of 17, 17 and 6. An empty
        // map gives no pages and an indicator with no dots.
        if (emojis.size() > 0) {
            pageViews.add(createPage(emojis, screenWidth, padding, itemSize, screenHeight));
        }

        // This must come before the first page change, since the page listener calls setSelected
        // on the dots created here.
        indicator.setCount(pageViews.size());

        this.adapter = new GridPagerAdapter(pageViews);
        this.viewPager.setAdapter(adapter);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(screenWidth, screenHeight);
        this.viewPager.setLayoutParams(lp);
    }

    private GridView createPage(List<String> emojis, int screenWidth, int padding, int itemSize, int screenHeight) {
        GridView emojiGrid = new GridView(this.getActivity());
        // A transparent selector hides the default highlight on tapped cells.
        emojiGrid.setSelector(android.R.color.transparent);
        emojiGrid.setNumColumns(6);
        emojiGrid.setPadding(padding, padding, padding, padding);
        emojiGrid.setHorizontalSpacing(padding);
        emojiGrid.setVerticalSpacing(padding * 2);

        ViewGroup.LayoutParams gridlp = new ViewGroup.LayoutParams(screenWidth, screenHeight);
        emojiGrid.setLayoutParams(gridlp);

        EmojiGridAdapter gridAdapter = new EmojiGridAdapter(this.getActivity(), emojis, itemSize, emotionMapType);
        emojiGrid.setAdapter(gridAdapter);
        emojiGrid.setOnItemClickListener(GlobalOnItemClickManager.getInstance(this.getActivity()).getOnItemClickListener(emotionMapType));

        return emojiGrid;
    }

}
