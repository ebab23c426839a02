package io.tormera.sdk

/** The failure that stops SDK initialisation (manifest fetch or build), with its error type. */
typealias InitFailureException = SdkFailure
