// Stands in for the Ogury SDK internals (com.ogury.ed.internal.*) that the bidder token builder names: the
// profig flags (never fetched here, so off), the context holders, the permission-gated value suppliers
// (they supply nothing), and the request-body parts, which serialize to JSON.
package com.ogury.ed.internal

import android.content.Context
import org.json.JSONObject

/** A profig switch. */
class Flag(@JvmField var a: Boolean = false)

/** The profig response: d = bidder token allowed, f = OMID allowed. */
class q9_2 {
    @JvmField val d = Flag()
    @JvmField val f = Flag()
}

object k9_2 {
    @JvmField val b = q9_2()
}

/** The core wrapper: the context. */
class e2_2(@JvmField val a: Context)

/** The app's Ogury asset key (none is set up here). */
class j9_2(private val context: Context) {
    fun b(): String = ""

    object a_2 {
        @JvmStatic fun a(context: Context): j9_2 = j9_2(context)
    }
}

class m0_2(@JvmField val a: Context, @JvmField val b: j9_2)
class pb_2
class k0_2(@JvmField val a: Context, @JvmField val b: pb_2)

enum class n8_2 { AD_SYNC }

/** Hands out a value only through its supplier; [a] answers what the supplier gives. */
class na_2(@JvmField val context: Context, @JvmField val mode: n8_2) {
    fun a(id: Int, supplier: () -> Any?): Any? = supplier()
}

/** Device-value suppliers: no value is collected here. */
abstract class DeviceValue(@JvmField val handler: na_2) : () -> Any? {
    override fun invoke(): Any? = null
}
class aa_2(handler: na_2) : DeviceValue(handler)
class ba_2(handler: na_2) : DeviceValue(handler)
class ca_2(handler: na_2) : DeviceValue(handler)
class da_2(handler: na_2) : DeviceValue(handler)
class ka_2(handler: na_2) : DeviceValue(handler)
class la_2(handler: na_2) : DeviceValue(handler)
class v9_2(handler: na_2) : DeviceValue(handler)
class x9_2(handler: na_2) : DeviceValue(handler)
class y9_2(handler: na_2) : DeviceValue(handler)
class z9_2(handler: na_2) : DeviceValue(handler)

class i1_2(@JvmField val a: e2_2, @JvmField val b: m0_2, @JvmField val c: k0_2, @JvmField val d: na_2)

/** A request-body part: its non-null fields as JSON, under their position names. */
abstract class Body(private vararg val fields: Any?) {
    fun a(): JSONObject {
        val json = JSONObject()
        fields.forEachIndexed { i, v ->
            if (v != null) json.put("f$i", if (v is Body) v.a() else v)
        }
        return json
    }
}

class o0_2(appId: String, os: String, packageName: String, version: String, extra: String?) :
    Body(appId, os, packageName, version, extra)
class va_2(version: String) : Body(version)
class sa_2(a: String?, b: String?, c: String?, d: String?, e: String?, f: String?) : Body(a, b, c, d, e, f)
class xa_2(a: String?, b: String?, c: String?, d: String?) : Body(a, b, c, d)
class mb_2(a: String?, b: Boolean?) : Body(a, b)
class i2_2(a: Any?, b: Any?, c: String?, d: String?, e: sa_2, f: xa_2, g: Any?, h: Any?, i: mb_2) :
    Body(a, b, c, d, e, f, g, h, i)
class nb_2(extras: Map<String, Any?>) : Body(JSONObject(extras))
class o2_2(creativeId: String, awsRegion: String) : Body(creativeId, awsRegion)
class m_2(a: Any?, campaignId: String, creativeId: String, d: Any?, dsp: o2_2) : Body(a, campaignId, creativeId, d, dsp)
class g7_2(available: Boolean, version: Int) : Body(available, version)
class h9_2(consent: String?, coppa: Boolean?, gdprUnderAge: Boolean?) : Body(consent, coppa, gdprUnderAge)
class t9_2(a: Any?, b: Any?, app: o0_2, sdk: va_2, device: i2_2, privacy: h9_2, extra: nb_2, ad: p_2, i: Any?) :
    Body(a, b, app, sdk, device, privacy, extra, ad, i)

class p_2(a: Any?, b: Any?, c: m_2?, d: Any?, omid: g7_2) : Body(a, b, c, d, omid) {
    class a_2 {
        @JvmField var a: Any? = null
        @JvmField var b: Any? = null
        @JvmField var c: m_2? = null
        @JvmField var d: Any? = null
    }
}

/** Extra values for the token and the privacy flags by key: the app sets none through Ogury here. */
object a3_2 {
    @JvmStatic fun a(): Map<String, Any?> = emptyMap()

    @JvmStatic fun a(key: String): Boolean? = null
}
