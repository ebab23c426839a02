/*
 * Returns a LocalAsset's id as a single-argument function object.
 */
package app.ads5

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ExtractFirstLambda : Lambda<String>(1), Function1<LocalAsset, String> {
    override fun invoke(it: LocalAsset): String = it.id
}
