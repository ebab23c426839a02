package com.dortalor.android.sdk.activity

import androidx.appcompat.app.AppCompatActivity

/** The SDK's "loading ad" screen shown before a full-screen ad; its button relaunches the app. */
open class IkmLoadingAdActivity : AppCompatActivity()
