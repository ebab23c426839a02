package app.anim

import androidx.compose.animation.core.MutableTransitionState

/** The visible/hidden flag an enter/exit transition animates between. */
typealias TransitionFlag = MutableTransitionState<Boolean>
