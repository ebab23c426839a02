package app.locale

/** An activity that follows the app's language; LocaleChangeHandler keeps them as its listeners. */
interface LocaleAware

typealias DialogButtonListener = LocaleAware
