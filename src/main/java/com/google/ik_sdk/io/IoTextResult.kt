package com.google.ik_sdk.io

/** The secondary (billing) preference stored under this key, or [defValue]. */
suspend fun String.ioWithTextResult(defValue: String): String = IoRunnerExt.ioWithTextResult(this, defValue)
