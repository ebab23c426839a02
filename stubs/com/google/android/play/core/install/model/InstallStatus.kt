// Stand-in for Play Core's InstallStatus (com.google.android.play.core.install.model).
package com.google.android.play.core.install.model

object InstallStatus {
    const val DOWNLOADED = 11
}
