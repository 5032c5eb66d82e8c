/*
 * Draws a solid divider band between RecyclerView rows. getItemOffsets reserves dividerHeight
 * pixels under every child, and onDraw paints into that space before the children are drawn. The
 * band can come from two sources: the theme's listDivider drawable, loaded in the base
 * constructor, and a filled Paint that only the four-argument constructor creates. When both
 * exist, both are drawn with the paint on top. The orientation chosen at construction picks which
 * drawing routine runs.
 */
package com.zenvira.family.ui.main.profile.consultation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * One-entry attribute set read with obtainStyledAttributes; index 0 of the resulting
     * TypedArray is the theme's listDivider drawable.
     */
    private static final int[] ATTRS = new int[] { android.R.attr.listDivider };

    private int dividerHeight = 5;// 分割线高度，默认为5px
    private Drawable divider;// 分割线drawable
    private int orientation;// 列表的方向：LinearLayoutManager.VERTICAL或LinearLayoutManager.HORIZONTAL
    private Paint paint;// 绘制分割线的画笔
    /**
     * 默认分割线：使用系统 listDivider
     *
     * @param orientation 列表方向
     */
    public DividerItemDecoration(Context context, int orientation) {
        // Only the two LinearLayoutManager constants are accepted; anything else fails before any
        // field is set.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;

        // The TypedArray must be recycled after use, so the drawable is taken out first. If the
        // theme defines no listDivider, divider stays null and the draw loops skip it.
        final TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        divider = typedArray.getDrawable(0);
        typedArray.recycle();
    }
    /**
     * 自定义分割线
     *
     * @param orientation 列表方向
     * @param dividerHeight 分割线高度
     * @param dividerColor 分割线颜色
     */
    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        // Chaining to the base constructor keeps the orientation check and the listDivider lookup,
        // so a custom-colour decoration still draws the theme drawable beneath the paint.
        this(context, orientation);
        this.dividerHeight = dividerHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every child, the last one included, gets dividerHeight pixels of bottom space and
        // nothing on the other sides, whatever the orientation; with height 5 each row sits 5px
        // above the next.
        outRect.set( 0, 0, 0,dividerHeight);
    }
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // VERTICAL routes to drawHorizontal, which draws bands to the right of each child, and
        // HORIZONTAL to drawVertical, which draws bands under each child; only drawVertical paints
        // inside the bottom offset reserved in getItemOffsets.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }

    }
    // 在每个 item 下方绘制分割线
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // The band spans the parent's width minus its left and right padding, the same for every
        // row.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        // Only children currently attached to the parent are visited, so only laid-out rows get a
        // band.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starting below the child's bottom margin puts the band in the space getItemOffsets
            // reserved; a child ending at y=200 with a 0 margin and height 5 gets a band from 200
            // to 205.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }
    // 在每个 item 右侧绘制分割线
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // Bands run from the parent's top padding down to its measured height minus its bottom
        // padding.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each band starts after the child's right margin and is dividerHeight pixels wide.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }


}
