/*
 * Passes each VastAdListener callback on to the wrapped listener, adapting some arguments on the
 * way.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import measurer.VastAdListener;

import com.explorestack.iab.vast.activity.VastView;

import errors.VastError;

/**
 * 전달용 클래스입니다.
 */
public final class VastListenerDelegate implements VastAdListener {
	public final VastView vastView;
	public final VastAdListener listener;

	public VastListenerDelegate(VastView vastView, VastAdListener listener) {
		this.vastView = vastView;
		this.listener = listener;
	}

	@Override
	public final void onAdClicked() {
		listener.onAdClicked();
	}

	@Override
	public final void onAdShown() {
		listener.onAdShown();
	}

	@Override
	public final void onAdViewReady(View view) {
		// The cast means a View that is not a WebView throws ClassCastException; registerAdView
		// does the same.
		listener.onAdViewReady((WebView) view);
	}

	@Override
	public final void onError(VastError vastError) {
		listener.onError(vastError);
	}

	@Override
	public final String prepareCreativeForMeasure(String creative) {
		return listener.prepareCreativeForMeasure(creative);
	}

	@Override
	public final void registerAdContainer(ViewGroup container) {
		// The container argument is ignored, and vastView is always registered in its place.
		listener.registerAdContainer(vastView);
	}

	@Override
	public final void registerAdView(View view) {
		listener.registerAdView((WebView) view);
	}
}
