/*
 * Abstract worker that pulls one frame from a video and stores it in frame. The constructor starts
 * the thread itself when there is a source to read. Otherwise it calls onFrameReady(null) at once,
 * before any subclass constructor body has run. run() reads the frame with MediaMetadataRetriever,
 * releases the retriever and, unless cancelled is set, posts a runnable built from this thread to
 * the UI thread.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import logging.Logger;

import util.ViewUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 비디오 프레임을 추출하는 메커니즘입니다.
 */
public abstract class VideoFrameThread extends Thread {
	public final WeakReference contextRef;
	public final Uri uri;
	public final String dataSource;
	public Bitmap frame;
	public boolean cancelled;

	public abstract void onFrameReady(Bitmap bitmap);

	public VideoFrameThread(Context context, Uri uri, String dataSource) {
		contextRef = new WeakReference(context);
		this.uri = uri;
		this.dataSource = dataSource;
		// The thread starts when dataSource is set, or when uri has a non-empty path naming an
		// existing file. For example, a null uri with a null dataSource gives an immediate
		// onFrameReady(null).
		if (dataSource != null || (uri != null && !TextUtils.isEmpty(uri.getPath()) && new File(uri.getPath()).exists())) {
			start();
		} else {
			onFrameReady(null);
		}
	}

	@Override
	public final void run() {
		Context context = (Context) contextRef.get();
		MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
		if (context != null) {
			try {
				// When both are set, uri is used and dataSource is ignored.
				if (uri != null) {
					mediaMetadataRetriever.setDataSource(context, uri);
				} else if (dataSource != null) {
					mediaMetadataRetriever.setDataSource(dataSource, new HashMap());
				}
				// The metadata value is parsed as a long, halved, then multiplied by 1000 for
				// getFrameAtTime, which takes microseconds: 30000 becomes 15000000. A missing
				// value makes parseLong throw; the catch below logs it, and frame stays null.
				frame = mediaMetadataRetriever.getFrameAtTime((Long.parseLong(mediaMetadataRetriever.extractMetadata(9)) / 2) * 1000, 2);
			} catch (Exception e) {
				Logger.error("MediaFrameRetriever", e.getMessage());
			}
		}
		// The retriever is released even when the context was collected or extraction failed.
		try {
			mediaMetadataRetriever.release();
		} catch (IOException e2) {
			Logger.error("MediaFrameRetriever", e2.getMessage());
		}
		// A cancelled thread still releases the retriever but posts nothing.
		if (cancelled) {
			return;
		}
		ViewUtils.runOnUiThread(new androidx.appcompat.app.x0_2(this, 27));
	}
}
