/*
 * Supplies the normal show log message text only when invoked.
 */
package com.google.ik_sdk.banner3

internal val ShowAdNormalLog = { "showAdNormal" }
