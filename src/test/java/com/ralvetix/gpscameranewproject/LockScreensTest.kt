/*
 * Drives the lock screens under Robolectric: a PIN or pattern entered twice the same is saved with
 * its lock type, a mismatched second PIN shows an error and restarts entry, the lock settings ask
 * for the saved PIN in a dialog before opening the lock screen, and resetting the PIN unhides a
 * locked folder. Every test works on the shared AppPreferences store, which is emptied before each
 * one.
 */
package com.ralvetix.gpscameranewproject

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import org.robolectric.RobolectricTestRunner
import app.gallery2.AppPaths
import com.andrognito.patternlockview.PatternLockView
import com.bumptech.glide.AppPreferences
import com.mukesh.OtpView
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.ralvetix.gpscameranewproject.activities.LockSettingActivity
import com.ralvetix.gpscameranewproject.activities.PasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.file.Files

/** The lock screen: the same PIN or pattern entered twice is saved as the folder lock. */
@RunWith(RobolectricTestRunner::class)
class LockScreensTest {
    /** The app's preference store outlives a test's application: each test starts with it empty. */
    @Before
    fun emptyPreferences() {
        // Commits synchronously, so the store is empty before the activity under test reads it.
        AppPreferences.getInstance().c.edit().clear().commit()
    }

    private val prefs get() = AppPreferences.getInstance()

    private fun start() = Robolectric.buildActivity(PasswordActivity::class.java).setup().get()

    /** On a fresh install the lock settings' Change Lock opens the lock screen, where the first lock is set. */
    @Test
    fun samePinTwiceIsSaved() {
        val settings = Robolectric.buildActivity(LockSettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.firstButton).performClick()
        // With no saved lock, the click starts PasswordActivity directly, with no PIN dialog in
        // between.
        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(PasswordActivity::class.java.name, opened.component?.className)
        // The lock screen is built from the started intent, so it receives whatever extras the
        // settings put there.
        val lock = Robolectric.buildActivity(PasswordActivity::class.java, opened).setup().get()
        val otp = lock.findViewById<OtpView>(R.id.otp_view)
        otp.setText("1234")
        // The second identical entry is the confirmation; the first only records the candidate.
        otp.setText("1234")
        assertEquals("1234", prefs.getString(AppPaths.savedPinKey, ""))
        assertEquals("pin", prefs.getString(AppPaths.LOCK_TYPE_KEY, ""))
    }

    @Test
    fun differentSecondPinStartsOver() {
        val activity = start()
        activity.findViewById<OtpView>(R.id.otp_view).setText("1234")
        activity.findViewById<OtpView>(R.id.otp_view).setText("4321")
        assertEquals(activity.getString(R.string.incorrect_pin), activity.findViewById<TextView>(R.id.confirmPin_text).text)
        // After the mismatch, entry starts over: two new matching entries save 5678.
        repeat(2) { activity.findViewById<OtpView>(R.id.otp_view).setText("5678") }
        assertEquals("5678", prefs.getString(AppPaths.savedPinKey, ""))
    }

    @Test
    fun samePatternTwiceIsSaved() {
        val activity = start()
        // Tab 1 switches to pattern entry; idling lets the tab change finish before the grid is
        // looked up.
        activity.binding.tabLayout.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        val grid = activity.findViewById<PatternLockView>(R.id.pattern_lock_view)
        // A manual 300 x 300 layout gives the grid a size without a real layout pass, so touches
        // map to dots.
        grid.layout(0, 0, 300, 300)
        repeat(2) { draw(grid, 0, 1, 2, 5) }
        // The pattern is saved as its dot indices in order: dots 0, 1, 2 and 5 become 0125.
        assertEquals("0125", prefs.getString(AppPaths.SAVED_PATTERN_KEY, ""))
        assertEquals("pattern", prefs.getString(AppPaths.LOCK_TYPE_KEY, ""))
    }

    @Test
    fun lockSettingsOpenTheLockScreenAfterTheSavedPin() {
        prefs.putString(AppPaths.savedPinKey, "1234")
        prefs.putString(AppPaths.LOCK_TYPE_KEY, "pin")
        val settings = Robolectric.buildActivity(LockSettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.firstButton).performClick()
        // The settings ask for the saved PIN in a dialog; entering 1234 and then enter unlocks it.
        val dialog = ShadowDialog.getLatestDialog()
        for (key in listOf(R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4, R.id.button_enter)) {
            dialog.findViewById<View>(key).performClick()
        }
        assertEquals(PasswordActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
    }

    @Test
    fun pinResetUnhidesTheLockedFolders() {
        prefs.putString(AppPaths.savedPinKey, "1234")
        prefs.putString(AppPaths.LOCK_TYPE_KEY, "pin")
        val root = Files.createTempDirectory("media").toFile()
        // Points both media paths at a temp directory, so the rename touches no real storage.
        AppPaths.tempPath = File(root, "Pictures").path
        AppPaths.tempName = File(root, "Videos").path
        val locked = File(AppPaths.tempPath, ".Trips").apply { mkdirs() }
        val settings = Robolectric.buildActivity(LockSettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.secondButton).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        for (key in listOf(R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4, R.id.button_enter)) {
            dialog.findViewById<View>(key).performClick()
        }
        // The reset dialog is laid out before its button is pressed.
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.resetlock_btn).performClick()
        // The reset renamed .Trips to Trips, making the locked folder visible again.
        assertTrue(File(AppPaths.tempPath, "Trips").isDirectory && !locked.exists())
    }

    /** Draws through the given dots (row * 3 + column) of a 300 x 300 grid with one finger. */
    private fun draw(view: View, vararg dots: Int) {
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, dot: Int) =
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 50f + dot % 3 * 100, 50f + dot / 3 * 100, 0))
        touch(MotionEvent.ACTION_DOWN, dots.first())
        // Move events carry the finger through the middle dots; the up event ends the pattern on
        // the last dot.
        dots.drop(1).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, dots.last())
    }
}
