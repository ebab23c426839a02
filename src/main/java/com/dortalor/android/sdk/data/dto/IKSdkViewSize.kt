package com.dortalor.android.sdk.data.dto

/**
 * A view's size in pixels, as measured when an ad is placed in it.
 */
data class IKSdkViewSize(val width: Int, val height: Int)
