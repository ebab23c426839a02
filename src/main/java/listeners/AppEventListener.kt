package listeners

/** Marks the activity that hosts the app's screens (no member is called through this type). */
interface AppEventListener
