/*
 * Dispatches clicks on the lock settings screen by index: 0 asks for the stored PIN or pattern in
 * a dialog, 1 opens the same kind of dialog to reset that lock, and every other index finishes the
 * activity. Both dialog paths read the lock type from AppPreferences under AppPaths.lockTypeKey,
 * inflate a binding into a new Dialog and attach keyboard or pattern listeners before calling
 * show(). Before its dialog appears, the reset path also scans the picture and video roots and
 * appends each dot-prefixed folder to the shared UiState.listeners list.
 */
package app.background

import android.app.Dialog
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import com.ralvetix.gpscameranewproject.activities.LockSettingActivity
import com.ralvetix.gpscameranewproject.activities.PasswordActivity
import android.content.Intent
import com.ralvetix.gpscameranewproject.databinding.PatternviewDialogBinding
import com.ralvetix.gpscameranewproject.databinding.PinviewDialogBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import app.core.PasswordVisibilityToggle
import app.core.PinEntryCallback
import app.core.FolderLockPatternListener
import app.core.PasswordLockPatternListener
import app.core.FolderLockCallback
import app.core.PinLengthWatcher
import app.core.PinEntryHandler
import app.core.UiState
import app.core.AnalyticsHelper
import app.gallery2.AppPaths

import java.io.File

// Handles the lock settings buttons: show the lock dialog, reset the lock, or close the screen.
class LockSettingClickListener(
    private val activity: LockSettingActivity,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val state = AppPaths.lockTypeKey
                // Only "pin" and "pattern" open a dialog. Any other stored value, including no
                // lock set yet, shows a toast and opens the lock screen, where the first lock is set.
                val lockType = com.bumptech.glide.AppPreferences.getInstance().getString(state)
                if (lockType == "pin") {
                    val pinDialog = PinviewDialogBinding.inflate(
                        LayoutInflater.from(activity))
                    val dialog = Dialog(activity, -1)
                    dialog.setContentView(pinDialog.root)
                    // The connection comes from the OTP view, so keys tapped on the custom
                    // keyboard are typed into that view instead of going through the system
                    // keyboard.
                    val connection = pinDialog.otpView.onCreateInputConnection(EditorInfo())
                    pinDialog.mykeyboard.setInputConnection(connection)
                    pinDialog.otpView.setRawInputType(128)
                    AnalyticsHelper.logEvent2("pinViewDialog_shown")
                    // All listeners are attached before show(), so input is handled from the first
                    // touch. This path passes 1 to the shared helpers, while the reset path passes
                    // 0.
                    pinDialog.mykeyboard.setListener(PinEntryHandler(dialog, pinDialog))
                    pinDialog.showPass.setOnClickListener(
                        PasswordVisibilityToggle(pinDialog, 1))
                    pinDialog.otpView.setOtpCompletionListener(
                        PinEntryCallback(pinDialog, 1))
                    pinDialog.otpView.addTextChangedListener(
                        PinLengthWatcher(pinDialog, 1))
                    dialog.show()
                } else if (lockType == "pattern") {
                    val binding = PatternviewDialogBinding.inflate(
                        LayoutInflater.from(activity))
                    val dialog = Dialog(activity, -1)
                    dialog.setContentView(binding.root)
                    AnalyticsHelper.logEvent2("patternViewDialog_shown")
                    binding.patternLockView.patternListeners.add(
                        PasswordLockPatternListener(binding, activity, dialog))
                    dialog.show()
                } else {
                    Toast.makeText(
                        activity, activity.getString(R.string.first_lock_folder), Toast.LENGTH_SHORT
                    ).show()
                    activity.startActivity(Intent(activity, PasswordActivity::class.java))
                }
            }

            1 -> {
                val lockType = AppPaths.lockTypeKey
                val type = com.bumptech.glide.AppPreferences.getInstance().getString(lockType)
                if (type == "pin") {
                    // Index 0 here and index 1 in the pattern branch select LockResetCallback's
                    // two branches, which show the same toast.
                    val callback = LockResetCallback(activity, 0)
                    // SDK_INT > 29 means Android 11 and later. On API 30 the scan reads
                    // AppPaths.tempPath and tempName; on API 29 and below it reads picturesDir and
                    // videosDir.
                    val path = if (Build.VERSION.SDK_INT > 29)
                        AppPaths.tempPath else AppPaths.picturesDir
                    val name = if (Build.VERSION.SDK_INT > 29)
                        AppPaths.tempName else AppPaths.videosDir
                    val binding = PinviewDialogBinding.inflate(
                        LayoutInflater.from(activity))
                    val dialog = Dialog(activity, -1)
                    dialog.setContentView(binding.root)
                    AnalyticsHelper.logEvent2("PinResetDialog_shown")
                    val connection = binding.otpView.onCreateInputConnection(
                        EditorInfo())
                    binding.mykeyboard.setInputConnection(connection)
                    binding.otpView.setRawInputType(128)
                    // Collect hidden (dot-prefixed) folders so the reset can unlock them.
                    val picFolders = File(path).listFiles()
                    if (picFolders != null) {
                        for (folder in picFolders) {
                            // substring(0, 1) keeps only the first character, so the test is
                            // whether the name starts with a dot: ".secret" is added and "Camera"
                            // is not. Dot-prefixed files are dropped by the isDirectory check.
                            if (folder.isDirectory && folder.name.substring(0, 1).startsWith(".", false)) {
                                // Nothing here clears the shared list first, so each click appends
                                // the folders it finds again, duplicates included.
                                UiState.listeners.add(folder)
                            }
                        }
                    }
                    // The second root gets the same scan, so hidden folders from both roots end up
                    // in one list.
                    val vidFolders = File(name).listFiles()
                    if (vidFolders != null) {
                        for (folder in vidFolders) {
                            if (folder.isDirectory && folder.name.substring(0, 1).startsWith(".", false)) {
                                UiState.listeners.add(folder)
                            }
                        }
                    }
                    // The keyboard listener here is FolderLockCallback carrying the reset
                    // callback, where the check path used PinEntryHandler.
                    binding.mykeyboard.setListener(
                        FolderLockCallback(null, callback, dialog, binding))
                    binding.showPass.setOnClickListener(
                        PasswordVisibilityToggle(binding, 0))
                    binding.otpView.setOtpCompletionListener(
                        PinEntryCallback(binding, 0))
                    binding.otpView.addTextChangedListener(
                        PinLengthWatcher(binding, 0))
                    dialog.show()
                } else if (type == "pattern") {
                    val callback = LockResetCallback(activity, 1)
                    val binding = PatternviewDialogBinding.inflate(
                        LayoutInflater.from(activity))
                    val dialog = Dialog(activity, -1)
                    dialog.setContentView(binding.root)
                    AnalyticsHelper.logEvent2("PatternResetDialog_shown")
                    // This branch makes the same path choice and folder scan as the PIN branch.
                    // The extra size != 0 test skips a loop that would not run anyway.
                    val path = if (Build.VERSION.SDK_INT > 29)
                        AppPaths.tempPath else AppPaths.picturesDir
                    val name = if (Build.VERSION.SDK_INT > 29)
                        AppPaths.tempName else AppPaths.videosDir
                    val picFolders = File(path).listFiles()
                    if (picFolders != null && picFolders.size != 0) {
                        for (folder in picFolders) {
                            if (folder.isDirectory && folder.name.substring(0, 1).startsWith(".", false)) {
                                UiState.listeners.add(folder)
                            }
                        }
                    }
                    val vidFolders = File(name).listFiles()
                    if (vidFolders != null && vidFolders.size != 0) {
                        for (folder in vidFolders) {
                            if (folder.isDirectory && folder.name.substring(0, 1).startsWith(".", false)) {
                                UiState.listeners.add(folder)
                            }
                        }
                    }
                    // FolderLockPatternListener carries the reset callback, where the check path
                    // used PasswordLockPatternListener.
                    binding.patternLockView.patternListeners.add(
                        FolderLockPatternListener(binding, null, activity, callback, dialog))
                    dialog.show()
                } else {
                    // With no pin or pattern stored, reset shows only this toast. Unlike index 0,
                    // it does not open PasswordActivity.
                    Toast.makeText(
                        activity, "Please create and lock the folder first", Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> activity.finish()
        }
    }
}
