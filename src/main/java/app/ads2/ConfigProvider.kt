package app.ads2

/** The claim flow's config source is the router that reads the manifest (findConfig). */
typealias ConfigProvider = AdCallbackRouter
