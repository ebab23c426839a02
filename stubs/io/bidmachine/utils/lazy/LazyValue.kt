// Stand-in for BidMachine's lazy holder (io.bidmachine.utils.lazy.LazyValue): only the member the program calls.
package io.bidmachine.utils.lazy

fun interface LazyValue<T> {
    fun get(): T
}
