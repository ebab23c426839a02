/*
 * Defers a checked navigation until the observed owner resumes. On the first resume the observer
 * detaches itself and reads the current back-stack entry. It then passes that entry to
 * navigateWithCheck in a coroutine on the fragment's lifecycleScope.
 */
package com.ralvetix.gpscameranewproject.extentions

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import navigation.NavController

class NavigateOnResumeWithCheckObserver(
    private val navController: NavController,
    private val fragment: Fragment,
    private val destinationId: Int,
    private val popUpFlags: Int,
    private val args: Bundle?
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        // The entry is read before the coroutine is launched, so navigateWithCheck gets the back
        // stack as it was at resume.
        val entry = navController.currentBackStackEntry

        // Tying the launch to the fragment's lifecycleScope cancels the navigation if the fragment
        // is destroyed first.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            navigateWithCheck(entry, destinationId, navController, popUpFlags, args)
        }
    }
}
