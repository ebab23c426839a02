/*
 * A service that cannot be bound, since onBind always returns null.
 */
package com.ralvetix.gpscameranewproject.location_service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class MyLocationService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
