package com.ralvetix.gpscameranewproject

import org.robolectric.RobolectricTestRunner
import app.gallery2.AppPaths
import com.bumptech.glide.d_2
import com.mukesh.OtpView
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.ralvetix.gpscameranewproject.activities.PasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The lock screen: the same PIN entered twice is saved as the folder lock. */
@RunWith(RobolectricTestRunner::class)
class LockScreensTest {
    private val prefs get() = d_2.A0()

    @Test
    fun samePinTwiceIsSaved() {
        val activity = Robolectric.buildActivity(PasswordActivity::class.java).setup().get()
        val otp = activity.findViewById<OtpView>(R.id.otp_view)
        otp.setText("1234")
        otp.setText("1234")
        assertEquals("1234", prefs.e(AppPaths.savedPinKey, ""))
        assertEquals("pin", prefs.e(AppPaths.LOCK_TYPE_KEY, ""))
    }
}
