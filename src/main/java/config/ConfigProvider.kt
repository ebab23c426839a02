package config

/** Gives the ad screen its display settings; [config] is null while none are known. */
interface ConfigProvider {
    fun config(): AdScreenConfig?
}

/** Display settings of one ad screen; a null answer means "use the default". */
interface AdScreenConfig {
    fun closable(): Boolean?

    fun allowForcedClose(): Boolean?
}
