/*
 * Preloads one adapter as part of a batch whose completion is tracked by a shared countdown latch
 * and success flag. Adapters with an unsupported network, disabled or unset preload, or no loader
 * from JobUtils are skipped, and each skip counts the latch down itself. Otherwise it picks the
 * network's loader, takes a semaphore permit to bound concurrent starts, and calls loadAdapter
 * with a LatchAdListener that counts down and sets the flag.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

internal class PreloadAdCoroutine2(
    private val dto: IKAdapterDto,
    private val providers: JobUtils,
    private val doneLatch: CountDownLatch,
    private val semaphore: Semaphore,
    private val parentScope: CoroutineScope,
    private val readyFlag: AtomicBoolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val network = dto.adNetwork
        if (!(network == AdNetwork.AD_MOB.value || network == AdNetwork.AD_MAX.value || network == AdNetwork.AD_MANAGER.value || network == AdNetwork.AD_IK.value || network == AdNetwork.AD_FAIR_BID.value)) {
            doneLatch.countDown()
            return
        }
        // A null enablePreload counts as disabled, since only true passes.
        if (dto.enablePreload != true) {
            doneLatch.countDown()
            return
        }
        val adLoader: AdLoader2? = when (network) {
            AdNetwork.AD_MOB.value -> providers.adMobLoader()
            AdNetwork.AD_MAX.value -> providers.maxLoader()
            AdNetwork.AD_MANAGER.value -> providers.adManagerLoader()
            AdNetwork.AD_FAIR_BID.value -> providers.fairBidLoader()
            AdNetwork.AD_IK.value -> providers.ikLoader()
            else -> {
                null
            }
        }
        if (adLoader == null) {
            doneLatch.countDown()
            return
        }
        // The listener counts the latch down once the preload finishes
        semaphore.acquire()
        try {
            adLoader.loadAdapter(
                parentScope,
                dto,
                LatchAdListener(readyFlag, doneLatch)
            )
        } finally {
            // Released in finally so a throwing loadAdapter does not keep the permit.
            semaphore.release()
        }
    }
}
