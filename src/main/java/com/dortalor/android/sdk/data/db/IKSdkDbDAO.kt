/*
 * Declares every operation of the SDK's config cache in three families that share the same stems:
 * deleteAll* empties a kind, get* reads it back and insert* writes it. Most kinds hold one config
 * object, while the open-default and user-billing kinds also take and return whole lists.
 * IKSdkRoomDB.commonAdsDao hands out the implementation.
 */
package com.dortalor.android.sdk.data.db

import com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail

/**
 * The SDK's config cache: one table per ad format's remote config, the product configs, the
 * kept app-open configs and the remembered purchases. Each insert replaces the row.
 */
interface IKSdkDbDAO {
    /**
     * Delete calls take no filter, so each one empties its whole kind rather than a single row.
     */
    fun deleteAllDefaultOpen()
    fun deleteAllOther()
    fun deleteAllSDKAudioIcon()
    fun deleteAllSDKBanner()
    fun deleteAllSDKBannerCollapse()
    fun deleteAllSDKBannerInline()
    fun deleteAllSDKConfigInter()
    fun deleteAllSDKConfigNCL()
    fun deleteAllSDKConfigOpen()
    fun deleteAllSDKConfigReward()
    fun deleteAllSDKConfigWidget()
    fun deleteAllSDKFirstAd()
    fun deleteAllSDKInter()
    fun deleteAllSDKMREC()
    fun deleteAllSDKNative()
    fun deleteAllSDKNativeFullScreen()
    fun deleteAllSDKOpen()
    fun deleteAllSDKReward()
    /**
     * Empties every remembered purchase, not one order; getUserBillingDto is the only method here
     * keyed by orderId.
     */
    fun deleteAllUserBilling()
    /**
     * This is the one singular delete name; it clears what insertIKGkAdDto writes and getIKGkAdDto
     * reads.
     */
    fun deleteIKGkAdDto()
    /**
     * Every getter's result is nullable, so callers must handle null from any of them.
     * getAllOpenDefault gives the list form, and getOpenDefaultDto gives a single entry of the
     * same type.
     */
    fun getAllOpenDefault(): List<IKSdkDataOpLocalDto>?
    fun getAllUserBilling(): List<UserBillingDetail>?
    fun getConfigInter(): IKSdkProdInterDto?
    fun getConfigNCL(): IKSdkCustomNCLDto?
    fun getConfigOpen(): IKSdkProdOpenDto?
    fun getConfigReward(): IKSdkProdRewardDto?
    fun getConfigWidget(): IKSdkProdWidgetDto?
    fun getIKGkAdDto(): IKGkAdDto?
    fun getOpenDefaultDto(): IKSdkDataOpLocalDto?
    fun getOtherDto(): IKSdkBackupAdDto?
    fun getSDKAudioIcon(): IKSdkAudioIconDto?
    fun getSDKBanner(): IKSdkBannerDto?
    fun getSDKBannerCollapse(): IKSdkBannerCollapseDto?
    fun getSDKBannerInline(): IKSdkBannerInlineDto?
    fun getSDKFirstAd(): IKSdkFirstAdDto?
    fun getSDKInter(): IKSdkInterDto?
    fun getSDKMREC(): IKSdkMRECDto?
    fun getSDKNative(): IKSdkNativeDto?
    fun getSDKNativeFullScreen(): IKSdkNativeFullScreenDto?
    fun getSDKOpen(): IKSdkOpenDto?
    fun getSDKReward(): IKSdkRewardDto?
    fun getUserBillingDto(orderId: String?): UserBillingDetail?
    fun insertAllOpenDefault(items: List<IKSdkDataOpLocalDto>?)
    /**
     * Writes a list of purchases in one call and pairs with getAllUserBilling; a single order is
     * read back with getUserBillingDto(orderId).
     */
    fun insertAllUserBilling(items: List<UserBillingDetail>?)
    /**
     * The Config* methods hold the product configs (inter, NCL, open, reward, widget), kept apart
     * from the SDK* ad-format configs below.
     */
    fun insertConfigInter(item: IKSdkProdInterDto?)
    fun insertConfigNCL(item: IKSdkCustomNCLDto?)
    fun insertConfigOpen(item: IKSdkProdOpenDto?)
    fun insertConfigReward(item: IKSdkProdRewardDto?)
    fun insertConfigWidget(item: IKSdkProdWidgetDto?)
    /**
     * Insert parameters are nullable throughout, so callers that pair an insert with a get must
     * still allow that get to return null.
     */
    fun insertIKGkAdDto(dto: IKGkAdDto?)
    /**
     * Adds one entry of the kind that insertAllOpenDefault writes in bulk.
     */
    fun insertOpenDefault(item: IKSdkDataOpLocalDto?)
    /**
     * Stores the backup config that getOtherDto reads and deleteAllOther clears.
     */
    fun insertOther(other: IKSdkBackupAdDto?)
    fun insertSDKAudioIcon(item: IKSdkAudioIconDto?)
    fun insertSDKBanner(item: IKSdkBannerDto?)
    fun insertSDKBannerCollapse(item: IKSdkBannerCollapseDto?)
    fun insertSDKBannerInline(item: IKSdkBannerInlineDto?)
    fun insertSDKFirstAd(item: IKSdkFirstAdDto?)
    fun insertSDKInter(item: IKSdkInterDto?)
    fun insertSDKMREC(item: IKSdkMRECDto?)
    fun insertSDKNative(item: IKSdkNativeDto?)
    fun insertSDKNativeFullScreen(item: IKSdkNativeFullScreenDto?)
    fun insertSDKOpen(item: IKSdkOpenDto?)
    fun insertSDKReward(item: IKSdkRewardDto?)
}
