package com.google.ik_sdk.ads

/** The message the application logs under "IKSdk" when it starts the SDK (`AdLogger.i("IKSdk", a_2.a)`). */
object a_2 {
    @JvmField
    val a: () -> Any? = { "init application" }
}
