// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (com.google.firebase.remoteconfig.internal): the
// real-time update stream, which has no server to listen to here.
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ConfigRealtimeHttpClient {
    companion object {
        /** The shrunk continuation that opens the stream once its two inputs are done: nothing to open. */
        @JvmStatic
        fun b(client: ConfigRealtimeHttpClient?, first: Task<*>?, second: Task<*>?, task: Task<*>): Task<Void?> =
            Tasks.forResult(null)
    }
}
