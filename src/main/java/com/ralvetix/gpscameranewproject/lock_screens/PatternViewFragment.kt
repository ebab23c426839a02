/*
 * Shows the pattern lock screen. onCreateView inflates the layout, logs an analytics event each
 * time the view is created and adds a PatternLockListener built around this fragment to the lock
 * view. attempts, pattern and configFile are public and are not changed by the code here.
 */
package com.ralvetix.gpscameranewproject.lock_screens

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.AnalyticsHelper
import app.core.UiState
import app.lock.PatternLockListener
import com.ralvetix.gpscameranewproject.databinding.FragmentPatternViewBinding
import java.io.File
import java.io.FileWriter
import java.io.IOException

class PatternViewFragment : Fragment() {
    lateinit var binding: FragmentPatternViewBinding
    var attempts = 0
    var pattern = ""
    var configFile: File? = null

    /**
     * Writes message to config.txt in the first entry of UiState.pendingRequests, replacing
     * earlier content because FileWriter opens without append; an empty list writes nothing and an
     * IOException is only logged.
     */
    fun generateConfigFile(message: String?) {
        try {
            val dirs = UiState.pendingRequests
            if (dirs.size > 0) {
                val file = File(dirs[0], "config.txt")
                file.createNewFile()
                val fileWritter = FileWriter(file)
                fileWritter.append(message)
                fileWritter.flush()
                fileWritter.close()
            }
        } catch (e: IOException) {
            Log.e("CREDENTIALS", "generateConfigFile:$e ")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentPatternViewBinding.inflate(getLayoutInflater())
        AnalyticsHelper.logEvent2("patternView_Frag_landed")
        var mListener = PatternLockListener(this)
        binding.patternLockView.s.add(mListener)

        return binding.root
    }
}
