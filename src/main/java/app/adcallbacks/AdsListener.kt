package app.adcallbacks

/** The ad show listener under the name the splash callback imports. */
typealias AdsListener = listener.AdsListener
