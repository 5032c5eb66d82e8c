/*
 * Pages through the user's babies in a ViewPager, each page showing an avatar, name, age and a sex
 * icon. instantiateItem builds a fresh view for a position, adds it to the container and returns
 * that view as the page key, which isViewFromObject compares by identity and destroyItem removes.
 * Tapping a page hands this adapter and the page's baby to BabyFileClickListener.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.GetBabyAll;
import com.zenvira.family.ui.main.CircleCropTransformation;

import java.util.List;

/**
 * 宝宝图片，名字，年龄翻页浏览
 **/

public class BabyPagerAdapter extends PagerAdapter {
    private List<GetBabyAll> babies;
    Context context;

    /**
     * Takes a raw List and assigns it to the typed field, so every element must really be a
     * GetBabyAll or the get in instantiateItem throws ClassCastException.
     */
    public BabyPagerAdapter(Context context, List babies) {
        this.context = context;
        this.babies = babies;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return babies.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final GetBabyAll baby = babies.get(position);
        // Inflated without a parent because container.addView below attaches it.
        View view = View.inflate(context, R.layout.layout_my_baby_item, null);
        view.setOnClickListener(new BabyFileClickListener(this, baby));

        Glide.with(context).load("https://app.example" + baby.getCHILD_IMG()).transform(new CircleCropTransformation(context)).placeholder(R.mipmap.tou_quanzi).into((ImageView) view.findViewById(R.id.photo));
        ((TextView) view.findViewById(R.id.name)).setText("" + baby.getChild_Name());
        ((TextView) view.findViewById(R.id.age)).setText("" + baby.getNL());
        // Only the exact value "女" selects the nv icon; any other value falls back to nan, and a
        // null value throws here.
        if (baby.getSex().equals("女")){
            ((ImageView) view.findViewById(R.id.sex)).setImageResource(R.mipmap.nv);
        }else {
            ((ImageView) view.findViewById(R.id.sex)).setImageResource(R.mipmap.nan);
        }
        // The view must be in the container before it is returned, since the returned object is
        // the key destroyItem later removes.
        container.addView(view);
        return view;
    }
}
