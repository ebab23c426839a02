package app.callbacks2

/**
 * Returns at once, so the failure that led here is dropped.
 */
suspend fun EmptyCoroutineLambda() {

    // Do nothing on error
}
