/*
 * Keeps one StateFlow per Context holding the system animator duration scale from Settings.Global,
 * with 1.0 when the setting is absent. A content observer signals changes through a conflated
 * channel, and the flow rereads the setting on each signal. SharingStarted.WhileSubscribed starts
 * and cancels the upstream, so the observer is registered only while the flow has subscribers.
 */
package app.compose

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import app.compose.runtime.CompositionContext
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

internal object AnimatorScaleStore {

    val flowCache =
        LinkedHashMap<Context, StateFlow<Float>>()

    fun getAnimatorScaleFlow(
        context: Context
    ): StateFlow<Float> =
        synchronized(flowCache) {

            flowCache.getOrPut(context) {

                val resolver = context.contentResolver

                val uri =
                    Settings.Global.getUriFor(
                        "animator_duration_scale"
                    )

                // Conflated: several change signals that arrive before the loop resumes collapse
                // into one, so a burst of edits causes one reread.
                val channel = Channel<Unit>(Channel.CONFLATED)

                val observer =
                    AnimatorScaleObserver(
                        channel,
                        com.bumptech.glide.d_2.m0(
                            Looper.getMainLooper()
                        ),
                        0
                    )

                // Emits the current scale each time the observer signals a change.
                flow {
                    // Registration happens when collection starts, not when the entry is cached;
                    // the initial value is read synchronously at caching time instead.
                    resolver.registerContentObserver(uri, false, observer)
                    try {
                        for (change in channel) {
                            // The channel carries no value, so the setting is read anew; a
                            // StateFlow ignores an equal value, so subscribers see only real
                            // changes.
                            emit(
                                Settings.Global.getFloat(
                                    context.contentResolver,
                                    "animator_duration_scale",
                                    1.0f
                                )
                            )
                        }
                    } finally {
                        // Runs when sharing stops and the loop is cancelled; a later subscriber
                        // reruns the block and registers again.
                        resolver.unregisterContentObserver(observer)
                    }
                }
                    .stateIn(
                        scope = MainScope(),
                        started = SharingStarted.WhileSubscribed(),
                        initialValue =
                            Settings.Global.getFloat(
                                resolver,
                                "animator_duration_scale",
                                1.0f
                            )
                    )
            }
        }

    /**
     * Returns null when the tag is missing or holds another type.
     */
    fun getCompositionContext(view: View): CompositionContext? {
        return view.getTag(R.id.androidx_compose_ui_view_composition_context) as? CompositionContext
    }
}
