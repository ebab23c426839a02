/*
 * Handles the end of a remote config fetch. On success it reads delay and swipe values from a JSON
 * config string into the settings store and stores the design JSON. It then launches
 * RemoteConfigSaver on the main dispatcher to persist more keys. settings.loadSettings runs
 * whether or not the fetch succeeded.
 */
package app.gallery2

import android.util.Log
import androidx.room.b_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class RemoteConfigFetchListener(
    private val remoteConfig: FirebaseRemoteConfig,
    private val settings: DesignConfigStore,
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            try {
                Log.e("FETCHRC", "GET VALUES ")
                // getInt throws if a key is missing or not a number. The catch below then skips
                // every later assignment, the design JSON and the save coroutine.
                val jsonObject = JSONObject(remoteConfig.getString("Fullpage_Native_Animation"))
                settings.landingPage = jsonObject.getInt("Swipe_Logic").toString()
                settings.initialDelay = jsonObject.getInt("initial_delay").toString()
                settings.nextDelay = jsonObject.getInt("Next_delay").toString()
                settings.avoidPolicyRepeat = remoteConfig.getString("Always_Show_Language")

                val value = remoteConfig.getString("GPS_test_ui_native")
                Log.e("FETCHRC", "GET VALUES : $value ")
                settings.storeDesignJson(value)

                // The saver runs asynchronously, so the loadSettings call below can run before it
                // finishes.
                CoroutineScope(Dispatchers.Main).launch {
                    RemoteConfigSaver(settings, remoteConfig)
                }.invokeOnCompletion(b_2.r)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        settings.loadSettings()
    }
}
