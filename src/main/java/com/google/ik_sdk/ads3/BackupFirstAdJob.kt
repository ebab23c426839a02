/*
 * Waits two seconds, then asks the owning AdManager to load a backup first ad. It reads the shared
 * reference only after the delay, so a value set during the wait is the one used.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal class BackupFirstAdJob(
    private val owner: AdManager,
    private val firstAdRef: Ref.ObjectRef<IKSdkFirstAdDto>,
) {

    suspend fun run() {
        delay(2000)
        owner.loadBackupFirstAd(
            firstAd = firstAdRef.element,
            callback = AdLoadCallback(owner),
        )
    }
}
