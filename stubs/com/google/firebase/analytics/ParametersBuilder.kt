// Stand-in for Firebase Analytics' ParametersBuilder (com.google.firebase.analytics): builds an event's parameter bundle.
package com.google.firebase.analytics

import android.os.Bundle

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) = bundle.putString(key, value)
}
