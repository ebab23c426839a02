/*
 * Receives the image Glide loads for a push notification and passes it, with the push params and
 * original extras, to the service's showNotification inside the service's coroutine scope; a
 * failed load still shows the notification, just without an image.
 */
package com.google.ik_sdk.fcm

import android.graphics.Bitmap
import android.os.Bundle
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.ik_sdk.ads4.CoroutineUtils
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService

/**
 * Shows the push notification once its image has loaded, or without an image if loading fails.
 */
internal class NotificationImageTarget(
    private val service: IkmCoreFMService,
    private val params: Map<String, String>,
    private val bundle: Bundle,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        CoroutineUtils.launchJob(service.serviceScope) {
            service.showNotification(params, resource, bundle)
        }
    }

    /**
     * Empty because this target keeps no reference to the bitmap that would need releasing.
     */
    override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}

    override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
        CoroutineUtils.launchJob(service.serviceScope) {
            service.showNotification(params, null, bundle)
        }
    }
}
