// Stand-in helper for Google Mobile Ads' full-screen ads (com.google.android.gms.ads): what InterstitialAd,
// AppOpenAd and RewardedAd share: unit id, callbacks, and a show in a plain full-screen dialog.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }

    public ResponseInfo getResponseInfo() { return PlaceholderAd.responseInfo(); }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.fullScreenContentCallback = callback; }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    /**
     * Shows the box and a close button in a dialog, once: showed, impression and paid at once, clicked on
     * a tap of the box, and on close the reward (when given) then dismissed. A second show, or a show on
     * a finishing activity, fails to show.
     */
    protected void present(Activity activity, Runnable onReward) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown || activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(shown ? 1 : 4,
                        shown ? "The ad has already been shown." : "The ad can not be shown when app is not in foreground.",
                        "com.google.android.gms.ads"));
            }
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        TextView box = PlaceholderAd.box(activity);
        box.setOnClickListener(v -> {
            if (callback != null) callback.onAdClicked();
        });
        root.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button close = new Button(activity);
        close.setText("Close");
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        close.setOnClickListener(v -> {
            if (onReward != null) onReward.run();
            dialog.dismiss();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        dialog.setContentView(root);
        dialog.setCancelable(false);
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(PlaceholderAd.paidValue());
    }
}
