/*
 * Checks the drawn pattern, converted through PatternUtils, against the pattern saved in
 * AppPreferences once drawing completes. A match starts PasswordActivity from the lock settings
 * screen and dismisses the dialog. A mismatch leaves the dialog open and shows the wrong-pattern
 * message in red.
 */
package app.core

import android.app.Dialog
import android.util.Log
import androidx.room.b_2
import com.ralvetix.gpscameranewproject.activities.LockSettingActivity
import com.ralvetix.gpscameranewproject.activities.PasswordActivity
import com.ralvetix.gpscameranewproject.databinding.PatternviewDialogBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.bumptech.glide.AppPreferences
import app.gallery2.AppPaths
import l9.PatternViewListener
import m9.PatternUtils

// Pattern listener that opens the password screen once the saved pattern is drawn
class PasswordLockPatternListener(
    private val binding: PatternviewDialogBinding,
    private val context: LockSettingActivity,
    private val dialog: Dialog
) : PatternViewListener {
    val  passwordRequired = true
    val onUnlock = b_2.x

    override fun onStarted() {
        Log.d(PasswordLockPatternListener::class.java.name, "Pattern drawing started")
    }

    override fun onCleared() {
        Log.d(PasswordLockPatternListener::class.java.name, "Pattern has been cleared")
    }

    override fun onProgress(progressPattern: java.util.ArrayList<*>) {}
    override fun onComplete(pattern: ArrayList<*>) {
        if (PatternUtils.patternToString(binding.patternLockView, pattern) ==
                AppPreferences.getInstance().getString(AppPaths.savedPatternKey)
        ) {
            if (passwordRequired) {
                context.startActivity(android.content.Intent(context, PasswordActivity::class.java))
            } else {
                onUnlock.invoke(true)
            }
            dialog.dismiss()
        } else {
            // Only the message colour and text change on a wrong pattern; no counter or lockout is
            // kept here.
            binding.patternText.setTextColor(context.resources.getColor(R.color.red))
            binding.patternText.text = context.getString(R.string.wrong_pattern)
        }
        // binding.patternLockView.j() runs after every attempt, whether the pattern matched or
        // not.
        binding.patternLockView.j()
    }
}
