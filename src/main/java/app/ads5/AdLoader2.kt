/*
 * Builds HTTP requests and manages a per-app cache of rewarded ads, sharing four loosely typed
 * fields between two constructor shapes. The string-URL constructors fill the fields with a URL, a
 * parameter map, a header map and an optional body list, which buildRequest and buildUrlWithParams
 * read. The list constructor fills them with URLs, an AppStateMonitor, a logger and a
 * ConcurrentHashMap keyed by app id, which getCachedAds, createAd, updateCache and showAd read.
 * Each method casts the fields to the shape it expects, so calling a method of the other group
 * throws ClassCastException.
 */
package app.ads5

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.n0_2
import com.google.gson.Gson
import java.net.MalformedURLException
import java.net.URL
import java.util.UUID
import app.ads5.CachedAd as AdWithId
import java.util.concurrent.ConcurrentHashMap
import logging.Logger2
import monitor.AdFormat
import monitor.AppStateMonitor
import network.SimpleRequest
import storage.CacheStorage

class AdLoader2 : AdNetworkHolder {

    /**
     * The runtime type of each field depends on the constructor used, as described at each
     * assignment.
     */
    private val url: Any?
    private val parameters: Any?
    @JvmField val headers: Any?
    @JvmField val cache: Any?

    constructor(url: String) : this(url, emptyMap(), emptyMap(), null)

    constructor(
        url: String,
        parameters: Map<String, String>,
        headers: Map<String, String>,
        listener: ArrayList<Any>?
    ) {
        // A non-null list here makes buildRequest send it as a JSON body.
        this.url = url
        this.parameters = parameters
        this.headers = headers
        this.cache = listener
    }

    constructor(urls: List<String>, appStateMonitor: AppStateMonitor, logger: Logger2) {
        this.url = urls
        this.parameters = appStateMonitor
        this.headers = logger
        // The cache maps each app id to its list of cached ads.
        this.cache = ConcurrentHashMap<String, List<AdWithId>>()
    }

    fun buildRequest(): n0_2 {
        try {
            // An empty parameter map uses the URL unchanged; otherwise the configured parameters
            // are merged into its query string.
            val target = if ((parameters as Map<*, *>).isNotEmpty()) buildUrlWithParams() else (url as String)
            val requestUrl = URL(target)
            // Without a body list a plain request is returned; with one, Gson serialises the list,
            // so a list holding "a" becomes the body ["a"].
            if (cache == null) {
                return SimpleRequest(requestUrl, headers as Map<String, String>)
            }
            val bodyJson = Gson().toJson(cache)
            return BodyRequest(requestUrl, headers as Map<String, String>, bodyJson)
        } catch (e: UnsupportedOperationException) {
            // Callers only need to handle MalformedURLException, which URL construction can also
            // throw.
            throw MalformedURLException("Unsupported: " + e.message)
        }
    }

    fun getCachedAds(appId: String): List<AdWithId> {
        // A missing app id yields a new empty list, and no entry is added to the map.
        return (cache as ConcurrentHashMap<String, List<AdWithId>>)[appId] ?: ArrayList()
    }

    fun createAd(adLinks: AdLinks): RewardedAdListener2 {
        // The ad is built from the stored URL list alone, so the argument does not affect the
        // result, and it is marked LOADED at once.
        val ad = RewardedAdListener2(Logger2(CacheStorage.tagOf(RewardedAdListener2::class.java), 5), this.url as List<String>)
        ad.state = LoadState.LOADED

        return ad
    }

    fun updateCache(ads: List<AdLinks>) {
        val adIds = ads.map { it.appId }
        val newAds = ads.filter { adIds.contains(it.appId) }

        for (adLinks in newAds) {
            var cached = getCachedAds(adLinks.appId)
            // Tops each app up to three cached ads, so one cached ad means two new ones and three
            // or more means none.
            var missingCount = 3 - cached.size

            if (missingCount > 0) {
                do {
                    missingCount--
                    val newAdWithId = AdWithId(UUID.randomUUID(), this.createAd(adLinks))
                    // Each pass sorts the list with CachedAdComparator(0) and stores a copy before
                    // the new ad is appended, so the map only holds the full list after the write
                    // below.
                    val sorted = cached.sortedWith(CachedAdComparator(0)).toMutableList().apply {
                        (this@AdLoader2.cache as ConcurrentHashMap<String, List<AdWithId>>)[adLinks.appId] = toMutableList()
                    }
                    cached = sorted

                    sorted.add(newAdWithId)
                } while (missingCount > 0)
            }

            (this.cache as ConcurrentHashMap<String, List<AdWithId>>)[adLinks.appId] = cached.toMutableList()
        }
    }

    fun showAd(
        reward: Reward,
        activity: Activity,
        listener: AppSheetListener
    ) {
        val advertising = reward.advertising
        val links = RewardLinks(reward.appId, advertising)
        // The cache is looked up by the advertising app id, while the store links use the reward's
        // app id.
        val cachedAds = this.getCachedAds(advertising.app.id)

        // The first entry in the list order set by updateCache is used; with an empty cache a
        // fresh ad is created below.
        val cachedAd = cachedAds.firstOrNull()
        if (cachedAd != null) {
            AdReadyCheck(cachedAd.ad)
        }
        val ad = cachedAd?.ad ?: this.createAd(links)

        val monitor = parameters as AppStateMonitor
        // The monitor's reason is set before the store opens.
        monitor.reason = AdFormat.APP_SHEET

        val callback = AppSheetCallback(this, listener, reward)
        val packageId = links.appId

        try {
            // The intent targets the Play Store app by package, so it fails with
            // ActivityNotFoundException when that app is absent.
            val intent = Intent("android.intent.action.VIEW").apply {
                setPackage("com.android.vending")
                setData(ad.buildUri("market://details?inline=true&id=" + packageId, links))
            }

            activity.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // The web fallback runs inside runCatching, so any failure there is swallowed and the
            // method still registers the callback.
            runCatching {
                val intent = Intent("android.intent.action.VIEW").apply {
                    setData(ad.buildUri("https://play.google.com/store/apps/details?id=" + packageId, links))
                }

                activity.startActivity(intent)
            }
        }

        // The resume listener is registered and onOpened called whether or not either launch
        // succeeded.
        activity.application.registerActivityLifecycleCallbacks(
            ActivityResumeListener(callback)
        )
        callback.onOpened()
    }

    /**
     * Rebuilds the URL so that the configured parameters replace any query parameters of the same name.
     */
    fun buildUrlWithParams(): String {
        val urlWithParams = Uri.parse(this.url as String)
        val parameters = this.parameters as Map<String, String>

        return urlWithParams
            .buildUpon()
            .clearQuery()
            .apply {
                (urlWithParams
                    .queryParameterNames
                    ?.filter {
                        // Existing query names that also appear in the configured parameters are
                        // dropped, so "?a=1&b=2" with b=3 becomes "?a=1&b=3".
                        parameters.containsKey(it).not()
                    }
                    ?.associateWith {
                        // Android's getQueryParameter returns only the first value, so a repeated
                        // name keeps one value.
                        urlWithParams.getQueryParameter(it)
                    }
                    ?: emptyMap())
                    .plus(parameters)
                    .forEach {
                        this.appendQueryParameter(it.key, it.value)
                    }
            }
            .build()
            .toString()
    }
}
