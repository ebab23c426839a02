// Stand-in for Firebase Remote Config's ConfigUpdateListenerRegistration (com.google.firebase.remoteconfig):
// removing it stops the listener's updates.
package com.google.firebase.remoteconfig

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}
