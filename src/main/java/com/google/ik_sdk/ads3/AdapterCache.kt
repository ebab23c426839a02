package com.google.ik_sdk.ads3

/** The SDK's cache of each format's adapter config and the backup config, under the name some callers use. */
internal typealias AdapterCache = AdRegistry
