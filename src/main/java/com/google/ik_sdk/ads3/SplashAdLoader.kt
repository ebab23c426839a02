/*
 * Makes sure a first-ad config is available before the splash ad load starts. The config sits in a
 * Ref shared with the caller, so the caller sees any value loaded here.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class SplashAdLoader(
    private val manager: AdManager,
    private val cachedDtoRef: Ref.ObjectRef<IKSdkFirstAdDto?>
) {
    suspend operator fun invoke() {
        // Only read the stored first-ad config when none was passed in.
        if (cachedDtoRef.element == null) {
            delay(1000L)
            cachedDtoRef.element =
                manager.getAdConfigRepository()?.getFirstAd()
            // A missing config or flag leaves disableDataLocal false.
            manager.disableDataLocal = cachedDtoRef.element?.disableDataLocal == true
            manager.showLogD(
                tag = "loadSplashScreenAdCore",
                message = FirstAdConfigLoadedLog
            )
        }
        manager.loadSplashScreenAdCore()
    }
}
