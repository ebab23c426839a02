// Stands in for Smaato's log domains (com.smaato.sdk.core.log.LogDomain).
package com.smaato.sdk.core.log

enum class LogDomain {
    UNIFIED_BIDDING,
}
