/*
 * Implements many small one-argument callbacks in a single Function1 class. Each companion
 * constant fixes an id, and invoke casts its argument to the type that case expects before acting
 * on it. The cases range from no-ops that only check the argument's type, through installing
 * request and response hooks on a LogFormatter, to formatting pairs and map entries. Others look
 * up serializers by KClass or add JSON element descriptors to a builder. Instances hold no state
 * but id, so the shared companion instances can be reused freely.
 */
package walkthrough

import app.provider.LogFormatter
import builtins.DataStoreCore
import com.moloco.sdk.internal.publisher.t_2
import descriptors.DialogShowListener
import fill.FillAdCoroutine
import json.LazyDescriptor
import keys.AdFormat
import keys.AnimationSpec
import kotlinx.serialization.KSerializer
import lookup.LazyUtils
import providers.DescriptorProviders
import quoting.IsAdAvailablePredicate
import ranking.RankedItem
import request.RequestPhases
import response.AcknowledgeLambda
import transform.DialogButtonListener
import transform.ErrorHandler
import transform.ResponseHandler
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection
import kotlin.reflect.KClass

// Several single-argument functions in one class; `id` selects which one runs.
class LambdaDispatcher(
    private val id: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns Unit for the side-effect and no-op cases, null for the Throwable cases and a
     * computed value otherwise. An argument of the wrong type throws from the cast in its case.
     */
    override fun invoke(p1: Any?): Any? {
        var p1Cast: Any? = p1
        when (this.id) {
            0 -> {
                // The value is ignored; the cast only makes a null or non-Boolean argument throw.
                p1Cast as Boolean
                return Unit
            }

            1 -> {
                p1Cast as LogFormatter
                val source = RequestPhases.transform
                val requestHandler = DialogButtonListener(null, 2)
                // The DialogButtonListener goes into plugins at RequestPhases.transform.
                // ResponseHandler and then ErrorHandler are both installed on the same
                // AcknowledgeLambda.handler hook of responseHooks.
                p1Cast.plugins.install(source, requestHandler)
                val analyticsHelperCast = AcknowledgeLambda.handler
                p1Cast.responseHooks.install(analyticsHelperCast, ResponseHandler(null))
                p1Cast.responseHooks.install(analyticsHelperCast, ErrorHandler(null))
                return Unit
            }

            // Ids 2 and 3 accept any argument, null included, without casting it.
            2 -> {
                return Unit
            }

            3 -> {
                return Unit
            }

            4 -> {
                // Ids 4 and 5 only cast. An HttpsURLConnection passes both, since it extends
                // HttpURLConnection, but a plain HttpURLConnection fails id 5.
                p1Cast as HttpURLConnection
                return Unit
            }

            5 -> {
                p1Cast as HttpsURLConnection
                return Unit
            }

            6 -> {
                // Formats as "key=value", or just "key" when the value is null.
                val pair = p1Cast as Pair<*, *>
                // e.g. ("a", 1) gives "a=1" and ("a", null) gives "a"; a non-String or null key
                // throws here.
                val key = pair.first as String
                val value = pair.second
                return if (value != null) key + "=" + value else key
            }

            7 -> {
                val entry = p1Cast as Map.Entry<*, *>
                // Replaces the AdFormat key with its text and keeps the value; id 9 does the same
                // for a bare key.
                return AnimationSpec((entry.key as AdFormat).text, entry.value)
            }

            8 -> {
                val entry = p1Cast as Map.Entry<*, *>
                // The key must be a String and goes through t_2.g0; id 10 applies the same call to
                // a bare String.
                return AnimationSpec(t_2.g0(entry.key as String), entry.value)
            }

            9 -> return (p1Cast as AdFormat).text
            10 -> return t_2.g0(p1Cast as String)
            11 -> {
                // Ids 11 and 12 each take a Throwable and discard it, returning null.
                p1Cast as Throwable
                return null
            }

            12 -> {
                p1Cast as Throwable
                return null
            }

            // Ids 13 and 14 turn a Sequence or an Iterable into its iterator.
            13 -> return (p1Cast as Sequence<*>).iterator()
            14 -> return (p1Cast as Iterable<*>).iterator()
            // Returns the argument unchanged, null included.
            15 -> return p1Cast
            // Returns a Boolean that is true only for a null argument.
            16 -> return (p1Cast == null)
            // Like id 15, but throws unless the argument is a non-null String.
            17 -> return p1Cast as String
            18 -> {
                val buildString = p1Cast as CharSequence
                // For a StringBuilder this copies its current contents into a String.
                return buildString.toString()
            }

            19 -> {
                val kClass = p1Cast as KClass<*>
                // LazyUtils.findSerializer is tried first and DataStoreCore.byClass is only the
                // fallback; the result is null when neither yields a serializer.
                return LazyUtils.findSerializer(kClass) ?: DataStoreCore.byClass[kClass] as KSerializer<*>?
            }

            20 -> {
                val kClass = p1Cast as KClass<*>
                val serializer = LazyUtils.findSerializer(kClass) ?: DataStoreCore.byClass[kClass] as KSerializer<*>?
                return if (serializer != null) LazyUtils.wrapSerializer(serializer) else null
            }

            21 -> {
                // Checks the type only; nothing is added to the builder.
                p1Cast as DialogShowListener
                return Unit
            }

            22 -> {
                val builder = p1Cast as DialogShowListener
                // Adds the five JSON element kinds by name, in this order, each as a
                // LazyDescriptor around the matching DescriptorProviders entry.
                DialogShowListener.addElement(builder, "JsonPrimitive", LazyDescriptor(DescriptorProviders.jsonPrimitive))
                DialogShowListener.addElement(builder, "JsonNull", LazyDescriptor(DescriptorProviders.jsonNull))
                DialogShowListener.addElement(builder, "JsonLiteral", LazyDescriptor(DescriptorProviders.jsonLiteral))
                DialogShowListener.addElement(builder, "JsonObject", LazyDescriptor(DescriptorProviders.jsonObject))
                DialogShowListener.addElement(builder, "JsonArray", LazyDescriptor(DescriptorProviders.jsonArray))
                return Unit
            }

            23 -> {
                // Formats a map entry as a quoted key, ':' and the value.
                val entry = p1Cast as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value
                val builder = StringBuilder()
                // appendQuoted writes the key into builder. The value is then appended through
                // StringBuilder.append, unquoted, so a null value prints as "null"; e.g. key "k"
                // with value 5 gives the quoted k followed by ":5".
                IsAdAvailablePredicate.appendQuoted(key, builder)
                return builder.append(':').append(value).toString()
            }

            else -> {
                // Any id outside 0 to 23 lands here, including 24 from WRAP_RANKED_VALUE, and the
                // argument must be a RankedItem.
                val it = p1Cast as RankedItem
                val var5 = FillAdCoroutine.wrap(it.value)
                return var5
            }
        }
    }

    companion object {
        /**
         * Each constant is one shared instance per id. A new case needs both a new id here and a
         * branch in invoke, or it falls into the RankedItem branch.
         */
        val IGNORE_BOOLEAN: LambdaDispatcher = LambdaDispatcher(0)
        val INSTALL_TRANSFORMERS: LambdaDispatcher = LambdaDispatcher(1)
        val EMPTY_CONFIG: LambdaDispatcher = LambdaDispatcher(2)
        val EMPTY_BLOCK: LambdaDispatcher = LambdaDispatcher(3)
        val EMPTY_CONNECTION_CONFIG: LambdaDispatcher = LambdaDispatcher(4)
        val EMPTY_HTTPS_CONFIG: LambdaDispatcher = LambdaDispatcher(5)
        val FORMAT_PAIR: LambdaDispatcher = LambdaDispatcher(6)
        val UNWRAP_ENTRY_KEY: LambdaDispatcher = LambdaDispatcher(7)
        val WRAP_ENTRY_KEY: LambdaDispatcher = LambdaDispatcher(8)
        val UNWRAP_KEY: LambdaDispatcher = LambdaDispatcher(9)
        val WRAP_KEY: LambdaDispatcher = LambdaDispatcher(10)
        val IGNORE_ERROR: LambdaDispatcher = LambdaDispatcher(11)
        val IGNORE_FAILURE: LambdaDispatcher = LambdaDispatcher(12)
        val SEQUENCE_ITERATOR: LambdaDispatcher = LambdaDispatcher(13)
        val ITERABLE_ITERATOR: LambdaDispatcher = LambdaDispatcher(14)
        val IDENTITY: LambdaDispatcher = LambdaDispatcher(15)
        val IS_NULL: LambdaDispatcher = LambdaDispatcher(16)
        val LINE_IDENTITY: LambdaDispatcher = LambdaDispatcher(17)
        val CHAR_SEQUENCE_TO_STRING: LambdaDispatcher = LambdaDispatcher(18)
        val FIND_SERIALIZER: LambdaDispatcher = LambdaDispatcher(19)
        val FIND_WRAPPED_SERIALIZER: LambdaDispatcher = LambdaDispatcher(20)
        val EMPTY_DESCRIPTOR_BLOCK: LambdaDispatcher = LambdaDispatcher(21)
        val BUILD_JSON_DESCRIPTOR: LambdaDispatcher = LambdaDispatcher(22)
        val FORMAT_ENTRY: LambdaDispatcher = LambdaDispatcher(23)
        val WRAP_RANKED_VALUE: LambdaDispatcher = LambdaDispatcher(24)
    }
}
