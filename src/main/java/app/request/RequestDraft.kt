package app.request

import app.builder.HeaderStore

/** A request being put together: its address and headers. */
class RequestDraft(var url: String = "") {
    val headers = HeaderStore()
}
