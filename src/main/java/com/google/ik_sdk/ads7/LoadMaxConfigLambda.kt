/*
 * Reads a stored mediation config string through IoRunner and parses it with SDKDataHolder into
 * AppLovinHelper.configs.
 */
package com.google.ik_sdk.ads7

import com.google.ik_sdk.io.IoRunner
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.mediation.applovin.MaxConfigTypeToken

class LoadMaxConfigLambda() {
    suspend operator fun invoke(): Result<Unit> {
        // A read or parse exception becomes Result.failure, and configs is then left unassigned.
        return runCatching {
            AppLovinHelper.configs = SDKDataHolder.getObjectSdk(
                IoRunner.ioWithEmpty("aws_mediation_config"),
                MaxConfigTypeToken().type
            )
        }
    }
}
