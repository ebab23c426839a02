// Stand-in for Firebase Messaging's NotificationParams (com.google.firebase.messaging): a notification's fields.
package com.google.firebase.messaging

import android.os.Bundle

class NotificationParams(private val bundle: Bundle) {
    fun getString(key: String): String? = bundle.getString(key)
}
