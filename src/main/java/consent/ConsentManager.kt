package consent

import android.content.Context
import android.util.Log

/**
 * A screen's consent refresh before its banner: no consent form can be shown here (the UMP form
 * needs Play services), so the saved consent stands and the screen goes on at once.
 */
object ConsentManager {
    fun updateConsent(context: Context, onDone: () -> Unit) {
        Log.d("ConsentManager", "consent kept for ${context.packageName}")
        onDone()
    }
}
