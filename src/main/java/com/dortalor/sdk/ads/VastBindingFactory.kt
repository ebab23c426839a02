/*
 * Builds the VAST video screen's view binding from the fragment's inflater. Each call inflates a
 * fresh layout with no parent, then looks up eight required children one after another. Each
 * lookup runs only if the previous one succeeded. If all eight exist, the root and seven of them
 * are packed into a VastLayoutBinding.
 */
package com.dortalor.sdk.ads

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import com.dortalor.android.sdk.ads.R
import util.AdLayout as ViewFinder

/**
 * The variable id is reassigned before each lookup. When any lookup yields null, the chain ends as
 * null and the thrown message names that view. For example, if interIKAd_timeAdText is missing, id
 * still holds its ID and the later lookups never run. A child found with a different view type
 * fails its cast with a class cast exception instead of this message. The root must be a
 * ConstraintLayout.
 */
internal class VastBindingFactory(private val fragment: VastVideoFragment) : () -> VastLayoutBinding by {
    /**
     * Inflated with no parent and not attached, so the caller decides where the returned root
     * goes.
     */
    fragment.layoutInflater.inflate(
        R.layout.activity_vast_custom,
        null,
        false
    ).let { root ->
        var id: Int = R.id.imvVolume
        (ViewFinder.findChildView(id, root) as ImageView?)
            ?.let { vast_volume ->
                id = R.id.interIKAd_Close
                (ViewFinder.findChildView(id, root) as ImageView?)
                    ?.let { vast_skip ->
                        id = R.id.interIKAd_closeContainer
                        (ViewFinder.findChildView(id, root) as ConstraintLayout?)
                            ?.let { dortalor_ad_close_container ->
                                id = R.id.interIKAd_timeAdText
                                (ViewFinder.findChildView(id, root) as TextView?)
                                    ?.let { vast_time_skip ->
                                        id = R.id.linearProgress
                                        (ViewFinder.findChildView(id, root) as ProgressBar?)
                                            ?.let { vast_progress ->
                                                id = R.id.playerView
                                                (ViewFinder.findChildView(id, root) as PlayerView?)
                                                    ?.let { VASTPlayerView ->
                                                        id = R.id.progress_circular
                                                        (ViewFinder.findChildView(id, root) as ProgressBar?)
                                                            ?.let { vast_buffer ->
                                                                id = R.id.videoPlayerContainer
                                                                (ViewFinder.findChildView(id, root) as RelativeLayout?)
                                                                    ?.let {
                                                                        // Reached only when every lookup succeeded.
                                                                        // videoPlayerContainer must exist for this point to
                                                                        // be reached, but it is not stored in the binding.
                                                                        VastLayoutBinding(
                                                                            root as ConstraintLayout,
                                                                            vast_volume,
                                                                            vast_skip,
                                                                            dortalor_ad_close_container,
                                                                            vast_time_skip,
                                                                            vast_progress,
                                                                            VASTPlayerView,
                                                                            vast_buffer
                                                                        )
                                                                    }
                                                            }
                                                    }


                                            }

                                    }

                            }

                    }

            } ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    }
}
