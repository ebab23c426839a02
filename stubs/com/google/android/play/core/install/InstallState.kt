// Stand-in for Play Core's InstallState (com.google.android.play.core.install): the state of an update's install.
package com.google.android.play.core.install

class InstallState(private val installStatus: Int) {
    fun installStatus(): Int = installStatus
}
