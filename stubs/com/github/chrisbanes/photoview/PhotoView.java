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
    public PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
        setScaleType(ScaleType.MATRIX);
    }

    public float getScale() {
        return attacher.getScale();
    }

    public float getMinimumScale() {
        return attacher.minimumScale;
    }

    public float getMediumScale() {
        return attacher.mediumScale;
    }

    public float getMaximumScale() {
        return attacher.maximumScale;
    }

    public void setMinimumScale(float scale) {
        attacher.setScaleLevels(scale, attacher.mediumScale, attacher.maximumScale);
    }

    public void setMediumScale(float scale) {
        attacher.setScaleLevels(attacher.minimumScale, scale, attacher.maximumScale);
    }

    public void setMaximumScale(float scale) {
        attacher.setScaleLevels(attacher.minimumScale, attacher.mediumScale, scale);
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        attacher.gestureDetector.setOnDoubleTapListener(listener);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        attacher.onLongClickListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView constructor may set a drawable before the attacher exists.
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        attacher.update();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches go only to the gesture detector, and no pinch is detected here, unlike
        // PhotoView, which zooms on a pinch.
        return attacher.gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
