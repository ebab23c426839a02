package app.focus

import app.events.FocusAwareEvent

/** The focus-aware event the focus owner accepts: the input event it wraps. */
class FocusAwareEventImpl(val event: Any?) : FocusAwareEvent
