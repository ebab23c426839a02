package com.google.ik_sdk.consent

/** The app-open manager under the name the first-ads load and show callbacks use. */
typealias DigitalCompassHelper = AdManager
