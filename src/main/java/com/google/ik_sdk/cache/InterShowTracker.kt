/*
 * Decides per screen name whether an interstitial should show. It keeps one counter entry per
 * screen in the process-wide shownInters list. Each entry is built from the first config seen for
 * that screen, and later configs only contribute countFirstTime.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKMapShowInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto

object InterShowTracker {
    
    var shownInters = mutableListOf<IKMapShowInterDto>()
    
    fun shouldShowInter(configDto: IKSdkProdInterDetailDto): Boolean {
        // Tìm hoặc tạo mới tracking entry
        var interDto = shownInters.find { it.screenName == configDto.screenName }
        
        // A null or non-positive frequency falls back to 1, so the modulo below never divides by
        // zero.
        if (interDto == null) {
            // Tạo mới tracking entry từ config
            interDto = IKMapShowInterDto(
                screenName = configDto.screenName,
                isFirstTime = configDto.isFirstTime ?: true,
                timeShow = configDto.timeShow ?: 500L,
                countSinceLastAd = 1,
                showAdFrequency = ((configDto.showAdFrequency ?: 1).takeIf { it > 0 }) ?: 1
            )
            shownInters.add(interDto)
        }
        
        // Kiểm tra lần đầu
        if (interDto.isFirstTime) {
            // With countFirstTime set, the counter moves from 1 to 2 here, which shifts the later
            // frequency phase by one.
            if (configDto.countFirstTime == true) {
                interDto.countSinceLastAd++
            }
            interDto.isFirstTime = false
            return true
        }
        
        return try {
            // Kiểm tra tần suất
            if (interDto.countSinceLastAd % interDto.showAdFrequency == 0) {
                interDto.countSinceLastAd++
                true
            } else {
                interDto.countSinceLastAd++
                false
            }
        } catch (
            e: Throwable
        ) {
            interDto.countSinceLastAd++
            false
        }
    }
}
