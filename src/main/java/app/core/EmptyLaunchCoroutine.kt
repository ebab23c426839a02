package app.core

/**
 * Holds no state, so creating one per call has no side effects.
 */
class EmptyLaunchCoroutine {
    fun execute() {
        // Intentionally empty: fallback when geocoding fails
    }
}
