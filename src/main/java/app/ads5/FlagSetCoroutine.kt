/*
 * A suspend block that sets a flag to true, and throws ClassCastException if target doesn't match
 * kind.
 */
package app.ads5

 /**
  * kind 0 needs an AdPlaybackViewModel; any other kind needs a MutableState<Boolean>.
  */
 @Suppress("CanBeParameter") class FlagSetCoroutine(private  val kind : kotlin.Int, private  val target : kotlin.Any? ) : suspend () -> Unit { override suspend fun invoke(): Unit { when(kind) { 0->(target as(AdPlaybackViewModel)).skipVisible.value=true; else->(target as(androidx.compose.runtime.MutableState<kotlin.Boolean>)).value=true; } } };
