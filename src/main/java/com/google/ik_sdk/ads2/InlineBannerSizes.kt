package com.google.ik_sdk.ads2

import android.content.Context
import com.google.android.gms.ads.AdSize

/** The adaptive inline size for [maxWidth] px (10 or less: the screen's width). */
internal fun InlineBannerLoader.adaptiveBannerSize(context: Context, maxWidth: Int): AdSize =
    AdaptiveBannerSizeCoroutine(this, context, maxWidth).compute()

/** The inline size of at most 250 dp height for [maxWidth] px (10 or less: the screen's width). */
internal suspend fun InlineBannerLoader.normalBannerSize(context: Context, maxWidth: Int): AdSize =
    AdaptiveBannerSizeLambda(this, context, maxWidth).compute()
