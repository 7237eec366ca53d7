/*
 * Draws a fading circular ripple over whichever child view a touch lands on. onInterceptTouchEvent
 * sees each event before the children do. On ACTION_DOWN, findTouchedView locates the touched leaf
 * view by screen coordinates, computeCenter converts its rectangle to layout coordinates, and
 * setupRipple works out the final radius and the per-frame steps. After that, every dispatchDraw
 * draws the children and then one ripple frame, which posts a delayed invalidate for the next
 * frame until the radius is reached and reset clears the shared state.
 */
package com.solrotro.erdoushop.shop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solrotro.erdoushop.R;

public class MaterialLayout extends RelativeLayout {

    private final static int DEFAULT_RADIUS = 10;
    private final static int DEFAULT_MAX_RADIUS = 10;
    private final static int DEFAULT_DURATION = 200;
    private final static int DEFAULT_ALPHA = 255;
    private final static float DEFAULT_RADIUS_FACTOR = 0.8f;
    private final static int DEFAULT_ALPHA_STEP = 5;

    private RectF bounds;
    /**
     * delay is the gap in milliseconds between ripple frames; by default it takes the value 10
     * that it shares with DEFAULT_RADIUS.
     */
    private int delay = DEFAULT_RADIUS;
    private int duration = DEFAULT_DURATION;
    private Paint paint = new Paint();
    private View target;
    private Point center = null;
    private int radius = DEFAULT_RADIUS;
    private int maxRadius = DEFAULT_MAX_RADIUS;
    private int color = Color.LTGRAY;
    private int step = 1;
    private float radiusFactor = DEFAULT_RADIUS_FACTOR;
    private int alpha = DEFAULT_ALPHA;
    private int alphaStep = DEFAULT_ALPHA_STEP;
    /**
     * Keeps the starting alpha so that reset can restore it after drawRipple has lowered alpha
     * frame by frame.
     */
    private int defaultAlpha;

    public MaterialLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaterialLayout(Context context) {
        this(context, null);
    }

    public MaterialLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            if (attrs != null) {
                readAttributes(context, attrs);
            }
            initPaint();
            // ViewGroups are marked as not drawing themselves by default; clearing that flag lets
            // the layout take part in drawing.
            setWillNotDraw(false);
            setDrawingCacheEnabled(true);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // framerate goes into delay, the milliseconds between frames.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaterialLayout);
        color = typedArray.getColor(R.styleable.MaterialLayout_color, Color.LTGRAY);
        duration = typedArray.getInteger(R.styleable.MaterialLayout_duration, DEFAULT_DURATION);
        delay = typedArray.getInteger(R.styleable.MaterialLayout_framerate, DEFAULT_RADIUS);
        alpha = typedArray.getInteger(R.styleable.MaterialLayout_alpha, DEFAULT_ALPHA);
        radiusFactor = typedArray.getFloat(R.styleable.MaterialLayout_scale, DEFAULT_RADIUS_FACTOR);
        typedArray.recycle();
    }

    private void initPaint() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAlpha(alpha);
        defaultAlpha = alpha;
    }

    /**
     * Has a side effect: bounds is left holding the view's on-screen rectangle, which
     * computeCenter and the clip in drawRipple both rely on.
     */
    private boolean isTouchInside(View view, float x, float y) {
        updateBounds(view);
        return bounds.contains(x, y);
    }

    private void updateBounds(View view) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        bounds = new RectF(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
    }

    /**
     * Relies on bounds still holding the touched view's rectangle from the last isTouchInside
     * call. Its edges are moved from screen to layout coordinates.
     */
    private void computeCenter() {
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        bounds.left -= loc[0];
        bounds.right -= loc[0];
        bounds.top -= loc[1];
        bounds.bottom -= loc[1];
        // The cast applies to the sum before the integer halving, while the next line halves in
        // float and then truncates; e.g. left 10.5, right 50 gives 60/2 = 30, and top 20, bottom
        // 61 gives 40.5, truncated to 40.
        int x = (int)(bounds.left + bounds.right) / 2;
        int y = (int)((bounds.top + bounds.bottom) / 2);
        center = new Point(x, y);
    }

    /**
     * Depth-first search. A ViewGroup child is searched in place of the group itself; the first
     * touched view found ends the search.
     */
    private View findTouchedView(ViewGroup layout, float x, float y) {
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layout.getChildAt(i);
            if (child instanceof ViewGroup) {
                View touched = findTouchedView((ViewGroup) child, x, y);
                if (touched != null) {
                    return touched;
                }
            } else if (isTouchInside(child, x, y)) {
                return child;
            }
        }
        return null;
    }

    /**
     * handleTouch only observes the event, and the super result is returned, so children still
     * receive touches as usual.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        handleTouch(event);
        return super.onInterceptTouchEvent(event);
    }

    private boolean isRippleFinished() {
        return radius >= maxRadius;
    }

    private void setupRipple(View target) {
        // Half the longer side times radiusFactor, with the halving done in ints first; e.g. a
        // 201x100 target gives 100 * 0.8 = 80.
        maxRadius = (int) (Math.max(target.getWidth(), target.getHeight()) / 2 * radiusFactor);
        // delay must be nonzero and no larger than duration, or the division here, or the ones
        // below on a zero count, throws ArithmeticException; with the defaults it is 200 / 10 =
        // 20.
        int totalFrameCount = duration / delay;
        // e.g. (80 - 10) / 20 = 3 px per frame after integer division, and never less than 1.
        step = Math.max(1, (maxRadius - DEFAULT_RADIUS) / totalFrameCount);
        // Lowers alpha toward about 100 over totalFrameCount frames: (255 - 100) / 20 = 7 per
        // frame.
        alphaStep = (alpha - 100) / totalFrameCount;
    }

    private void handleTouch(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw coordinates are on-screen, which matches the getLocationOnScreen rectangles that
            // isTouchInside tests.
            target = findTouchedView(this, e.getRawX(), e.getRawY());
            if (target != null) {
                // Must run right after findTouchedView, while bounds still holds the found
                // target's rectangle from the last isTouchInside call.
                computeCenter();
                setupRipple(target);
                invalidate();
            }
        }
    }

    private boolean isRippling() {
        return center != null && target != null;
    }

    /**
     * Clearing center and target ends isRippling, so the next draw adds no frame and no further
     * invalidate is posted.
     */
    private void reset() {
        center = null;
        bounds = null;
        radius = DEFAULT_RADIUS;
        alpha = defaultAlpha;
        target = null;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the ripple is painted on top of them.
        super.dispatchDraw(canvas);
        drawRipple(canvas);
    }

    /**
     * Each frame queues one delayed invalidate; the resulting dispatchDraw advances the ripple, so
     * the chain runs at about one frame per delay milliseconds.
     */
    private void scheduleFrame() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                MaterialLayout.this.invalidate();
            }
        }, delay);
    }

    private void drawRipple(Canvas canvas) {
        if (isRippling()) {
            radius += step;
            alpha -= alphaStep;
            // Confines the circle to the touched view's rectangle, already shifted to layout
            // coordinates.
            canvas.clipRect(bounds);
            paint.setAlpha(alpha);
            canvas.drawCircle(center.x, center.y, radius, paint);

            // The check follows drawing, so the frame at or past maxRadius is still shown once;
            // with step 3 from radius 10, that is 24 frames to reach 82.
            if (isRippleFinished()) {
                reset();
            }
            else {
                scheduleFrame();
            }
        }
    }
}
