package app.ads5

/** The ad screen's back-press action is the skip/pause listener of its view model. */
typealias BackPressHandler = ClaimStateListener
