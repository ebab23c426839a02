/*
 * Pairs an optional key with a composable transition; the public constructor leaves key null.
 */
package app.nativead.ui

import composable.ComposableLambda
import kotlin.jvm.functions.Function3

data class FadeInFadeOutAnimationItem private constructor(val key: Any?, val transition: Function3<*, *, *, *>) {

    constructor(transition: ComposableLambda) : this(null, transition)
}
