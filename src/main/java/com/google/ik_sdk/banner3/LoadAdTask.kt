package com.google.ik_sdk.banner3

class LoadAdTask() : () -> String {
    /**
     * Supplies the constant log text for a backup ad that fails to show, through a shared
     * instance.
     */
    override fun invoke(): String = "loadAndShowBackupAd_ onAdShowFail"

    companion object{
        val instance = LoadAdTask()
    }
}
