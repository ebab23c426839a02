/*
 * Presents interstitial ads. It reads the skip settings from the meta config once, at
 * construction, and reports show results to the ShowCallback listener. A failure first finishes
 * the show, then either completes or fails the callback, depending on the error.
 */
package app.ads5;

import app.logging.Logger2;

import io.tormera.sdk.ShowError;

import java.util.Objects;

public final class InterstitialShowController extends BaseAdPresenter {
    public final boolean skipAllowed;
    public final int skipDelay;

    public InterstitialShowController(BehaviourContext behaviourContext, Logger2 logger2) {
        super(behaviourContext, logger2);
        boolean allowed;
        int delay;
        // skipAllowed comes from the meta's interstitial flag and defaults to true when the meta
        // or the flag is null. The delay comes from the meta's delay seconds and defaults to 5.
        // Example: meta present, flag false, delay missing gives skipAllowed false and skipDelay
        // 5.
        MetaDTO meta = this.configProvider.getMeta();
        if (meta != null) {
            Boolean enabled = meta.getPlaybackInterstitialSkipEnabled();
            if (enabled != null) {
                this.skipAllowed = enabled.booleanValue();
                MetaDTO meta2 = this.configProvider.getMeta();
                if (meta2 != null) {
                    Integer delaySeconds = meta2.getPlaybackSkipInterstitialDelaySeconds();
                    if (delaySeconds != null) {
                        delay = delaySeconds.intValue();
                        this.skipDelay = delay;
                        return;
                    }
                }
                delay = 5;
                this.skipDelay = delay;
                return;
            }
        }
        allowed = true;
        this.skipAllowed = allowed;
        MetaDTO meta3 = this.configProvider.getMeta();
        if (meta3 != null) {
            Integer delaySeconds2 = meta3.getPlaybackSkipInterstitialDelaySeconds();
            if (delaySeconds2 != null) {
                delay = delaySeconds2.intValue();
                this.skipDelay = delay;
                return;
            }
        }
        delay = 5;
        this.skipDelay = delay;
    }

    @Override
    public final void onShowSuccess(ClaimStateListener claimStateListener) {
        // Interstitials go straight to completion rather than pausing.
        claimStateListener.invoke(SkipAction.SKIP_TO_COMPLETION);
    }

    @Override
    public final void onShowFailed(ShowError showError) {
        // finishShow runs before the analytics check and the listener, so it happens even if
        // either of those throws.
        finishShow();
        Objects.toString(showError == null ? null : showError.getType());
        // Throws NullPointerException when analytics is unset, before the listener is told
        // anything.
        Objects.requireNonNull(this.analytics);
        ShowCallback callback = this.listener;
        if (showError != null) {
            // A close forced by the app counts as a normal completion. A null error is also
            // treated as completion, and only other error types reach onShowFailed.
            if (showError.getType() == ShowErrorType.FORCE_CLOSED_BY_APPLICATION) {
                callback.onShowCompleted();
                return;
            } else {
                callback.onShowFailed(showError);
                return;
            }
        }
        callback.onShowCompleted();
    }

    @Override
    public final int getAdType() {
        // Returns the skip delay in seconds, which is 5 unless the meta config set it.
        return this.skipDelay;
    }

    @Override
    public final boolean isSkipAllowed() {
        return this.skipAllowed;
    }
}
