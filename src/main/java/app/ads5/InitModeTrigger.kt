package app.ads5

import java.util.Locale

/** The trigger value analytics events report for a manifest fetch: the mode's name in lower case. */
val InitMode.trigger: String
    get() = name.lowercase(Locale.ROOT)
