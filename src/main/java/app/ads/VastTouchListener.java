/*
 * On each down or up touch, adds the touched view to vastView.P and gives it focus if it lacks
 * focus. Returning false lets the view go on to handle the event itself.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;

import com.explorestack.iab.vast.activity.VastView;

public final class VastTouchListener implements View.OnTouchListener {
	public final VastView vastView;

	public VastTouchListener(VastView vastView) {
		this.vastView = vastView;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent me) {
		int action = me.getAction();
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
			vastView.P.add(v);
			if (!v.hasFocus()) {
				v.requestFocus();
			}
		}
		return false;
	}
}
