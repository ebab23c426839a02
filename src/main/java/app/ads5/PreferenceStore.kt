package app.ads5

/** A holder backed by shared preferences. */
interface PreferenceStore
