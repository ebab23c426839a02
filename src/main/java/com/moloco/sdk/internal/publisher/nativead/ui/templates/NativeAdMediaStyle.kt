/*
 * Pairs a label text with an optional click callback, used for the call-to-action.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

class NativeAdMediaStyle(val text: String, val onClick: (() -> Unit)?)
