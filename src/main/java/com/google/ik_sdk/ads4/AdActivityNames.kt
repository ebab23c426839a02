package com.google.ik_sdk.ads4

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.dortalor.android.sdk.ik_log.IKSdkConnectInterface
import kotlinx.coroutines.Job

/**
 * Splash-time flag the first-ad flow resets 30 s after it starts, with the job of that reset, and
 * the connection to the SDK's log service (ConnectSdkServiceJob binds it when that app is installed).
 */
object AdActivityNames {
    var job: Job = Job()
    var loaded = false

    /** Keeps the bound log service in NativeConfigGate while the connection lasts. */
    val configListener = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            NativeConfigGate.connectInterface = service as? IKSdkConnectInterface
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            NativeConfigGate.connectInterface = null
        }
    }
}
