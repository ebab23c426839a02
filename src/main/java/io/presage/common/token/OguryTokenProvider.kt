/*
 * Builds a bidder token by assembling app, SDK, device, privacy, extra, campaign and OMID
 * sections, serializing them to text and Base64-encoding the text. The public getBidderToken
 * creates its collaborators from a Context and passes them to the internal overload, with every
 * campaign and DSP field empty. The internal overload builds the token only when
 * profigResponse.d.a is true and otherwise returns null. Most app and device fields come from
 * permissionsHandler.a calls, each taking a numeric key and an object built on the same handler,
 * with the result cast to String? or Boolean?.
 */
package io.presage.common.token

import android.content.Context
import android.util.Base64

import com.iab.omid.library.ogury.Omid
import com.ogury.core.internal.InternalCore
import com.ogury.ed.internal.a3_2
import com.ogury.ed.internal.aa_2
import com.ogury.ed.internal.ba_2
import com.ogury.ed.internal.ca_2
import com.ogury.ed.internal.da_2
import com.ogury.ed.internal.e2_2
import com.ogury.ed.internal.g7_2
import com.ogury.ed.internal.h9_2
import com.ogury.ed.internal.i1_2
import com.ogury.ed.internal.i2_2
import com.ogury.ed.internal.j9_2
import com.ogury.ed.internal.k0_2
import com.ogury.ed.internal.k9_2
import com.ogury.ed.internal.ka_2
import com.ogury.ed.internal.la_2
import com.ogury.ed.internal.m0_2
import com.ogury.ed.internal.m_2
import com.ogury.ed.internal.mb_2
import com.ogury.ed.internal.n8_2
import com.ogury.ed.internal.na_2
import com.ogury.ed.internal.nb_2
import com.ogury.ed.internal.o0_2
import com.ogury.ed.internal.o2_2
import com.ogury.ed.internal.p_2
import com.ogury.ed.internal.pb_2
import com.ogury.ed.internal.q9_2
import com.ogury.ed.internal.sa_2
import com.ogury.ed.internal.t9_2
import com.ogury.ed.internal.v9_2
import com.ogury.ed.internal.va_2
import com.ogury.ed.internal.x9_2
import com.ogury.ed.internal.xa_2
import com.ogury.ed.internal.y9_2
import com.ogury.ed.internal.z9_2

import kotlin.jvm.JvmStatic
import kotlin.text.Charsets

object OguryTokenProvider {
    /**
     * Get Bidder related tokens and configuration
     *
     * @param context android context
     * @return bidder signature base64 format
     */
    @JvmStatic
    fun getBidderToken(context: Context): String? {
        // The shared k9_2.b is the profig response, so the token can only be built when that
        // instance's d.a flag is set.
        val profigResponse = k9_2.b
        val coreWrapper = e2_2(context)
        val app = m0_2(context, j9_2.a_2.a(context))
        val androidDevice = k0_2(context, pb_2())
        val permissionsHandler = na_2(context, n8_2.AD_SYNC)
        // Campaign, creative, DSP creative and DSP region are all passed as empty strings and
        // reach the campaign and DSP sections unchanged.
        return getBidderToken(
            profigResponse,
            i1_2(coreWrapper, app, androidDevice, permissionsHandler),
            "",
            "",
            "",
            ""
        )
    }

    /**
     * Get Bidder related tokens and configuration.
     *
     * @param profigResponse [q9_2]
     * @param bidderTokenBodyBuilder [i1_2]
     * @param campaignId [String]
     * @param creativeId [String]
     * @param dspCreativeId [String]
     * @param dspAwsRegion [String]
     * @return bidder signature base64 format
     */
    internal fun getBidderToken(
        profigResponse: q9_2,
        bidderTokenBodyBuilder: i1_2,
        campaignId: String = "",
        creativeId: String = "",
        dspCreativeId: String = "",
        dspAwsRegion: String = ""
    ): String? {
        // Stays null when profigResponse.d.a is false, and that null is what the caller receives.
        var base64Token: String? = null
        if (profigResponse.d.a) {
            val app = bidderTokenBodyBuilder.b
            val permissionsHandler = bidderTokenBodyBuilder.d

            val appId = app.b.b()
            val packageName = app.a.packageName
            // Any Exception gives an empty version name, whether getPackageInfo fails or the !!
            // finds a null versionName.
            val versionName: String = try {
                app.a.packageManager.getPackageInfo(app.a.packageName, 0).versionName!!
            } catch (e: Exception) {
                ""
            }
            // The last field comes from permissionsHandler.a with key 3. A null result passes the
            // as String? cast, but a non-String value would throw ClassCastException, and so would
            // every other cast below.
            val appBody = o0_2(
                appId,
                "android",
                packageName,
                versionName,
                permissionsHandler.a(3, ca_2(permissionsHandler)) as String?
            )
            val sdkBody = va_2("4.7.0")
            val deviceDetails = sa_2(
                null,
                null,
                null,
                permissionsHandler.a(6, aa_2(permissionsHandler)) as String?,
                permissionsHandler.a(7, da_2(permissionsHandler)) as String?,
                permissionsHandler.a(8, la_2(permissionsHandler)) as String?
            )
            val deviceStatus = xa_2(
                permissionsHandler.a(9, ka_2(permissionsHandler)) as String?,
                null,
                permissionsHandler.a(1, x9_2(permissionsHandler)) as String?,
                null
            )
            val deviceSettings = mb_2(
                permissionsHandler.a(15, v9_2(permissionsHandler)) as String?,
                permissionsHandler.a(16, ba_2(permissionsHandler)) as Boolean?
            )
            // Key 4 is requested twice, once with y9_2 and once with z9_2, and the results fill
            // adjacent fields.
            val deviceBody = i2_2(
                null,
                null,
                permissionsHandler.a(4, y9_2(permissionsHandler)) as String?,
                permissionsHandler.a(4, z9_2(permissionsHandler)) as String?,
                deviceDetails,
                deviceStatus,
                null,
                null,
                deviceSettings
            )
            val extraBody = nb_2(a3_2.a())
            val dspBody = o2_2(dspCreativeId, dspAwsRegion)
            // The DSP body is nested inside the campaign body, and the first and fourth campaign
            // fields are null.
            val campaignBody = m_2(null, campaignId, creativeId, null, dspBody)

            // OMID is reported only when enabled in the profig response and its SDK is present
            val omidAvailable: Boolean = if (k9_2.b.f.a) {
                // The OMID flag is read from the shared k9_2.b, not from the profigResponse
                // argument. Reading Omid.a acts as the probe: it gives true if the read completes
                // and false if it throws an Exception.
                try {
                    Omid.a
                    true
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            }
            val omidBody = g7_2(omidAvailable, 3)

            // Only c is set on the builder. The other ad fields keep the builder's defaults, and
            // campaignBody is also passed explicitly to the constructor.
            val adBuilder = p_2.a_2()
            adBuilder.c = campaignBody
            val adBody = p_2(adBuilder.a, adBuilder.b, campaignBody, adBuilder.d, omidBody)

            val consentToken = InternalCore.getToken(bidderTokenBodyBuilder.a.a, "consent_token")
            val privacyBody = h9_2(
                consentToken,
                a3_2.a("IS_CHILD_UNDER_COPPA"),
                a3_2.a("IS_UNDER_AGE_OF_GDPR_CONSENT")
            )

            // The section order is null, null, app, SDK, device, privacy, extra, ad, null. The
            // result of a() is turned into the serialized text with toString().
            val serializedBody = t9_2(
                null,
                null,
                appBody,
                sdkBody,
                deviceBody,
                privacyBody,
                extraBody,
                adBody,
                null
            ).a().toString()
            // NO_WRAP keeps the token on one line, without the line break that Base64.DEFAULT
            // inserts every 76 characters.
            base64Token = Base64.encodeToString(serializedBody.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        }
        return base64Token
    }
}
