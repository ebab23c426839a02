package app.ads5

/** Told when the user comes back from an ad's store page (or it failed to open). */
typealias AppSheetListener = AdCallback

/** Drops the used cached ad of the reward's app, then tells the app-sheet listener. */
typealias AppSheetCallback = CleanupCallback
