/*
 * Returns an Advertising entry's advertisingId, the same value ExtractIconLambda yields.
 */
package app.ads5

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ExtractSecondLambda : Lambda<String>(1), Function1<Advertising, String> {
    override fun invoke(it: Advertising): String = it.advertisingId
}
