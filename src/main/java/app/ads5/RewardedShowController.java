/*
 * Presents rewarded ads. It takes its skip settings from the meta config at construction and, when
 * a show ends without an error, may grant a reward through the ShowCallback listener before
 * reporting completion. Errors first finish the show, then complete or fail the callback.
 */
package app.ads5;

import app.logging.Logger2;

import io.tormera.sdk.TormeraReward;
import io.tormera.sdk.ShowError;

import java.util.Objects;

public final class RewardedShowController extends BaseAdPresenter {
    public final boolean skipAllowed;
    public final int skipDelay;

    public RewardedShowController(BehaviourContext behaviourContext, Logger2 logger2) {
        super(behaviourContext, logger2);
        boolean allowed;
        int delay;
        // skipAllowed uses the meta's rewarded flag and defaults to false when the meta or the
        // flag is null. The delay uses the meta's rewarded delay seconds and defaults to 5.
        // Example: no meta at all gives skipAllowed false and skipDelay 5.
        MetaDTO meta = this.configProvider.getMeta();
        if (meta != null) {
            Boolean enabled = meta.getPlaybackSkipRewardedEnabled();
            if (enabled != null) {
                this.skipAllowed = enabled.booleanValue();
                MetaDTO meta2 = this.configProvider.getMeta();
                if (meta2 != null) {
                    Integer delaySeconds = meta2.getPlaybackSkipRewardedDelaySeconds();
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
        allowed = false;
        this.skipAllowed = allowed;
        MetaDTO meta3 = this.configProvider.getMeta();
        if (meta3 != null) {
            Integer delaySeconds2 = meta3.getPlaybackSkipRewardedDelaySeconds();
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
        // Rewarded ads pause rather than jumping to completion.
        claimStateListener.invoke(SkipAction.PAUSE_AD);
    }

    @Override
    public final void onShowFailed(ShowError showError) {
        // finishShow comes first, so it still runs if the analytics check below throws.
        finishShow();
        Reward clickRecord = this.clickRecord;
        Objects.toString(clickRecord);
        Objects.toString(showError == null ? null : showError.getType());
        // Throws NullPointerException when analytics is unset, before any listener call.
        Objects.requireNonNull(this.analytics);
        ShowCallback callback = this.listener;
        if (showError != null) {
            // A close forced by the app completes without a reward. Every other non-null error is
            // reported as a failure.
            if (showError.getType() == ShowErrorType.FORCE_CLOSED_BY_APPLICATION) {
                callback.onShowCompleted();
                return;
            } else {
                callback.onShowFailed(showError);
                return;
            }
        }
        // With a null error, a reward is granted only when clickAllowed is set. It uses the stored
        // clickRecord, or creates one if none is stored, and is reported before onShowCompleted.
        if (this.clickAllowed) {
            Reward reward = this.clickRecord;
            if (reward == null) {
                reward = this.createClickRecord();
            }
            callback.onUserEarnedReward(new TormeraReward(reward.getId()));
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
