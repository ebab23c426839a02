/*
 * Receives the outcome of one ad show: completion, failure, impression, playback progress and
 * earned rewards.
 */
package app.ads5;

import io.tormera.sdk.TormeraReward;
import io.tormera.sdk.ShowError;

public interface ShowCallback {

    void onShowCompleted();

    void onShowFailed(ShowError showError);

    void onShowImpression(String str);

    void onShowPlaybackEvent(VideoProgress videoProgress);

    void onUserEarnedReward(TormeraReward tormeraReward);
}
