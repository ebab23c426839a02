package com.ralvetix.gpscameranewproject.extentions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class NavigateOnResumeObserver : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {
        // Removed before the throw, so this observer can fire at most once and a later resume
        // never reaches it.
        owner.lifecycle.removeObserver(this)
        // No lifecycle owner to navigate from is held here, so this always throws.
        throw NullPointerException()
    }
}
