package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.ControlButton

/**
 * Play/pause toggle that cross-fades between the pause icon (while playing)
 * and the play icon (while paused).
 */
internal val PlayPauseButton: @Composable BoxScope.(isPlaying: Boolean, onClick: () -> Unit) -> Unit =
    { isPlaying, onClick ->
        Crossfade(
            targetState = isPlaying,
            modifier = Modifier.align(k1.k2_2.l).padding(4.dp),
        ) { playing ->
            ControlButton(
                painter = painterResource(
                    if (playing) R.drawable.moloco_twotone_pause_24 else R.drawable.moloco_twotone_play_arrow_24
                ),
                onClick = onClick,
                contentDescription = "play/pause",
                tint = t0.r_2.d,
            )
        }
    }
