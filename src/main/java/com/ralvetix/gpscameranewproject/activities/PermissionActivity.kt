/*
 * First-run permission screen: onCreate records is_first_time as false, logs the landing, builds
 * the permission list for the API level and gives the grant button a ClickListener(this, 6).
 * Subscription callbacks store isSubscribed, and a new subscription restarts at SplashActivity
 * only while the window is visible.
 */
package com.ralvetix.gpscameranewproject.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import billing.SubscriptionListener
import app.core.AnalyticsHelper
import app.listeners.ClickListener
import app.locale2.BaseLocaleActivity
import com.ralvetix.gpscameranewproject.databinding.ActivityPermissionBinding
import com.bumptech.glide.AppPreferences
import com.moloco.sdk.internal.publisher.nativead.q_2
import app.gallery2.PremiumHelper

class PermissionActivity : BaseLocaleActivity(), SubscriptionListener {
    companion object {
        /**
         * Shared by all instances through the companion object and exposed to Java as a static
         * field; it starts as true in each process.
         */
        @JvmStatic
        var isFirstLaunch = true
    }

    private val binding by lazy {
        ActivityPermissionBinding.inflate(layoutInflater)
    }
    /**
     * Filled in onCreate before the grant button's listener is set, so a tap never finds it
     * uninitialized.
     */
    internal lateinit var permissions: Array<String>


    override fun onSubscribed() {
        AppPreferences.getInstance().putBoolean("isSubscribed", true)
        val rootView = window.decorView.rootView
        // A subscription event that arrives while the window is hidden only saves the flag.
        if (rootView.isShown) {
            val intent = Intent(
                this@PermissionActivity,
                SplashActivity::class.java
            )
            PremiumHelper.showProgressDialog(this@PermissionActivity, intent)
        }
    }

    override fun onUnsubscribed() {
        AppPreferences.getInstance().putBoolean("isSubscribed", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        q_2.o = this

        AnalyticsHelper.logEvent2("PermissionAct_landed")

        // Written on every creation, not only the first.
        AppPreferences.getInstance().putBoolean("is_first_time", false)

        // API 33 and up asks for media read permissions in place of external storage read and
        // write. Both lists hold six entries, including camera, audio and both location
        // permissions.
        permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }

        binding.grantPermissionButton.setOnClickListener(

            ClickListener(this@PermissionActivity, 6)
        )


    }

    override fun onDestroy() {
        // The identity check keeps a newer instance's registration when an older instance is
        // destroyed after it.
        if (q_2.o === this) {
            q_2.o = null
        }
        super.onDestroy()
    }
}
