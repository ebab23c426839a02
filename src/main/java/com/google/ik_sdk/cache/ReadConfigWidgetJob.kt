/*
 * Reads the stored widget config from the repository DAO; any thrown failure yields null.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto

internal class ReadConfigWidgetJob(private val repository: AdRepository) { suspend fun execute(): IKSdkProdWidgetDto? = runCatching { repository.dao.getConfigWidget() }.getOrNull() }
