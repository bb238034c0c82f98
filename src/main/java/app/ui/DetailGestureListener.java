/*
 * Gesture callbacks for the full-image screen. Each method acts for only one type and otherwise
 * falls back to the defaults of SimpleOnGestureListener, so type 0 leaves flings and long presses
 * to those defaults and type 1 does the same with double taps.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.selravo.wallpapers.wrestlingheroes.DetailActivity;

import kotlin.jvm.internal.Intrinsics;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

/**
 * Serves two receivers chosen by type. Type 0 takes a DetailActivity and handles double taps. Type
 * 1 takes a PhotoViewAttacher and handles flings and long presses.
 */
public final class DetailGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Object receiver;
    public final int type;

    public DetailGestureListener(int type, Object receiver) {
        this.type = type;
        this.receiver = receiver;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent event) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(event, "e");
                DetailActivity detailActivity = (DetailActivity) this.receiver;
                float scale = detailActivity.getFullImage().getScale();
                float minimumScale = detailActivity.getFullImage().getMinimumScale();
                float maximumScale = detailActivity.getFullImage().getMaximumScale();
                // Toggles zoom around the tap point: below the maximum it zooms to the maximum,
                // and at the maximum it returns to the minimum. Example with minimum 1 and maximum
                // 4: a tap at scale 1 or 2.5 goes to 4, and a tap at 4 goes to 1. The last
                // argument animates the change.
                detailActivity.getFullImage().attacher.setScale(scale < maximumScale ? maximumScale : minimumScale, event.getX(), event.getY(), true);
                return true;
            default:
                return super.onDoubleTap(event);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        switch (this.type) {
            case 1:
                // Returning false marks the fling as not consumed.
                return false;
            default:
                return super.onFling(start, end, velocityX, velocityY);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        switch (this.type) {
            case 1:
                PhotoViewAttacher attacher = (PhotoViewAttacher) this.receiver;
                View.OnLongClickListener onLongClickListener = attacher.onLongClickListener;
                // Without a long-click listener on the attacher the press is ignored; otherwise
                // that listener is called with the attacher's image view.
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(attacher.imageView);
                    return;
                }
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }
}
