/*
 * Converts Result2 values to and from JSON for Gson, with one object key per outcome.
 */
package io.tormera.sdk

import app.ads5.EmptyResult
import app.ads5.ErrorResult
import app.ads5.Result2
import app.ads5.StringResult
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Gson adapter for the Result2 outcomes: a message is written as {"message": ...}, an error as
 * {"error": its message}, the empty result as null; read back the same way.
 */
class HostTypeAdapter : JsonSerializer<Result2>, JsonDeserializer<Result2> {
    override fun serialize(src: Result2?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        when (src) {
            is StringResult -> JsonObject().apply { addProperty("message", src.message) }
            is ErrorResult -> JsonObject().apply { addProperty("error", src.error?.message) }
            else -> JsonNull.INSTANCE
        }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Result2 {
        // Null, JSON null, arrays and primitives all read back as EmptyResult.EMPTY.
        val obj = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return EmptyResult.EMPTY
        // A missing key or a JSON null value gives null text; a number is returned in its string
        // form.
        fun text(name: String) = obj.get(name)?.takeUnless { it.isJsonNull }?.asString
        return when {
            // message wins when both keys are present: {"message":"a","error":"b"} reads as
            // StringResult("a").
            obj.has("message") -> StringResult(text("message"))
            // The error comes back as a plain Throwable holding only the message.
            obj.has("error") -> ErrorResult(Throwable(text("error")))
            else -> EmptyResult.EMPTY
        }
    }
}
