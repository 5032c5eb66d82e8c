/*
 * Lays children out left to right and wraps to a new line when the next child's width plus margins
 * would pass the available width. onMeasure sizes the view from the widest line and the summed
 * line heights unless a spec is EXACTLY. onLayout regroups the children into lineViews and
 * lineHeights and places each line below the previous one. Children must carry MarginLayoutParams:
 * generateLayoutParams supplies them for inflated XML, and children added in code need them
 * explicitly or the casts throw.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 自定义标签容器，自动处理多行换行
 */
public class TagsViewGroup extends ViewGroup {

    /** 按行存放所有子View */
    private List<List<View>> lineViews = new ArrayList<>();

    /** 存放所有行高 */
    private List<Integer> lineHeights = new ArrayList<>();

    public TagsViewGroup(Context context) {
        this(context, null);
    }

    public TagsViewGroup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TagsViewGroup(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    /**
     * <h3>測量子View宽高与容器的宽高</h3>
     */
    @Override
    protected void onMeasure(int pWidthMeasureSpec, int pHeightMeasureSpec) {
        // The size set by super.onMeasure is replaced by setMeasuredDimension below.
        super.onMeasure(pWidthMeasureSpec, pHeightMeasureSpec);
        // 获得容器寬高值
        int w = MeasureSpec.getSize(pWidthMeasureSpec);
        int h = MeasureSpec.getSize(pHeightMeasureSpec);
        // 获得容器的测量模式
        int wModel = MeasureSpec.getMode(pWidthMeasureSpec);
        int hModel = MeasureSpec.getMode(pHeightMeasureSpec);
        // 最终宽高
        int finalWidth = 0, finalHeight = 0;
        // 行宽与行高
        int lineW = 0, lineH = 0;
        // 得到内部元素
        int cCount = getChildCount();
        // 子view的宽高
        int cWidth, cHeight;
        View chileView;
        for (int i = 0; i < cCount; i++) {
            chileView = getChildAt(i);
            // measureChild does not count margins, so margins are added afterwards for the line
            // math. Children marked GONE are still measured and counted.
            measureChild(chileView, pWidthMeasureSpec, pHeightMeasureSpec);
            MarginLayoutParams cParams = (MarginLayoutParams) chileView.getLayoutParams();
            cWidth = chileView.getMeasuredWidth() + cParams.leftMargin + cParams.rightMargin;
            cHeight = chileView.getMeasuredHeight() + cParams.topMargin + cParams.bottomMargin;
            // Example with w 300 and widths 120, 120, 120: the lines reach 120 and 240, then 360
            // exceeds 300, so line two starts at 120 and finalWidth becomes 240. A first child
            // wider than w adds an empty height of 0, not an extra line.
            if (lineW + cWidth > w) {
                // 换行
                finalWidth = Math.max(finalWidth, lineW);
                finalHeight += lineH;
                lineW = cWidth;
                lineH = cHeight;
            } else {
                // 未换行
                lineW += cWidth;
                lineH = Math.max(lineH, cHeight);
            }
            // The last child closes the final line. With no children the loop never runs, so both
            // sizes stay 0.
            if (i == cCount-1) {
                finalWidth = Math.max(finalWidth, lineW);
                finalHeight += lineH;
            }
        }
        // 测量出最终宽高
        setMeasuredDimension((wModel == MeasureSpec.EXACTLY) ? w : finalWidth,
                (hModel == MeasureSpec.EXACTLY) ? h : finalHeight);
    }

    /**
     * <h3>自行布局所有子View</h3>
     *
     * @param l
     *            l t r b 为子容器相对父容器的上下左右邻边
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // onLayout can run many times, so the line lists are rebuilt each pass.
        lineViews.clear();
        lineHeights.clear();
        // 容器宽度
        int width = getWidth();
        // 当前行的子View
        List<View> currentLineViews = new ArrayList<>();
        // 当前行中各个子View的宽高和行高
        int lineWidth = 0, lineHeight = 0;
        // 得到内部元素
        int cCount = getChildCount();
        // 子view的宽高
        int cWidth, cHeight;
        View chileView;
        for (int i = 0; i < cCount; i++) {
            chileView = getChildAt(i);
            MarginLayoutParams cParams = (MarginLayoutParams) chileView.getLayoutParams();
            // 最终子View的宽高
            cWidth = chileView.getMeasuredWidth();
            cHeight = chileView.getMeasuredHeight();
            // 需要换行 = 当前容器的宽度小于（已经围成一行的宽度+当前子View的宽度）
            if (width < (lineWidth + cWidth + cParams.leftMargin + cParams.rightMargin)) {
                // 记录行高
                lineHeights.add(lineHeight);
                // 记录行内容
                lineViews.add(currentLineViews);
                // 清空行宽
                lineWidth = 0;;
                lineHeight = 0;
                // 清空走下一行
                currentLineViews = new ArrayList<View>();

            }
            lineWidth += cWidth + cParams.leftMargin + cParams.rightMargin;
            // 单个子元素的竖直方向占用高度
            int realHeight = cHeight + cParams.topMargin + cParams.bottomMargin;
            // 记录当前的最大行高
            lineHeight = Math.max(lineHeight, realHeight);
            // 记录对应的子元素
            currentLineViews.add(chileView);
        }
        // 记录最后一行
        lineHeights.add(lineHeight);
        lineViews.add(currentLineViews);
        /**
         * 设置子View的位置！！！
         */
        int left = 0;/* left值是当前的左边界值：每次从零开始 */
        int top = 0;/* top值就是记录当前行的top值 */
        // 得到总行数
        int lineNums = lineViews.size();
        for (int i = 0; i < lineNums; i++) {
            currentLineViews = lineViews.get(i);
            // 当前行的最大高度
            lineHeight = lineHeights.get(i);

            // 遍历当前行的所有的View
            for (int j = 0; j < currentLineViews.size(); j++) {
                View child = currentLineViews.get(j);
                // GONE children still took up width when lines were built above, but they are not
                // placed.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                // Positions are relative to this view and ignore its padding. Each child sits at
                // the line's top plus its own top margin.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                // 下一个子元素的左边界
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // 设置下一行
            left = 0;
            // Lines stack by their tallest margin-inclusive child.
            top += lineHeight;

        }

    }

    /**
     * <h3>生成带外边距的布局参数</h3>
     *
     * @see android.view.ViewGroup.LayoutParams
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Makes inflated children carry MarginLayoutParams, which onMeasure and onLayout cast to.
        return new MarginLayoutParams(getContext(), attrs);
    }

}
