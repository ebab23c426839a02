// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (com.google.firebase.remoteconfig).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigException(message: String) : Exception(message)
