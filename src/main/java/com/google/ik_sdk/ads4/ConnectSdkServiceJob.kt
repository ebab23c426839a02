/*
 * Binds to a logging service, but only when the device has an app whose package name matches the
 * Java package of IKSdkConnectInterface. The install check always runs before binding. Errors from
 * the lookup and from the bind are both caught and dropped.
 */
package com.google.ik_sdk.ads4

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.dortalor.android.sdk.ik_log.IKSdkConnectInterface

// Bind tới service log của SDK nếu package của IKSdkConnectInterface đã được cài

class ConnectSdkServiceJob(private val context: Context) {

    suspend fun run() {
        val installed = runCatching {
            IKSdkConnectInterface::class.java.getPackage()?.name?.let { packageName ->
                try {
                    context.packageManager.getPackageInfo(packageName, 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            }
        }.getOrNull()
        // installed is null when the class has no package or the lookup threw, so null and false
        // both return without binding.
        if (installed != true) {
            return
        }
        runCatching {
            val intent = Intent("com.dortalor.android.sdk.ik_log.IKSdkConnectInterface").apply {
                setPackage("com.dortalor.android.sdk.ik_log")
            }
            // BIND_AUTO_CREATE starts the service if it is not already running, and
            // AdActivityNames.configListener receives the connection callbacks.
            context.bindService(intent, AdActivityNames.configListener, Context.BIND_AUTO_CREATE)
        }
    }
}
