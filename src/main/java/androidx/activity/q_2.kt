package androidx.activity

import android.content.pm.PackageManager
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.annotation.RequiresApi

/** The app's calls of API 33 framework methods, kept apart so older systems never load them. */
@RequiresApi(33)
object q_2 {
    /** The flags for reading an application's info with its meta-data. */
    @JvmStatic
    fun c(): PackageManager.ApplicationInfoFlags =
        PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())

    /** Registers [callback] for the back gesture at the default priority. */
    @JvmStatic
    fun t(dispatcher: OnBackInvokedDispatcher, callback: OnBackInvokedCallback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback)
    }
}
