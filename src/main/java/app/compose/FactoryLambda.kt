/*
 * One () -> Any? class whose result is chosen by index, with preset instances in the companion.
 * Indexes 0 to 24 give fixed values or freshly built objects; every other index goes to logMessage
 * and yields a String. Index 0 calls default, which cannot return normally, so invoking NULL
 * throws or never returns rather than giving null.
 */
package app.compose

import android.os.Handler
import android.os.Looper
import colors.ColorDefaults
import com.google.android.gms.location.LocationRequest
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import lifecycle.LifecycleEffectScope
import state.StateHolders
import windowinfo.LocalWindowInfoSource

internal class FactoryLambda(val index: Int) : () -> Any? {
    override fun invoke(): Any? {

        return when (index) {
            0 -> default()
            // Index 3 also gives false but has no named preset below.
            1, 2, 3 -> false
            4 -> null
            5 -> StateHolders.of(
                LocalWindowInfoSource.initialValue
            )
            6, 7, 8, 9 -> Unit
            10 -> ColorDefaults.Black
            11 -> LifecycleEffectScope()
            12 -> null
            // Each call builds a new request with a 5000 ms interval, a fastest interval of 0 and
            // high-accuracy priority; indexes 13 to 21 give equal but distinct objects.
            13, 14, 15, 16, 17, 18, 19, 20, 21 -> {
                LocationRequest.create().apply {
                    setInterval(5000)
                    fastestInterval = 0
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }
            }

            22 -> Firebase.analytics
            // A new Handler bound to the main looper is made on each call.
            23 -> Handler(Looper.getMainLooper())
            24 -> Firebase.remoteConfig
            else -> logMessage()
        }
    }
    /**
     * Reached for index 25 and up and for negatives; e.g. 29, 30 or -1 all fall to the else branch
     * and give "showed".
     */
    fun logMessage() :String {
        return when (index) {
            25 -> {
                "start hide"
            }

            26 -> {
                "start load"
            }

            // Interpolates the string form of IKSdkErrorCode.USER_PREMIUM.
            27 -> {

                "showFail: ${IKSdkErrorCode.USER_PREMIUM}"
            }

            28 -> {
                "onAdClick"
            }

            else -> {
                "showed"
            }
        }
    }

    /**
     * The Nothing type lets invoke use this as a when branch; reportMissing must therefore never
     * return normally.
     */
    fun default(): Nothing {
        CleanImageContinuation.reportMissing("LocalWindowInfo")
    }


    companion object{
        /**
         * JvmField exposes each preset to Java as a static field; instances hold only index, so
         * one can be shared by all callers.
         */
        @JvmField
        val NULL = FactoryLambda(0)
        @JvmField
        val BOOL_FALSE = FactoryLambda(1)

        @JvmField
        val BOOL_FALSE_2 = FactoryLambda(2)

        @JvmField
        val NULL2 = FactoryLambda(4)

        @JvmField
        val WINDOW_INFO = FactoryLambda(5)


        @JvmField
        val UNIT_1 = FactoryLambda(6)

        @JvmField
        val UNIT_2 = FactoryLambda(7)

        @JvmField
        val UNIT_3 = FactoryLambda(8)

        @JvmField
        val UNIT_4 = FactoryLambda(9)

        @JvmField
        val BLACK = FactoryLambda(10)

        @JvmField
        val LIFECYCLE_EFFECT = FactoryLambda(11)
        @JvmField
        val NULL3 = FactoryLambda(12)

        @JvmField
        val LOCATION_REQUEST_1 = FactoryLambda(13)

        @JvmField
        val LOCATION_REQUEST_2 = FactoryLambda(14)

        @JvmField
        val LOCATION_REQUEST_3 = FactoryLambda(15)

        @JvmField
        val LOCATION_REQUEST_4 = FactoryLambda(16)

        @JvmField
        val LOCATION_REQUEST_5 = FactoryLambda(17)

        @JvmField
        val LOCATION_REQUEST_6 = FactoryLambda(18)

        @JvmField
        val LOCATION_REQUEST_7 = FactoryLambda(19)

        @JvmField
        val LOCATION_REQUEST_8 = FactoryLambda(20)

        @JvmField
        val LOCATION_REQUEST_9 = FactoryLambda(21)

        @JvmField
        val ANALYTICS = FactoryLambda(22)
        @JvmField
        val HANDLER = FactoryLambda(23)
        @JvmField
        val REMOTE_CONFIG = FactoryLambda(24)
        @JvmField
        val STRING_1 = FactoryLambda(25)
        @JvmField
        val STRING_2 = FactoryLambda(26)
        @JvmField
        val STRING_3 = FactoryLambda(27)
        @JvmField
        val STRING_4 = FactoryLambda(28)
        @JvmField
        val STRING_5 = FactoryLambda(29)
    }
}
