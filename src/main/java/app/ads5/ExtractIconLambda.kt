/*
 * Returns an Advertising entry's advertisingId as a single-argument function object.
 */
package app.ads5

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ExtractIconLambda : Lambda<String>(1), Function1<Advertising, String> {
    override fun invoke(it: Advertising): String = it.advertisingId
}
