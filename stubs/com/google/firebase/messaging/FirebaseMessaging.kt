// Stand-in for Firebase Messaging's FirebaseMessaging (com.google.firebase.messaging): topic calls complete locally
// (the subscribed topics are kept); no message ever arrives from Google's servers.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Collections

class FirebaseMessaging private constructor() {
    private val topics: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    fun subscribeToTopic(topic: String): Task<Void?> {
        topics += topic
        return Tasks.forResult(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void?> {
        topics -= topic
        return Tasks.forResult(null)
    }

    companion object {
        internal val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
