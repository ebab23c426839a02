package app.ads5

import t0.v_2

/**
 * A State subclass; RewardFlowLambda case 7 sets visibility when this is current.
 */
class AppSelectedState(
    val type: Int,
    val currentAppName: String,
    val app: v_2?
) : State()
