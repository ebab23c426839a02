package com.google.ik_sdk.ads

import android.app.Activity
import com.google.ik_sdk.ads4.CoroutineTask
import kotlinx.coroutines.CoroutineScope

/** Shows the ready first ad; [isFirst] marks the splash's own show; [parent] is unused. */
class ShowFirstAdTask(
    private val isFirst: Boolean,
    private val activity: Activity,
    private val firstAdModel: AppOpenAd,
    private val parent: Any?,
) : CoroutineTask {
    override suspend fun invoke(scope: CoroutineScope) {
        firstAdModel.show(activity)
    }
}
