/*
 * Handles a two-step pattern setup for locking folders, in which the first drawn pattern is stored
 * on the fragment and the second must match it. On a match it writes config data, renames every
 * file in UiState.pendingRequests within a directory chosen by Android version and parent name,
 * saves the pattern and lock type to preferences, and shows a dialog. On a mismatch it resets to
 * the first step. The listener keeps no state of its own and reads and writes the fragment's
 * attempts, pattern, configFile and binding.
 */
package app.lock

import logging.LogFormatter
import android.os.Build
import android.util.Log
import android.widget.Toast
import app.core.DialogUtils
import app.core.UiState
import app.gallery2.AppPaths
import com.ralvetix.gpscameranewproject.activities.PasswordActivity
import com.ralvetix.gpscameranewproject.lock_screens.PatternViewFragment
import com.bumptech.glide.AppPreferences
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import java.io.File
import patternview.PatternViewListener
import patternutil.PatternEncoder

/**
 * The fragment must stay attached while callbacks arrive, because the code calls requireContext
 * and getString on it.
 */
class PatternLockListener(private val patternViewFragment: PatternViewFragment) : PatternViewListener {
    override fun onPatternStarted() {
        Log.d(PatternLockListener::class.java.name, "Pattern drawing started")
    }

    override fun onPatternProgress(progressPattern: ArrayList<*>) {
    }
    override fun onPatternCleared() {
        Log.d(PatternLockListener::class.java.name, "Pattern has been cleared")
    }

    /**
     * Each finished drawing is encoded to a string, and the string is compared with the earlier
     * one when the fragment's attempts counter equals 1.
     */
    override fun onPatternDetected(pattern: ArrayList<*>) {
        val binding = patternViewFragment.binding
        val stringPattern: String = PatternEncoder.encode(binding.patternLockView, pattern)

        // Only counts 0 and 1 are handled, so any other value skips both branches and just clears
        // the drawn pattern.
        when (patternViewFragment.attempts) {
            0 -> {
                patternViewFragment.pattern = stringPattern
                binding.patternText.text = patternViewFragment.getString(R.string.Confirm)
                // Moving attempts to 1 sends the next detected pattern to the confirm branch.
                patternViewFragment.attempts++
            }

            1 -> {
                // The match is an exact string comparison of the two encoded patterns, not a
                // point-by-point check.
                if (stringPattern == patternViewFragment.pattern) {
                    patternViewFragment.requireContext()
                    // Config data is written once before the loop and again after each rename, so
                    // an empty pendingRequests list still produces one write.
                    patternViewFragment.generateConfigFile("pattern,$stringPattern")
                    UiState.pendingRequests.forEach {
                        Log.i("Parent", "renameFolders:${it.parent} ")
                        // Below Android 11 (API 30) files live in videosDir or picturesDir, and
                        // from Android 11 on they live in tempName or tempPath.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            // This check ignores case, so a parent of "MyVideos" or "videos" both
                            // pick videosDir, while the Android 11 branch below matches "Videos"
                            // with exact case only.
                            if (it.parent.contains("videos", true)) {
                                Log.i("Files", "renameFolders:${it.name} ")
                                // configFile is overwritten for each entry, so after the loop it
                                // holds the target of the last rename.
                                patternViewFragment.configFile = File(
                                    AppPaths.videosDir,
                                    "${LogFormatter.concat(".",it.name)}"
                                )
                                File(
                                    AppPaths.videosDir,
                                    it.name
                                ).renameTo(patternViewFragment.configFile!!)
                                patternViewFragment.requireContext()
                                patternViewFragment.generateConfigFile("pattern,$stringPattern")
                            } else {
                                val oldFile=File(
                                    AppPaths.picturesDir,
                                    it.name
                                )
                                patternViewFragment.configFile = File(
                                    AppPaths.picturesDir,
                                    "${LogFormatter.concat(".",it.name)}"
                                )
                                Log.i("FOLDER_RENAMED", "renameFolders:${patternViewFragment.configFile!!.path} ")
                                oldFile.renameTo(patternViewFragment.configFile!!)
                                patternViewFragment.requireContext()
                                patternViewFragment.generateConfigFile("pattern,$stringPattern")
                            }
                        } else {
                            Log.i("Files", "renameFolders:${it.name} ")

                            // Here the match is case-sensitive, so a parent containing only
                            // lowercase "videos" goes to tempPath.
                            if (it.parent.contains("Videos", false)) {
                                val oldFile=File(
                                    AppPaths.tempName,
                                    it.name
                                )
                                patternViewFragment.configFile = File(
                                    AppPaths.tempName,
                                    "${LogFormatter.concat(".",it.name)}"
                                )
                                Log.i("FOLDER_RENAMED", "renameFolders:${patternViewFragment.configFile!!.path} ")
                                oldFile.renameTo(patternViewFragment.configFile!!)
                                patternViewFragment.requireContext()
                                patternViewFragment.generateConfigFile("pattern,$stringPattern")
                            } else {
                                patternViewFragment.configFile = File(
                                    AppPaths.tempPath,
                                    "${LogFormatter.concat(".",it.name)}"
                                )
                                File(
                                    AppPaths.tempPath,
                                    it.name
                                ).renameTo(patternViewFragment.configFile!!)
                                patternViewFragment.requireContext()
                                patternViewFragment.generateConfigFile("pattern,$stringPattern")
                                Log.i("FOLDER_RENAMED", "renameFolders:${patternViewFragment.configFile!!.path} ")

                            }
                        }
                    }

                    // The pattern and the lock type "pattern" are stored after all renames,
                    // whether the list had entries or not.
                    AppPreferences.getInstance().putString(AppPaths.SAVED_PATTERN_KEY, stringPattern)
                    AppPreferences.getInstance().putString(AppPaths.LOCK_TYPE_KEY, "pattern")
                    // The host activity is cast to PasswordActivity, so hosting this fragment in
                    // any other activity throws ClassCastException.
                    DialogUtils.showFolderLockedDialog(
                        patternViewFragment.requireContext(),
                        patternViewFragment.activity as PasswordActivity
                    )


                } else {
                    binding.patternText.text =
                        patternViewFragment.getString(R.string.draw_pattern_to_lock_folder)
                    // Going back to 0 discards the first pattern, so the user must draw and
                    // confirm again.
                    patternViewFragment.attempts = 0
                    Toast.makeText(
                        patternViewFragment.requireContext(),
                        "Pattern did not match",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // The view is cleared after every detection, whether the pattern was stored, matched or
        // rejected.
        binding.patternLockView.clearPattern()
    }

}
