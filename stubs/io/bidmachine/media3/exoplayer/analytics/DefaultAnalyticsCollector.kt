// Stand-in for BidMachine's internal DefaultAnalyticsCollector (io.bidmachine.media3.exoplayer.analytics): only the members the program calls (no player events are sent here, so they do nothing).
package io.bidmachine.media3.exoplayer.analytics

import io.bidmachine.media3.common.AudioAttributes
import io.bidmachine.media3.common.DeviceInfo
import io.bidmachine.media3.common.FlagSet
import io.bidmachine.media3.common.PlaybackParameters
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.TrackSelectionParameters
import io.bidmachine.media3.common.Tracks
import io.bidmachine.media3.common.VideoSize
import io.bidmachine.media3.common.text.CueGroup

class DefaultAnalyticsCollector {
    /**
     * In media3, each of these event lambdas passes its value on to the listener's matching
     * callback; here all nine do nothing, so the listener is never told.
     */
    companion object {
        @JvmStatic fun Z(eventTime: AnalyticsListener.EventTime?, cues: List<*>?, listener: AnalyticsListener) = Unit
        @JvmStatic fun s(eventTime: AnalyticsListener.EventTime?, size: VideoSize?, listener: AnalyticsListener) = Unit
        @JvmStatic fun q0(eventTime: AnalyticsListener.EventTime?, info: DeviceInfo?, listener: AnalyticsListener) = Unit
        @JvmStatic fun i(eventTime: AnalyticsListener.EventTime?, parameters: PlaybackParameters?, listener: AnalyticsListener) = Unit
        @JvmStatic fun h(eventTime: AnalyticsListener.EventTime?, tracks: Tracks?, listener: AnalyticsListener) = Unit
        @JvmStatic fun S(eventTime: AnalyticsListener.EventTime?, attributes: AudioAttributes?, listener: AnalyticsListener) = Unit
        @JvmStatic fun o0(eventTime: AnalyticsListener.EventTime?, cues: CueGroup?, listener: AnalyticsListener) = Unit
        @JvmStatic fun e0(eventTime: AnalyticsListener.EventTime?, parameters: TrackSelectionParameters?, listener: AnalyticsListener) = Unit
        @JvmStatic fun j0(collector: DefaultAnalyticsCollector?, player: Player?, listener: AnalyticsListener, flags: FlagSet) = Unit
    }
}
