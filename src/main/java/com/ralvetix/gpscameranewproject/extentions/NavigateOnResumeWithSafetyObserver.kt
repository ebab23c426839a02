/*
 * A lifecycle observer whose callbacks are all empty except onResume, which acts only on the first
 * resume.
 */
package com.ralvetix.gpscameranewproject.extentions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class NavigateOnResumeWithSafetyObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {
        // Detaching first means later resumes of the same owner never reach this code.
        owner.lifecycle.removeObserver(this)

        // No navigation target is held here, so this always throws.
        throw NullPointerException()
    }
}
