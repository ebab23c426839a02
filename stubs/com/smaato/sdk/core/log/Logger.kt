// Stands in for Smaato's logger (com.smaato.sdk.core.log.Logger).
package com.smaato.sdk.core.log

interface Logger {
    fun debug(domain: LogDomain, message: String, vararg args: Any?)

    fun error(domain: LogDomain, message: String, vararg args: Any?)
}
