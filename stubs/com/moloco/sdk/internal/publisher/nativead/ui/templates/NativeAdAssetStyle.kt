// Stands in for Moloco's native-ad rating asset (com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdAssetStyle): the rating and its click action.
package com.moloco.sdk.internal.publisher.nativead.ui.templates

class NativeAdAssetStyle(val rating: Float, val onClick: (() -> Unit)?)
