package com.google.ik_sdk.fcm

import android.os.Bundle
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/** The push params of an FCM bundle (see [PushPayloadBuilder]); null when the payload is not handled. */
internal suspend fun CoroutineScope.buildPushParams(bundle: Bundle): HashMap<String, String>? =
    PushPayloadBuilder(this, bundle).build()

/**
 * Posts a push that carries an SDK title or text as the service's notification (no image is
 * fetched) and clears [shouldForward]; any other push is left to the default handling.
 */
internal fun handlePushParams(
    params: Map<String, String>?,
    service: IkmCoreFMService,
    shouldForward: Ref.BooleanRef,
    bundle: Bundle,
) {
    if (params == null) return
    if (params["ikn_title"].isNullOrEmpty() && params["ikn_des"].isNullOrEmpty()) return
    service.showNotification(params, null, bundle)
    shouldForward.element = false
}
