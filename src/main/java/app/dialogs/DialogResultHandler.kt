package app.dialogs

/** What a dialog's buttons report: true for the confirming button, false otherwise. */
typealias DialogResultHandler = (Boolean) -> Unit
