package com.dortalor.sdk.ads

import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.NodeList
import org.xml.sax.InputSource

/** A VAST creative's click-through address and the trackers fired when it is clicked. */
class VastClickThrough(val url: String?, val trackingUrls: List<String>)

/** A parsed VAST document: the video to play, its duration, click-through and tracking URLs. */
class VastAd(private val document: Document) {

    val mediaUrl: String? get() = texts("//MediaFile").firstOrNull()

    /** "HH:MM:SS" as written in the document. */
    val duration: String? get() = texts("//Duration").firstOrNull()

    val clickThrough: VastClickThrough?
        get() {
            val url = texts("//ClickThrough").firstOrNull()
            val trackers = texts("//ClickTracking")
            return if (url == null && trackers.isEmpty()) null else VastClickThrough(url, trackers)
        }

    /** The tracking URLs of each event the document names. */
    val trackingUrls: HashMap<VastTrackingEvent, List<String>>
        get() {
            val map = HashMap<VastTrackingEvent, List<String>>()
            val nodes = nodes("//Tracking")
            for (i in 0 until nodes.length) {
                val element = nodes.item(i) as? Element ?: continue
                val event = VastTrackingEvent.entries.firstOrNull { it.name == element.getAttribute("event") } ?: continue
                val url = element.textContent.trim()
                if (url.isNotEmpty()) map[event] = map[event].orEmpty() + url
            }
            return map
        }

    /** The URLs of the nodes [expression] selects (e.g. "//Error"). */
    fun getErrorUrls(expression: String): List<String> = texts(expression)

    private fun nodes(expression: String): NodeList =
        XPathFactory.newInstance().newXPath().evaluate(expression, document, XPathConstants.NODESET) as NodeList

    private fun texts(expression: String): List<String> {
        val nodes = nodes(expression)
        return (0 until nodes.length).map { nodes.item(it).textContent.trim() }.filter { it.isNotEmpty() }
    }

    companion object {
        /** Null when [xml] is not a well-formed document. */
        fun parse(xml: String): VastAd? = try {
            VastAd(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(InputSource(StringReader(xml))))
        } catch (e: Exception) {
            null
        }
    }
}
