/*
 * Holds a text value with an optional click callback for one native ad element.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

class NativeAdAsset(val text: String, val onClick: (() -> Unit)?)
