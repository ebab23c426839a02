/*
 * Calls onAdsDismiss on the callback. A null callback does nothing.
 */
package com.google.ik_sdk.ads

import listener.AdsListener

suspend fun adsDismissCoroutine(dismissCallback: AdsListener?) {
    dismissCallback?.onAdsDismiss()
}
