/*
 * Holds a static z1 that only reads the COROUTINE_SUSPENDED marker into a local.
 */
package kotlin.coroutines.intrinsics

import com.bumptech.glide.c_2

class IntrinsicsKt private constructor() : c_2() {
  companion object {
    @JvmStatic
    fun z1() {
      val singletons = CoroutineSingletons.COROUTINE_SUSPENDED
    }
  }
}
