// The program's own shared holder under a Moloco name (the shrinker merged it here): the camera
// screens' navigation flags, and small helpers (drawables, state holders, the view-model scope).
package com.moloco.sdk.internal.publisher

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import java.io.File

object t_2 {
    /** Capture from the photo camera was asked for. */
    @JvmField var e: Boolean = false
    /** Capture from the video camera was asked for. */
    @JvmField var f: Boolean = false
    /** A capture is in progress (set when e or f starts one). */
    @JvmField var g: Boolean = false
    /** Back pops the stack once. */
    @JvmField var i: Boolean = false
    @JvmField var j: Boolean = false
    @JvmField var k: Boolean = false
    /** Back returns to the camera. */
    @JvmField var l: Boolean = false
    /** The video player was opened from the preview. */
    @JvmField var h_3: Boolean = false

    @JvmStatic fun I0(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    @JvmStatic fun L0(model: ViewModel): CoroutineScope = model.viewModelScope

    @JvmStatic fun <T> W0(value: T): MutableState<T> = mutableStateOf(value)

    /** The file of a preferences data store called [name], as DataStore places it. */
    @JvmStatic fun v0(context: Context, name: String): File =
        File(context.applicationContext.filesDir, "datastore/$name")
    /** The latest value of [flow] as state, from [initial] (Compose's collectAsState). */
    @JvmStatic fun <T> k0(
        flow: kotlinx.coroutines.flow.Flow<T>,
        initial: T,
        context: kotlin.coroutines.CoroutineContext?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ): androidx.compose.runtime.State<T> = app.runtime.ComposeCalls.collectAsState(flow, initial, context, composer, changed)

    /** A remembered composable lambda under [key] (the form the Compose compiler emits). */
    @JvmStatic fun n0(composer: androidx.compose.runtime.Composer, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda =
        app.runtime.ComposeCalls.composableLambda(composer, key, block)

    /** A composable lambda created outside composition under [key] (e.g. an activity's content). */
    @JvmStatic fun o0(key: Int, block: Any, tracked: Boolean): androidx.compose.runtime.internal.ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
}
