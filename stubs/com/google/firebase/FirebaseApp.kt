// Stand-in for Firebase's FirebaseApp (com.google.firebase): initialises locally with the app's context; nothing
// talks to Google's servers.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(internal val context: Context) {
    companion object {
        @Volatile
        internal var instance: FirebaseApp? = null
            private set

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            instance ?: synchronized(this) {
                instance ?: FirebaseApp(context.applicationContext ?: context).also { instance = it }
            }
    }
}
