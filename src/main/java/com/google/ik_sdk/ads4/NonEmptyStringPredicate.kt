package com.google.ik_sdk.ads4

// Điều kiện: chuỗi không rỗng

object NonEmptyStringPredicate : (String) -> Boolean {

    /**
     * Empty strings are rejected; whitespace-only strings still pass.
     */
    override fun invoke(value: String): Boolean = value.isNotEmpty()
}
