/*
 * Supplies a lazy debug message for when an Adjust id is ready.
 */
package com.google.ik_sdk.ads4

internal val adjustIdReadyMessage: () -> String = { "setAdjustID ready" }
