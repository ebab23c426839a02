/*
 * Supplies the preload log message text only when invoked.
 */
package com.google.ik_sdk.banner3

internal val PreloadLog = { "preloadAd" }
