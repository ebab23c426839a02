package callbacks

/**
 * Told about a widget (banner / native) ad on screen: shown, clicked, or failed to show. The same
 * callback as the publisher's show callback, callback.AdShowCallback.
 */
typealias WidgetAdTarget = callback.AdShowCallback
