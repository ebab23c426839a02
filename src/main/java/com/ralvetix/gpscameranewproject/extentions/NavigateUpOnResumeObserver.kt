package com.ralvetix.gpscameranewproject.extentions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class NavigateUpOnResumeObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {
        // Removed before the throw, so this observer fires at most once and is detached even
        // though the call fails.
        owner.lifecycle.removeObserver(this)

        // No lifecycle owner to navigate from is held here, so this always throws.
        throw NullPointerException()
    }
}
