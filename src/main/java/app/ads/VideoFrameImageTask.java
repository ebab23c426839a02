/*
 * Extracts a video frame in the background through VideoFrameThread and shows it in an ImageView
 * held only weakly. The click action it wires depends on whether a frame was found. With a bitmap,
 * the image fades in from alpha 0 to 1 over 100 ms, and clicks use AdClickListener action 1. With
 * no bitmap, clicks use action 0. If the ImageView has already been collected, nothing is done.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.explorestack.iab.vast.activity.VastView;

import java.lang.ref.WeakReference;

public final class VideoFrameImageTask extends VideoFrameThread {
    public final VastView vastView;
    public final WeakReference imageViewRef;
    // No initializer, so the value set while super() runs is kept.
    private boolean frameMissed;

    public VideoFrameImageTask(VastView vastView, Context context, Uri uri, String path, WeakReference imageViewRef) {
        // Set after the superclass constructor; a missing frame it reports early is handled here.
        super(context, uri, path);
        this.vastView = vastView;
        this.imageViewRef = imageViewRef;
        // When super() finishes early by calling onFrameReady(null), imageViewRef was still null
        // at that point, so only frameMissed was set. This line replays that call once both fields
        // exist.
        if (frameMissed) {
            onFrameReady(null);
        }
    }

    @Override
    public final void onFrameReady(Bitmap bitmap) {
        // A null here means the call came from inside super(). If imageViewRef was passed in as
        // null, every call also stops here.
        if (this.imageViewRef == null) {
            frameMissed = true;
            return;
        }
        AdClickListener clickListener;
        ImageView imageView = (ImageView) this.imageViewRef.get();
        if (imageView != null) {
            if (bitmap == null) {
                clickListener = new AdClickListener(this, 0);
            } else {
                imageView.setImageBitmap(bitmap);
                imageView.setAlpha(0.0f);
                imageView.animate().alpha(1.0f).setDuration(100L).setListener(new androidx.appcompat.widget.d_2(this, 4)).start();
                clickListener = new AdClickListener(this, 1);
            }
            imageView.setOnClickListener(clickListener);
        }
    }
}
