package app.ads5

/** Told when the user comes back from an ad's store page (or it failed to open). */
typealias AppSheetListener = AdCallback

/** Drops the used cached ad of the reward's app, then tells the app-sheet listener. */
typealias AppSheetCallback = CleanupCallback

/**
 * The store page was asked to open. GUESS: nothing is due yet; the cached ad is dropped and the
 * listener told only when the user comes back (ActivityResumeListener calls onFinished).
 */
fun CleanupCallback.onOpened() = Unit
