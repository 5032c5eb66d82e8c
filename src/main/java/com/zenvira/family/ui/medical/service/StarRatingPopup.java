/*
 * Shows five star icons as a rating control and reports the chosen rating. onClick takes the
 * rating from the tapped view's id: tapping the Nth star paints stars 1 to N with star_red and the
 * rest with star_empty, then passes N to the listener. Views with any other id are ignored.
 */
package com.zenvira.family.ui.medical.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.zenvira.family.R;

public class StarRatingPopup extends PopupWindow implements View.OnClickListener {
    private ImageView star1View;
    private ImageView star2View;
    private ImageView star3View;
    private ImageView star4View;
    private ImageView star5View;

    /**
     * Must be non-null before a star is tapped, because each case calls it without a check.
     */
    private OnRatingSelectedListener listener;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // For example, tapping start3 paints stars 1 to 3 red and 4 to 5 empty, then reports
            // 3. A later tap on start1 resets stars 2 to 5 to empty, so the stars always match the
            // last tap.
            case R.id.start1:
                star1View.setImageResource(R.mipmap.star_red);
                star2View.setImageResource(R.mipmap.star_empty);
                star3View.setImageResource(R.mipmap.star_empty);
                star4View.setImageResource(R.mipmap.star_empty);
                star5View.setImageResource(R.mipmap.star_empty);
                listener.onRatingSelected(1);
                break;
            case R.id.start2:
                star1View.setImageResource(R.mipmap.star_red);
                star2View.setImageResource(R.mipmap.star_red);
                star3View.setImageResource(R.mipmap.star_empty);
                star4View.setImageResource(R.mipmap.star_empty);
                star5View.setImageResource(R.mipmap.star_empty);
                listener.onRatingSelected(2);
                break;
            case R.id.start3:
                star1View.setImageResource(R.mipmap.star_red);
                star2View.setImageResource(R.mipmap.star_red);
                star3View.setImageResource(R.mipmap.star_red);
                star4View.setImageResource(R.mipmap.star_empty);
                star5View.setImageResource(R.mipmap.star_empty);
                listener.onRatingSelected(3);
                break;
            case R.id.start4:
                star1View.setImageResource(R.mipmap.star_red);
                star2View.setImageResource(R.mipmap.star_red);
                star3View.setImageResource(R.mipmap.star_red);
                star4View.setImageResource(R.mipmap.star_red);
                star5View.setImageResource(R.mipmap.star_empty);
                listener.onRatingSelected(4);
                break;
            case R.id.start5:
                star1View.setImageResource(R.mipmap.star_red);
                star2View.setImageResource(R.mipmap.star_red);
                star3View.setImageResource(R.mipmap.star_red);
                star4View.setImageResource(R.mipmap.star_red);
                star5View.setImageResource(R.mipmap.star_red);
                // This is the last case, so it needs no break.
                listener.onRatingSelected(5);
        }
    }

    /**
     * Receives the rating, from 1 to 5, after the stars have been repainted.
     */
    public interface OnRatingSelectedListener {
        void onRatingSelected(int rating);
    }
}
