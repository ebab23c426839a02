// Stand-in for BidMachine's analytics supplier (io.bidmachine.analytics.utils.Supplier): only the type.
package io.bidmachine.analytics.utils

interface Supplier<T>
