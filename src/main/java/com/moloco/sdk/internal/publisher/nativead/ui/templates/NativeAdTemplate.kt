/*
 * Pairs an image URI with an optional click callback for an ad image.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

class NativeAdTemplate(val uri: String, val onClick: (() -> Unit)?)
