package showlistener

/** The publisher's native-ad show listener: the SDK's show listener (shown, failed, clicked). */
typealias NativeShowListener = com.google.ik_sdk.listener.AdShowListener3
