package listeners

/**
 * Marks a screen that handles the app's own lifecycle events (create, back, destroy) itself; it
 * adds no members of its own.
 */
interface AppEventListener
