/*
 * Adapts a Kotlin function to a Java Predicate. With kind 0, a result that is not a Boolean makes
 * the cast fail and throw.
 */
package app.callbacks2

import java.util.function.Predicate

class FunctionPredicate(val kind: Int, val function: Function1<Any?, Any?>) : Predicate<Any?> {
   override fun test(value: Any?): Boolean {
      return when (kind) {
         0 ->
            function(value) as Boolean
         else ->
            com.google.ik_sdk.f0.h0_2.a(function, value)
      }
   }

}
