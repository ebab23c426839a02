/*
 * Supplies the fixed NO_DATA_TO_LOAD_AD failure text lazily, through one shared INSTANCE.
 */
package com.google.ik_sdk.loader

class NoDataFailMessage : Function0<String> {
    override fun invoke() = "fail NO_DATA_TO_LOAD_AD"

    companion object {
        @JvmField
        val INSTANCE = NoDataFailMessage()
    }
}
