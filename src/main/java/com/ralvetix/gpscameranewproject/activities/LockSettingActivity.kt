/*
 * Shows a lock-settings screen: it loads two images with Glide and sends taps on two buttons and
 * the guide image to LockSettingClickListener, each with its own integer index. As a
 * SubscriptionListener it stores the subscription state under the "isSubscribed" preference key.
 * On a new subscription, if the screen is visible, it passes a SplashActivity intent to
 * PremiumHelper.showProgressDialog. onCreate stores this activity in q_2.o, and onDestroy clears
 * that field only if it still points to this instance.
 */
package com.ralvetix.gpscameranewproject.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import billing.SubscriptionListener
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.ralvetix.gpscameranewproject.databinding.ActivityLockSettingBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.AppPreferences
import com.moloco.sdk.internal.publisher.nativead.q_2
import app.gallery2.PremiumHelper
import app.background.LockSettingClickListener

class LockSettingActivity : AppCompatActivity(), SubscriptionListener {

    /**
     * Inflated once, on first access; onCreate first touches it through setContentView, so every
     * later use sees that same view tree.
     */
    private val binding: ActivityLockSettingBinding by lazy {
        ActivityLockSettingBinding.inflate(
            layoutInflater
        )
    }

    override fun onSubscribed() {
        AppPreferences.getInstance().putBoolean("isSubscribed", true)
        // The preference is written in every case; the dialog appears only when the window's root
        // view is on screen.
        if (window.decorView.rootView.isShown)
            PremiumHelper.showProgressDialog(
                this,
                Intent(this@LockSettingActivity, SplashActivity::class.java)
            )
    }

    override fun onUnsubscribed() {
        AppPreferences.getInstance().putBoolean("isSubscribed", false)
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        q_2.o = this

        Glide.with(this@LockSettingActivity)
            .load(R.drawable.lock_header)
            .into(binding.headerImage)

        Glide.with(this@LockSettingActivity)
            .load(R.drawable.lock_guide)
            .into(binding.guideImage)

        // The three views get indices 0, 1 and 2, which are DEFAULT_STATE plus an offset.
        binding.firstButton.setOnClickListener(LockSettingClickListener(this@LockSettingActivity, DEFAULT_STATE))
        binding.secondButton.setOnClickListener(LockSettingClickListener(this@LockSettingActivity, DEFAULT_STATE + 1))
        binding.guideImage.setOnClickListener(LockSettingClickListener(this@LockSettingActivity, DEFAULT_STATE + 2))
    }

    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).postDelayed({
        }, 400)
    }

    override fun onDestroy() {
        // The identity check stops an older instance that is being destroyed from clearing a newer
        // instance that has already replaced q_2.o.
        if (q_2.o === this) {
            q_2.o = null
        }
        super.onDestroy()
    }
}
