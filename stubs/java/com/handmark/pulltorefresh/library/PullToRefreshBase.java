// Stands in for handmark PullToRefreshBase: a vertical wrapper round a scrolling view that calls its refresh listener when the user pulls past the edge.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        PULL_DOWN_TO_REFRESH, PULL_UP_TO_REFRESH, BOTH
    }

    public interface OnRefreshListener2<V extends View> {

        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final int touchSlop;
    private final float pullDistance;
    private Mode mode = Mode.PULL_DOWN_TO_REFRESH;
    private OnRefreshListener2<T> onRefreshListener;
    private boolean refreshing;
    private float downY;

    /**
     * Only LinearLayout sees the XML attributes here, whereas the library also reads its own ones
     * such as ptrMode; in this stub the mode changes only through setMode.
     */
    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 48 * getResources().getDisplayMetrics().density;
        refreshableView = createRefreshableView(context);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener = listener;
    }

    /** Starts a pull-down refresh: the listener's onPullDownToRefresh is called. */
    public void setRefreshing() {
        refresh(true);
    }

    /**
     * This stub only clears the flag and never shows a header, whereas the library also slides its
     * refreshing header back out of view.
     */
    public void onRefreshComplete() {
        refreshing = false;
    }

    private boolean canPullDown() {
        return mode != Mode.PULL_UP_TO_REFRESH && isReadyForPullStart();
    }

    private boolean canPullUp() {
        return mode != Mode.PULL_DOWN_TO_REFRESH && isReadyForPullEnd();
    }

    private void refresh(boolean pullDown) {
        if (refreshing || onRefreshListener == null) {
            return;
        }
        refreshing = true;
        if (pullDown) {
            onRefreshListener.onPullDownToRefresh(this);
        } else {
            onRefreshListener.onPullUpToRefresh(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            return (dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp());
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            if (dy > pullDistance && canPullDown()) {
                refresh(true);
            } else if (dy < -pullDistance && canPullUp()) {
                refresh(false);
            }
        }
        return true;
    }
}
