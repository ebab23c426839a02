package app.events

/** An input event that travels to the focused element. */
interface FocusAwareEvent
