/*
 * An item decoration that splits a fixed gap between neighbouring RecyclerView items along one
 * orientation, giving each side of a shared edge half the gap. When edge is set and the
 * orientation is vertical, onDraw also draws a thin grey line under each visible child except the
 * last one.
 */
package com.velvador.base_v2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.util.UnitUtil;

public class LineSpacingItemDecoration
        extends RecyclerView.ItemDecoration {
    private int space = 0;
    private boolean edge = false;
    private int orientation;
    /**
     * Thickness of the drawn separator line.
     */
    private int edgeSize = 1;
    private final Paint paint = new Paint();

    //vertical垂直 horizontal 水平 方向 默认水平
    public LineSpacingItemDecoration(Context context, int spaceDp) {
        this(context, RecyclerView.HORIZONTAL, spaceDp);
    }

    public LineSpacingItemDecoration(Context context, int orientation, int spaceDp) {
        this(context, orientation, spaceDp, false);
    }

    public LineSpacingItemDecoration(Context context, int spaceDp, boolean edge) {
        this(context, RecyclerView.HORIZONTAL, spaceDp, edge);
    }

    public LineSpacingItemDecoration(Context context, int orientation, int spaceDp, boolean edge) {
        this.edge = edge;
        this.orientation = orientation;
        // The gap is converted once from dp through UnitUtil.px, and every offset below uses half
        // of it.
        this.space = UnitUtil.px(context, spaceDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Needs an adapter to be attached, because getAdapter() is dereferenced directly.
        int count = parent.getAdapter().getItemCount();
        int adapterPosition = parent.getChildAdapterPosition(view);
        //针对第一个item不设置 item左边的间隔
        if (adapterPosition == 0) {
            // Example with space 10: item 0 gets 5 on its trailing side and item 1 gets 5 on its
            // leading side, so they sit 10 apart, while item 0's leading edge stays flush.
            if (orientation == RecyclerView.HORIZONTAL) {
                outRect.right = space / 2;
            }
            if (orientation == RecyclerView.VERTICAL) {
                outRect.bottom = space / 2;
            }
        }
        //第一个之后的item 两侧各留一半间隔
        if (adapterPosition > 0 && adapterPosition < count) {
            // Horizontal layouts offset left and right, and vertical layouts offset top and
            // bottom. Any other orientation value leaves the rect at zero.
            if (orientation == RecyclerView.HORIZONTAL) {
                outRect.left = space / 2;
                outRect.right = space / 2;
            }

            if (orientation == RecyclerView.VERTICAL) {
                outRect.top = space / 2;
                outRect.bottom = space / 2;
            }
        }
        if (adapterPosition == count) {
            if (orientation == RecyclerView.HORIZONTAL) {
                outRect.left = space / 2;
            }

            if (orientation == RecyclerView.VERTICAL) {
                outRect.top = space / 2;
            }
        }

    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // The color is parsed again on every draw call.
        paint.setColor(Color.parseColor("#BBBBBB"));
        for (int i = 0; i < parent.getChildCount(); i++) {
            // The last visible child gets no line.
            if (i == parent.getChildCount() - 1) {
                continue;
            }
            View child = parent.getChildAt(i);
            if (orientation == RecyclerView.VERTICAL && edge) {
                // The line spans the child's width and occupies the one pixel ending at child
                // bottom plus space.
                c.drawRect(child.getLeft(), child.getBottom() + space - edgeSize,
                        child.getRight(), child.getBottom() + space, paint);
            }

        }
    }
}
