package com.google.ik_sdk.cache

/** Chạy block suspend; nuốt lỗi và trả null nếu thất bại. */
class SafeSuspendRunner(
    private val block: suspend () -> Any?
) {

    suspend fun run(): Any? {
        // runCatching also catches CancellationException, so a cancelled block returns null too.
        return runCatching { block() }.getOrNull()
    }
}
