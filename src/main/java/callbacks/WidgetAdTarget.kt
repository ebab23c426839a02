package callbacks

/**
 * Told about a widget (banner / native) ad on screen: shown, clicked. The callers' third call,
 * onAdShowFail(IKAdError), waits for the SDK's error class.
 */
interface WidgetAdTarget {
    fun onAdShowed()

    fun onAdClick()
}
