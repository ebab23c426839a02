// Stand-in for Play Core's InstallStateUpdatedListener (com.google.android.play.core.install).
package com.google.android.play.core.install

fun interface InstallStateUpdatedListener {
    fun onStateUpdate(state: InstallState)
}
