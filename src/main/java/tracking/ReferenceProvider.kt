package tracking

import android.app.Activity
import com.google.ik_sdk.ads4.ActivityMapLoader

/** The activity most recently recorded by the SDK's activity tracker, if any. */
object ReferenceProvider {
    fun current(): Activity? = ActivityMapLoader.activities.values.lastOrNull { it != null }
}
