package scheduling

import android.content.Context
import androidx.work.WorkManager

/** Gives the app's work manager, which queues background work. */
object WorkScheduler {
    @JvmStatic
    fun getInstance(context: Context): WorkManager = WorkManager.getInstance(context)
}
