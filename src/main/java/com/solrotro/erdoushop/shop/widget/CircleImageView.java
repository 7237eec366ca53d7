/*
 * An ImageView that also holds an angle, a position and a name, which other code can read and set.
 * Only the name can come from layout XML. It is read once in the three-argument constructor, which
 * the other two constructors chain into.
 */
package com.solrotro.erdoushop.shop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.solrotro.erdoushop.R;

public class CircleImageView extends ImageView {
    /**
     * angle and position start at zero and are only stored here; the view does not use them when
     * it draws.
     */
    private float angle = 0f;
    private int position = 0;

    private String name;
    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Without attrs, as when built from code, name stays null.
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CircleImageView);
            name = array.getString(R.styleable.CircleImageView_name);
        }
    }

}
