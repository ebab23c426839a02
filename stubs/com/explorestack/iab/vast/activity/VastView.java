// Stand-in for BidMachine's (explorestack) VAST player view (com.explorestack.iab.vast.activity.VastView): an empty frame that keeps its state; it plays nothing.
package com.explorestack.iab.vast.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class VastView extends FrameLayout {
    public static int k0;

    /** Log tag. */
    public final String b = "VastView";
    /** Views the user has touched (clicks count only on these). */
    public final List<View> P = new ArrayList<>();
    /** The companion (end card) container, if one is shown. */
    public FrameLayout q;
    /** The companion shown in {@link #q}. */
    public Object r;
    /** Video width and height. */
    public int E;
    public int F;

    public boolean completed;
    public boolean closed;
    public Object lastError;
    public String lastClickUrl;
    public int layoutPasses;

    public VastView(Context context) {
        super(context);
    }

    /** Playback finished. */
    public static void y(VastView view) {
        view.completed = true;
    }

    /** A click on the companion: keeps the url; nothing is opened. */
    public static void f(VastView view, Object companion, String url) {
        view.lastClickUrl = url;
    }

    /** Playback failed. */
    public void r(Object error) {
        lastError = error;
    }

    /** Re-lays the video for its new size. */
    public void s() {
        layoutPasses++;
        requestLayout();
    }

    /** Hides the end card. */
    public void B() {
        if (q != null) {
            removeView(q);
            q = null;
        }
    }

    /** Closes the player. */
    public void w() {
        closed = true;
    }
}
