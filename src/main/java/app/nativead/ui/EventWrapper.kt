package app.nativead.ui

/** An [event] paired with the handler that hears it; [dispatch] hands it on. */
class EventWrapper(val event: Event2, val handler: Function1<Any?, Any?>) {
    fun dispatch(): Any? = handler(event)
}
