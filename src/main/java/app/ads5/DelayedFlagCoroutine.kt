/*
 * Acts as a suspend block with a CoroutineScope receiver that waits and then writes a Compose
 * boolean state, with the delay and the value chosen by kind.
 */
package app.ads5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

 /**
  * kind 0 waits 500 ms and sets true, 1 waits 100 ms and sets true, 2 waits 1500 ms and sets
  * false, and any other value waits 3000 ms and sets false.
  */
 @Suppress("CanBeParameter") class DelayedFlagCoroutine(private  val kind : kotlin.Int, private  val state : androidx.compose.runtime.MutableState<kotlin.Boolean> ) : suspend (CoroutineScope) -> Unit { override suspend  fun invoke(scope: CoroutineScope): Unit { when(kind){ 0-> {delay(500); state.value=true; } 1-> {delay(100); state.value=true; } 2-> {delay(1500); state.value=false; } else-> {delay(3_000); state.value=false; } } } };
