package app.animation

import androidx.compose.runtime.MutableState

/** Animated content whose [visible] state is set false before it leaves, so its exit animation runs. */
class ContentHolder(val visible: MutableState<Boolean>)
