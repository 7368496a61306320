/*
 * Spaces and paints dividers for grid items in a RecyclerView. For each item, getItemOffsets reads
 * the span count from the layout manager and works out the horizontal space left after the item
 * widths, resizing the item if its width is unset or leaves too little room. It splits that space
 * into left and right insets by column, and the first and last rows get special top and bottom
 * values. onDraw paints a bar under and to the right of every attached child. The span count is
 * kept in a field, so getDividerSpace and computeItemWidth rely on getItemOffsets having set it
 * first.
 */
package app.shop.cart.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDividerDecoration extends RecyclerView.ItemDecoration  {
    /**
     * A filled, anti-aliased paint in the divider color; drawDividers skips drawing only if this
     * is set to null.
     */
    public Paint dividerPaint;
    /**
     * Thickness in pixels of each divider. It is also the default bottom offset, and the outer
     * edge padding when needSpace is set.
     */
    public int dividerWidth;
    public int spanCount = 0;
    /**
     * Top offset given only to first-row items, and only when positive.
     */
    public int firstRowTopMargin = 0;
    /**
     * When true, the outer left and right edges get dividerWidth of padding, and recomputed item
     * widths leave room for it.
     */
    public boolean needSpace = false;
    /**
     * When false, last-row items get a bottom offset of 0.
     */
    public boolean lastRowNeedSpace = false;

    public Context context;

    /**
     *
     * @param dividerWidth 分割线的粗细
     * @param dividerColor 分割线的颜色
     */
    public GridDividerDecoration(Context context, int dividerWidth, int firstRowTopMargin, boolean needSpace, boolean lastRowNeedSpace, int dividerColor) {
        this.dividerWidth = dividerWidth;
        this.needSpace = needSpace;
        this.context = context;
        this.lastRowNeedSpace = lastRowNeedSpace;
        this.firstRowTopMargin = firstRowTopMargin;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The layout position, not the adapter position, sets the column, so the index follows
        // what is actually laid out.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        spanCount = getSpanCount(parent);
        // This is the adapter's total item count, used for the row tests, not the number of
        // attached views.
        int childCount = parent.getAdapter().getItemCount();

        // Called after spanCount is assigned, because the leftover width it returns depends on it.
        int itemProWidth = getDividerSpace(view);

        int startPadding = 0;
        if(this.needSpace) {
            startPadding = this.dividerWidth;
        }

        // For example, leftover 60, no edge padding and 3 spans: dw = 60/2 - 60/3 = 10. The lefts
        // are then 0, 10 and 20, and the rights are 20, 10 and 0. Every item gets 20 in total,
        // which is 60/3.
        // One span has no gap between items, so dw is 0 there.
        int dw = spanCount > 1 ? (((itemProWidth - (startPadding * 2))/*去掉2个边的空白*/ /(spanCount - 1)) - (itemProWidth/spanCount)) : 0;
        // The column is position modulo spanCount; with startPadding 8 and dw 4, column 2 gets
        // left 8 + 2*4 = 16.
        int left = (startPadding) + (position % spanCount) * (dw);

        // Left plus right always equals the per-item share itemProWidth/spanCount, so every column
        // gets the same total inset.
        int right = (itemProWidth/spanCount) - left;
        int top = 0;
        int bottom = dividerWidth;

        if(firstRowTopMargin > 0 && isFirstRow(parent, position, spanCount, childCount))
            top = firstRowTopMargin;
        // With lastRowNeedSpace false, the last row has no bottom gap, so the grid ends flush with
        // its last items.
        if(!lastRowNeedSpace && isLastRow(parent, position, spanCount, childCount))
            bottom = 0;
        outRect.set(left, top, right, bottom);
    }


    public final int getDividerSpace(View view) {

        // Negative values here are the MATCH_PARENT or WRAP_CONTENT constants, which skip the
        // early returns and lead to the recomputation below.
        int width = view.getLayoutParams().width;

        int height = view.getLayoutParams().height;

        // The smaller display dimension is used, so in landscape the row width is taken from the
        // height.
        int screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        if(context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) {
            screenWidth = this.context.getResources().getDisplayMetrics().heightPixels;
        }
        // For example, a 1080 screen, item width 300 and 3 spans leave 1080 - 900 = 180.
        int hasSpaceWidth = screenWidth - width * spanCount;
        if(height >= 0 && width >= 0) {
            if(!needSpace)
                return hasSpaceWidth;
            // With needSpace, the leftover must exceed the gaps between columns; 3 spans with
            // dividerWidth 10 need more than 20.
            if (hasSpaceWidth > (spanCount - 1) * dividerWidth) {
                return hasSpaceWidth;
            }
        }
        // itemview宽度丢失或留白不足时重新计算宽度
        view.getLayoutParams().width = computeItemWidth();
        hasSpaceWidth = screenWidth - view.getLayoutParams().width * spanCount;
        return hasSpaceWidth;
    }

    public final int computeItemWidth() {
        int itemProWidth = 0;
        try {
            int hasSpaceWidth = this.context.getResources().getDisplayMetrics().widthPixels;
            if(context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) {
                hasSpaceWidth = this.context.getResources().getDisplayMetrics().heightPixels;
            }
            if (needSpace) {
                // Example: width 1080, dividerWidth 10 and 3 spans give 1060/3 - 10 = 343 per
                // item, leaving 1080 - 3*343 = 51 as leftover.
                itemProWidth = (hasSpaceWidth - (2 * dividerWidth)) / spanCount
                        - 10;
            } else {
                itemProWidth = hasSpaceWidth / spanCount - 10;
            }
        } catch (Exception ex) {
            // If anything throws, the trace is printed and the width stays 0.
            ex.printStackTrace();
        }
        return itemProWidth;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawDividers(c, parent);
    }

    public final void drawDividers(Canvas c, RecyclerView parent) {
        // getChildCount covers only attached views, so dividers are painted just for items
        // currently laid out.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
                    final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    //底部下划线
                    int left = child.getLeft();
                    int right = child.getRight();
                    // The bottom bar spans the child's width and starts below its bottom margin.
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + dividerWidth;
                    if (dividerPaint != null) {
                        c.drawRect(left, top, right, bottom, dividerPaint);
                    }

                    //右侧下划线//左边没有;
                    top = child.getTop();
                    // The right bar runs dividerWidth past the child's bottom, so it meets the
                    // bottom bar at the corner.
                    bottom = child.getBottom() + dividerWidth;
                    left = child.getRight() + params.rightMargin;
                    right = left + dividerWidth;
                    if (dividerPaint != null) {
                        c.drawRect(left, top, right, bottom, dividerPaint);
                    }
        }
    }

    /**
     * 是否是最后一行
     */
    public final boolean isLastRow(RecyclerView parent, int pos, int spanCount,
                              int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // The row tests apply only to GridLayoutManager; for any other manager, both return false.
        if (layoutManager instanceof GridLayoutManager) {
            int lines;
            // Rounds the row count up, so 7 items in 3 spans give 3 rows.
            if (childCount % spanCount == 0) {
                lines = childCount / spanCount;
            } else {
                lines = childCount / spanCount + 1;
            }
            // pos / spanCount + 1 is the 1-based row; with 3 spans, position 6 is in row 3, the
            // last row of 7 items.
            if (lines == pos / spanCount + 1)
                return true;
        }

        return false;
    }

    /**
     * 是否是第一行
     */
    public final boolean isFirstRow(RecyclerView parent, int pos, int spanCount,
                               int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Only positions below spanCount fall in row 1.
            if (pos / spanCount + 1 == 1)
                return true;
        }
        return false;
    }

    public final int getSpanCount(RecyclerView parent) {
        // Stays -1 when the layout manager is neither a GridLayoutManager nor a
        // StaggeredGridLayoutManager.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }
}
