/*
 * Supplies the load-and-show log message text only when invoked.
 */
package com.google.ik_sdk.banner3

internal val LoadAndShowLog = { "loadAndShowAd" }
