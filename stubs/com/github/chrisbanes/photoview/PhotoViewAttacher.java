package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;

import app.ui.DetailGestureListener;

/**
 * Stand-in for PhotoView's attacher (not served here): keeps the zoom limits and the Matrix that
 * scales the PhotoView's drawable. Scale 1 shows the whole drawable fitted and centred.
 */
public class PhotoViewAttacher {
    /** The view whose drawable is scaled. */
    public final ImageView imageView;
    /** Receives long presses, through DetailGestureListener type 1. */
    public View.OnLongClickListener onLongClickListener;
    public float minimumScale = 1.0f;
    public float mediumScale = 2.0f;
    public float maximumScale = 3.0f;
    public final GestureDetector gestureDetector;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();

    public PhotoViewAttacher(ImageView view) {
        this.imageView = view;
        this.gestureDetector = new GestureDetector(view.getContext(), new DetailGestureListener(1, this));
    }

    /** The limits must stay in the order minimum < medium < maximum. */
    public void setScaleLevels(float minimum, float medium, float maximum) {
        if (!(minimum < medium && medium < maximum)) {
            throw new IllegalArgumentException("Scales must be minimum < medium < maximum");
        }
        minimumScale = minimum;
        mediumScale = medium;
        maximumScale = maximum;
    }

    public float getScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Zooms to scale around the focus point (view coordinates). With animate the change is posted
     * to the view's thread, so it may be asked for from any thread.
     */
    public void setScale(final float scale, final float focusX, final float focusY, boolean animate) {
        // Unlike PhotoView, which animates the zoom over several frames, animate here only posts a
        // single jump to the target scale.
        if (animate) {
            imageView.post(() -> setScale(scale, focusX, focusY, false));
            return;
        }
        // No range check: PhotoView throws IllegalArgumentException for a scale outside minimum to
        // maximum, but this stub applies any scale.
        zoomMatrix.setScale(scale, scale, focusX, focusY);
        apply();
    }

    /** Fits the current drawable into the view again and resets the zoom. */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && viewWidth > 0 && viewHeight > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        zoomMatrix.reset();
        apply();
    }

    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        imageView.setImageMatrix(drawMatrix);
    }
}
