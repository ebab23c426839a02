package com.google.ik_sdk.ads4

// Bộ lọc chỉ giữ lại các chuỗi không rỗng trong danh sách

object NonEmptyStringFilter : (String) -> Boolean {

    /**
     * Drops empty pieces, e.g. "a,,b" yields only a and b.
     */
    override fun invoke(value: String): Boolean = value.isNotEmpty()
}
