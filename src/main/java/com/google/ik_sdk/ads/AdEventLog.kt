package com.google.ik_sdk.ads

// The first-ad show/fail lines log the same "FirstOpenApp time <label> = <ms>" text under these names.
internal typealias AdEventLog = FirstOpenAppTimeLog

internal typealias ElapsedTimeLog = FirstOpenAppTimeLog
