package events

/** Marks a listener of an ad's show events. */
interface AdEventListener
