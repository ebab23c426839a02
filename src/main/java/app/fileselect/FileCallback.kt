package app.fileselect

/** The video lists take the same gallery callback as the photo lists. */
typealias FileCallback = app.callbacks.FileCallback
