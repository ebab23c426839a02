package monitor

/** The app-state reason under the name the ad loader imports: [tl.AdFormat]. */
typealias AdFormat = tl.AdFormat
