package com.google.ik_sdk.listener

/**
 * A shown ad's listener holder: the show's [eventListener] (null until a show attaches one), and
 * [onShowFailed], which a subclass reports a display failure through; [error] is whatever the
 * network gave.
 */
abstract class AdListenerHolder {
    var eventListener: AdEventListener? = null

    abstract fun onShowFailed(adNetwork: String, error: Any)
}
