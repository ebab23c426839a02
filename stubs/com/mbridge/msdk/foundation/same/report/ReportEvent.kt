// Stand-in for Mintegral's report record (com.mbridge.msdk.foundation.same.report.ReportEvent and its Builder): built, never sent.
package com.mbridge.msdk.foundation.same.report

class ReportEvent private constructor(val url: String, val params: Map<String, String>) {
    class Builder(private val url: String) {
        private val params = LinkedHashMap<String, String>()

        fun addParam(key: String, value: String): Builder = apply { params[key] = value }

        fun build(): ReportEvent = ReportEvent(url, params.toMap())
    }
}
