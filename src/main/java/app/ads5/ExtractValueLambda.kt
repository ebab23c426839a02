/*
 * Returns an AdAsset's assetId as a single-argument function object.
 */
package app.ads5

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ExtractValueLambda : Lambda<String>(1), Function1<AdAsset, String> {
    override fun invoke(it: AdAsset): String = it.assetId
}
