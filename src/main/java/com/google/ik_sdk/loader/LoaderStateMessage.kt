package com.google.ik_sdk.loader

/** Log trạng thái loader: "(tag) mlist=N, backup=M". */
internal class LoaderStateMessage(private val loader: AdLoader2) : () -> String {
    override fun invoke(): String {
        // The sizes are read each time the message is built, not when this object is created.
        return "${loader.adCacheKey()} mlist=${loader.mainList.size}, backup=${loader.backupList.size}"
    }
}
