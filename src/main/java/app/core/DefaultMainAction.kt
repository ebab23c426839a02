package app.core

// Runs on the main dispatcher when the weather request fails; nothing to do.
suspend fun DefaultMainAction() {
}
