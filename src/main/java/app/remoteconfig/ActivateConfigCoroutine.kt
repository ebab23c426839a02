/*
 * Starts a fetch-and-activate on the shared remote config, when it exists, with a
 * ConfigTaskListener for completion and another for failure.
 */
package app.remoteconfig

import app.remoteconfig.ConfigTaskListener as qw

class ActivateConfigCoroutine {
    suspend fun run() {
        RemoteConfigManager.getRemoteConfig()?.fetchAndActivate()?.addOnCompleteListener(qw())?.addOnFailureListener(qw())
    }
}
