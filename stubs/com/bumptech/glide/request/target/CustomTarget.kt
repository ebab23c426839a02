// Stands in for Glide's CustomTarget (com.bumptech.glide.request.target): the base of a target that receives a loaded resource.
package com.bumptech.glide.request.target

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition

abstract class CustomTarget<T> {
    abstract fun onResourceReady(resource: T, transition: Transition<in T>?)

    abstract fun onLoadCleared(placeholder: Drawable?)

    open fun onLoadFailed(errorDrawable: Drawable?) {}
}
