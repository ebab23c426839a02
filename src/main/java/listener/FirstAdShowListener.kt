package listener

/** The splash (first) ad's listener is the plain full-screen one. */
typealias FirstAdShowListener = AdsListener
