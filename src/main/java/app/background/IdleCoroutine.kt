/*
 * A suspending function with an empty body: calling it does nothing.
 */
package app.background

suspend fun IdleCoroutine() {
}
