package app.locals

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner

/** The composition locals the app's screens read: the context and the lifecycle owner. */
object AppLocals {
    /** The Android context of the composition. */
    @JvmStatic
    val context: ProvidableCompositionLocal<Context>
        get() = LocalContext

    /** The lifecycle owner of the composition. */
    @JvmStatic
    val lifecycleOwner: ProvidableCompositionLocal<LifecycleOwner>
        get() = androidx.lifecycle.compose.LocalLifecycleOwner
}
