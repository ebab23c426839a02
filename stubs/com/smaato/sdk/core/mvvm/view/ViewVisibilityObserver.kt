// Stand-in for Smaato's visibility observer (com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver).
package com.smaato.sdk.core.mvvm.view

open class ViewVisibilityObserver {
    var observing: Boolean = true
        private set

    fun finishObserving() {
        observing = false
    }
}
