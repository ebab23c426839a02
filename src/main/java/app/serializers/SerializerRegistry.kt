/*
 * All five maps point to the same FallbackValues.EMPTY_MAP instance, because each one aliases the
 * one before it. serializerFor looks up the class there, passes the result to u1_2.v and ignores
 * the type-argument serializers.
 */
package app.serializers

import androidx.fragment.app.u1_2

import fallback.FallbackValues

import kotlin.reflect.KClass

class SerializerRegistry {
    val serializersByClass: Map<Any?, Any?> = FallbackValues.EMPTY_MAP
    val contextualSerializers: Map<Any?, Any?> = serializersByClass
    val polymorphicSerializers: Map<Any?, Any?> = contextualSerializers
    val polymorphicDefaults: Map<Any?, Any?> = polymorphicSerializers
    val polymorphicDefaultDeserializers: Map<Any?, Any?> = polymorphicDefaults

    fun serializerFor(kClass: KClass<*>, typeArgumentsSerializers: List<*>) {
        u1_2.v(serializersByClass[kClass])
    }
}
