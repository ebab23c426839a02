package app.anim

import app.snapshot.StateChangeObserver

/** A no-argument callback picked by [case]: case 4 sends a state observer's pending notifications. */
class DispatchLambda0(val captured: Any?, val case: Int) : () -> Unit {
    override fun invoke() {
        when (case) {
            4 -> (captured as StateChangeObserver).sendNotifications()
            else -> throw IllegalArgumentException("DispatchLambda0 case $case")
        }
    }
}
