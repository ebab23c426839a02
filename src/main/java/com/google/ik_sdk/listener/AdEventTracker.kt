/*
 * Routes each event name into a few open sinks: every show name ends in the four-argument
 * trackShow, every failure name in onAdShowFailed and then trackError, clicks in onAdClicked and
 * the four-argument trackClick, impressions in trackImpression, hidden in onAdDismissed, revenue
 * in onAdPaid and completion in trackAdCompleted. Most aliases are final, so a subclass changes
 * behaviour by overriding an open method on the path. Overriding one near the end (trackShow,
 * trackError) catches every name that leads there, while overriding one midway catches only the
 * names routed through it. trackLoad, trackErrorCode, the index trackClick and trackAdRewarded are
 * reached only by direct calls.
 */
package com.google.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * The events of one shown ad, each with the network, screen, script (remote-config key) and the
 * ad's uuid. Subclasses override the events they relay; the base does nothing on an event. The
 * other names the show code calls (trackShowFail, reportClick, …) lead to these events.
 */
open class AdEventTracker {
    open fun trackLoad(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}
    open fun trackShow(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}
    /**
     * Drops priority, so overriding only the four-argument trackShow still hears shows reported
     * with a priority; e.g. trackAdShowed("admob", s, k, 3, id) ends at trackShow("admob", s, k,
     * id).
     */
    open fun trackShow(adNetworkName: String, screen: String, scriptName: String, priority: Int, adUUID: String) =
        trackShow(adNetworkName, screen, scriptName, adUUID)
    open fun trackClick(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}
    /**
     * Nothing here forwards to this index overload; reportClick and trackAdClicked reach the
     * four-argument trackClick through onAdClicked.
     */
    open fun trackClick(adNetworkName: String, screen: String, scriptName: String, index: Int, adUUID: String) {}
    open fun trackImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}
    open fun trackError(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) {}
    open fun trackErrorCode(adNetworkName: String, screen: String, scriptName: String, code: Int, adUUID: String) {}

    open fun onAdShowed(adNetworkName: String, screen: String, scriptName: String, priority: Int, adUUID: String) =
        trackShow(adNetworkName, screen, scriptName, priority, adUUID)
    open fun onAdShown(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        onAdShowed(adNetworkName, screen, scriptName, adUUID)
    /**
     * onAdShown, onAdShow, trackAdShow and trackAdDisplayed all pass through this method. An
     * override of it hears those names but not the priority names (trackAdShowed, onAdShowSuccess,
     * …), which go through the five-argument onAdShowed straight to trackShow.
     */
    open fun onAdShowed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        trackShow(adNetworkName, screen, scriptName, adUUID)
    open fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        trackClick(adNetworkName, screen, scriptName, adUUID)
    open fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        trackImpression(adNetworkName, screen, scriptName, adUUID)
    /**
     * trackAdHidden is the only alias in this class that leads here.
     */
    open fun onAdDismissed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}
    /**
     * Sink of every failure name in this class (trackShowFail, reportError, onAdShowFail, …);
     * overriding it, as AdConfigHolder's show does, catches them all before trackError.
     */
    open fun onAdShowFailed(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) =
        trackError(adNetworkName, screen, scriptName, error)
    open fun onAdShowFail(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) =
        onAdShowFailed(adNetworkName, screen, scriptName, error)
    /**
     * reportRevenue reaches this with adValuePrecision 0; no other alias does.
     */
    open fun onAdPaid(adNetworkName: String, screen: String, scriptName: String, adValuePrecision: Int, adUUID: String) {}

    /**
     * The aliases from here on are final: to change what one does, override the open method it
     * forwards to.
     */
    fun onAdShowSuccess(adNetworkName: String, screen: String, scriptName: String, priority: Int, adUUID: String) =
        onAdShowed(adNetworkName, screen, scriptName, priority, adUUID)
    fun trackAdShowed(adNetworkName: String, screen: String, scriptName: String, priority: Int, adUUID: String) =
        onAdShowed(adNetworkName, screen, scriptName, priority, adUUID)
    fun trackAdShowPriority(adNetworkName: String, screen: String, scriptName: String, priority: Int, adUUID: String) =
        onAdShowed(adNetworkName, screen, scriptName, priority, adUUID)
    fun trackAdShow(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        onAdShown(adNetworkName, screen, scriptName, adUUID)
    open fun onAdShow(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        onAdShown(adNetworkName, screen, scriptName, adUUID)
    fun onAdError(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) =
        onAdShowFailed(adNetworkName, screen, scriptName, error)
    fun onShowError(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) =
        onAdShowFailed(adNetworkName, screen, scriptName, error)
    fun trackShowFail(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) =
        onAdShowFailed(adNetworkName, screen, scriptName, error)
    fun trackAdShowFailed(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) =
        onAdShowFailed(adNetworkName, screen, scriptName, error)
    fun reportError(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) =
        onAdShowFailed(adNetworkName, screen, scriptName, error)
    fun reportClick(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        onAdClicked(adNetworkName, screen, scriptName, adUUID)
    fun reportImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        onAdImpression(adNetworkName, screen, scriptName, adUUID)
    fun reportRevenue(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        onAdPaid(adNetworkName, screen, scriptName, 0, adUUID)
    fun trackShowError(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) =
        onAdShowFailed(adNetworkName, screen, scriptName, error)
    fun trackFailure(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) =
        onAdShowFailed(adNetworkName, screen, scriptName, error)
    fun trackShowed(adNetworkName: String, screen: String, scriptName: String, priority: Int, adUUID: String) =
        onAdShowed(adNetworkName, screen, scriptName, priority, adUUID)
    fun trackAdShown(adNetworkName: String, screen: String, scriptName: String, priority: Int, adUUID: String) =
        onAdShowed(adNetworkName, screen, scriptName, priority, adUUID)
    /**
     * Drops priority and forwards to the four-argument trackImpression, the same sink
     * reportImpression reaches through onAdImpression.
     */
    fun trackImpression(adNetworkName: String, screen: String, scriptName: String, priority: Int, adUUID: String) =
        trackImpression(adNetworkName, screen, scriptName, adUUID)
    fun trackAdImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        onAdImpression(adNetworkName, screen, scriptName, adUUID)
    fun trackAdDisplayed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        onAdShown(adNetworkName, screen, scriptName, adUUID)
    fun trackAdClicked(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        onAdClicked(adNetworkName, screen, scriptName, adUUID)
    fun trackAdHidden(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        onAdDismissed(adNetworkName, screen, scriptName, adUUID)
    /**
     * adUnitId is not passed on; trackAdCompleted gets only network, screen, script and uuid.
     */
    open fun onAdCompleted(adNetworkName: String, screen: String, scriptName: String, adUnitId: Int, adUUID: String) =
        trackAdCompleted(adNetworkName, screen, scriptName, adUUID)
    open fun trackAdCompleted(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}
    open fun trackAdRewarded(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {}
}
