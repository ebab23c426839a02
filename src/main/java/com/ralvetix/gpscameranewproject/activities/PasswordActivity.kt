/*
 * Shows the PIN screen: onCreate places a PinViewFragment in the fragment container and attaches
 * MinPriorityFilter to the tab bar. Subscription callbacks store isSubscribed, and a new
 * subscription restarts from SplashActivity through PremiumHelper only while the window is shown.
 */
package com.ralvetix.gpscameranewproject.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.background.MinPriorityFilter
import billing.SubscriptionListener
import com.ralvetix.gpscameranewproject.databinding.ActivityPasswordBinding
import com.ralvetix.gpscameranewproject.lock_screens.PinViewFragment
import com.bumptech.glide.AppPreferences
import com.moloco.sdk.internal.publisher.nativead.q_2
import app.gallery2.PremiumHelper

class PasswordActivity : AppCompatActivity(), SubscriptionListener {

    val binding by lazy {
        ActivityPasswordBinding.inflate(layoutInflater)
    }

    override fun onSubscribed() {
        AppPreferences.getInstance().putBoolean("isSubscribed", true)
        val rootView = window.decorView.rootView
        if (rootView.isShown) {
            val intent = Intent(this@PasswordActivity, SplashActivity::class.java)
            PremiumHelper.showProgressDialog(this@PasswordActivity, intent)
        }
    }

    override fun onUnsubscribed() {
        AppPreferences.getInstance().putBoolean("isSubscribed", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Set after the content view; onDestroy clears it only if it still refers to this
        // instance.
        q_2.o = this

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace removes whatever the container holds, including a fragment restored after
        // recreation, so only one PinViewFragment is shown.
        transaction.replace(binding.fragmentContainer.id, PinViewFragment())
        transaction.commit()

        binding.tabLayout.addOnTabSelectedListener(MinPriorityFilter(this))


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
