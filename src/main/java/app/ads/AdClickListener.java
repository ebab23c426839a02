/*
 * Click handler that VideoFrameImageTask puts on its frame image, acting on owner.vastView
 * according to an action code fixed at construction. Action 0, used when no frame was extracted,
 * calls B and then w. Any other value, used once a frame is shown, calls only B.
 */
package app.ads;

import android.view.View;

import com.explorestack.iab.vast.activity.VastView;

public final class AdClickListener implements View.OnClickListener {
    public final VideoFrameImageTask owner;
    public final int action;

    public AdClickListener(VideoFrameImageTask owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                VastView vastView = owner.vastView;
                int i = VastView.k0;
                vastView.B();
                owner.vastView.w();
                break;
            default:
                owner.vastView.B();
                break;
        }
    }
}
