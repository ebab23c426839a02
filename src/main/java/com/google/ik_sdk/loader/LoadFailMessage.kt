/*
 * Builds the log text for a load failure lazily, formatting the error only when invoked.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import logging.LogFormatter

class LoadFailMessage(private val error: IKAdError) : Function0<String> {
    override fun invoke() = LogFormatter.format("onAdLoadFail ", error)
}
