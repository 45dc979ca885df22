// Stand-in for the pull-to-refresh container (com.baoyz.widget, not served by Maven Central):
// a pull down on a list that is at its top calls the refresh listener; the refresh drawable
// shows at the top while refreshing.
package com.baoyz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class PullRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private Drawable refreshDrawable;
    private int[] colors = new int[]{0xff0087b4};
    private boolean refreshing;
    private float downY;
    private boolean dragging;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** There is one indicator here, the refresh drawable, whatever the style. */
    public void setRefreshStyle(int refreshStyle) {
    }

    public void setColorSchemeColors(int... colors) {
        this.colors = colors;
    }

    public int[] getColorSchemeColors() {
        return colors;
    }

    public void setRefreshDrawable(Drawable drawable) {
        refreshDrawable = drawable;
        invalidate();
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        invalidate();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** The pull distance that starts a refresh. */
    private float threshold() {
        return 64 * getResources().getDisplayMetrics().density;
    }

    private boolean listAtTop() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child == null || !child.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && listAtTop()
                && ev.getY() - downY > 8 * getResources().getDisplayMetrics().density) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
                boolean pulled = dragging && ev.getY() - downY >= threshold();
                dragging = false;
                if (pulled && !refreshing) {
                    setRefreshing(true);
                    if (listener != null)
                        listener.onRefresh();
                }
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (refreshing && refreshDrawable != null) {
            int size = (int) (32 * getResources().getDisplayMetrics().density);
            int left = (getWidth() - size) / 2;
            refreshDrawable.setBounds(left, size / 2, left + size, size + size / 2);
            refreshDrawable.draw(canvas);
        }
    }
}
