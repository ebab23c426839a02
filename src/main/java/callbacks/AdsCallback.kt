package callbacks

/**
 * Marks the screen that hosts the app's full-screen ads (the main activity); no member is called
 * through this type.
 */
interface AdsCallback
