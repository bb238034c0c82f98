package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Stand-in for the PhotoView library's zoomable ImageView (not served here). The drawable is
 * fitted into the view and then scaled through the attacher's Matrix; a double tap goes to the
 * listener set with setOnDoubleTapListener.
 */
public class PhotoView extends ImageView {
    public s1.m_2 l;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        l = new s1.m_2(this);
        setScaleType(ScaleType.MATRIX);
    }

    public float getScale() {
        return l.getScale();
    }

    public float getMinimumScale() {
        return l.minimumScale;
    }

    public float getMediumScale() {
        return l.mediumScale;
    }

    public float getMaximumScale() {
        return l.maximumScale;
    }

    public void setMinimumScale(float scale) {
        l.setScaleLevels(scale, l.mediumScale, l.maximumScale);
    }

    public void setMediumScale(float scale) {
        l.setScaleLevels(l.minimumScale, scale, l.maximumScale);
    }

    public void setMaximumScale(float scale) {
        l.setScaleLevels(l.minimumScale, l.mediumScale, scale);
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        l.gestureDetector.setOnDoubleTapListener(listener);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        l.y = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView constructor may set a drawable before the attacher exists.
        if (l != null) {
            l.update();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        l.update();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return l.gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
