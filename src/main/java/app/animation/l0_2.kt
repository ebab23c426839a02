package app.animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** An animation's target holder: [b] is the value it animates to, set from another state. */
class l0_2(initial: Any? = null) {
    val b: MutableState<Any?> = mutableStateOf(initial)
}
