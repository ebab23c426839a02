// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (com.google.firebase.remoteconfig): one served value.
package com.google.firebase.remoteconfig

interface FirebaseRemoteConfigValue {
    fun asString(): String

    /** Where the value came from: [FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT] here. */
    fun getSource(): Int
}
