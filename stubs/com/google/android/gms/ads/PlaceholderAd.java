// Stand-in helper for Google Mobile Ads (com.google.android.gms.ads): the placeholder ad ("Ad" on a solid box)
// that every filled request shows, and the asynchronous answer to a load.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class PlaceholderAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAd() {}

    /**
     * Answers a load later on the main looper, as the real SDK does: a non-empty unit id fills with
     * the ad that make builds, an empty one fails with no fill.
     */
    public static <T> void answer(String adUnitId, Supplier<T> make, Consumer<T> loaded, Consumer<LoadAdError> failed) {
        MAIN.post(() -> {
            if (adUnitId != null && !adUnitId.trim().isEmpty()) {
                loaded.accept(make.get());
            } else {
                failed.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    public static ResponseInfo responseInfo() {
        return new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter");
    }

    /** What the placeholder earns: nothing. */
    public static AdValue paidValue() {
        return new AdValue("USD", 0L);
    }

    /** The placeholder: a solid box with the word "Ad". */
    public static TextView box(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
