/*
 * Supplies a constant SDK version line as a singleton function object.
 */
package com.google.ik_sdk.ads3

internal object SdkVersionLogMessage : () -> String {
    override fun invoke(): String {
        return " :: Android SDK Version ::           3.0.469-samplestudio-gps-cam-release"
    }
}
