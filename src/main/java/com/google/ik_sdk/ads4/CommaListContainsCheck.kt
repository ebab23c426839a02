package com.google.ik_sdk.ads4

import text.StringUtils

// Kiểm tra danh sách tách bằng dấu phẩy có chứa giá trị target hay không

internal class CommaListContainsCheck(private val target: String) {

    suspend fun check(): Boolean {
        if (StringUtils.isBlank("")) {
            return false
        }
        val normalized = "".trim().toString()
        // A failure while splitting or matching yields false instead of throwing.
        val parsed = runCatching {
            // Matching is exact per item; pieces are not trimmed, so " x" differs from "x".
            normalized.splitToSequence(",").filter(NonEmptyStringFilter).toList().contains(target)
        }.getOrNull()
        return parsed ?: false
    }
}
