package com.google.ik_sdk.ads4

// Shared lazy debug message emitted when an Adjust id is null.
internal val adjustIdNullMessage: () -> String = { "setAdjustID null" }
