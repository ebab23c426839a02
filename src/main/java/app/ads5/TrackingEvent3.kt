/*
 * Tracking events; toWireName lowercases the name with Locale.ROOT, so VIDEO_END becomes
 * video_end.
 */
package app.ads5

import java.util.Locale

enum class TrackingEvent3 {
  IMPRESSION,
  REWARD_CLICK,
  REWARD_IMPRESSION,
  SKIP,
  AD_REWARD,
  VIDEO_START,
  VIDEO_1ST_QUARTILE,
  VIDEO_MIDPOINT,
  VIDEO_3RD_QUARTILE,
  VIDEO_END;

  fun toWireName(): String = name.lowercase(Locale.ROOT)
}
