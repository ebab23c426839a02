package app.events

import app.ads5.AnalyticEventMeta

/**
 * Builds the "closed" analytics event of one event family: [kind] 18 is the creative (claim
 * screen, "cr_") family, any other the show ("show_") family. A non-null reason goes in the
 * payload. (Event names follow the families' other events; GUESS.)
 */
class PayloadFormatter(val kind: Int) {
    fun format(reason: String?): AnalyticEventMeta {
        val prefix = if (kind == 18) "cr_" else "show_"
        val event = AnalyticEventMeta(prefix + "closed")
        if (reason != null) event.payload["reason"] = reason
        return event
    }
}
