// Stand-in for Moloco's link handler (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler, ExternalLinkHandlerImpl): keeps the links it is asked to open; it opens none.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

interface ExternalLinkHandler {
    operator fun invoke(url: String): Boolean
}

class ExternalLinkHandlerImpl : ExternalLinkHandler {
    private val requested = mutableListOf<String>()

    val requestedUrls: List<String> get() = synchronized(requested) { requested.toList() }

    override fun invoke(url: String): Boolean {
        synchronized(requested) { requested.add(url) }
        return false
    }
}
