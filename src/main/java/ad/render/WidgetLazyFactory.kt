/*
 * Supplies values on demand: each enum constant is a no-argument function whose invoke picks what
 * to build or fetch. The seven label constants return fixed strings. The others create fresh
 * collections, a closed channel, a reflected method, a logger or one of five serial descriptors.
 * Nothing is cached here, so each call to a collection entry returns a new instance.
 */
package ad.render

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.moloco.sdk.internal.publisher.t_2
import io.ktor.utils.io.jvm.javaio.c_2
import io.ktor.utils.io.m_2
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.serialization.descriptors.SerialDescriptor
import um.e_2
import um.p_2
import um.s_2
import um.v_2
import um.x_2

/**
 * Factories backing lazily initialized values; each entry yields its value when invoked.
 */
enum class WidgetLazyFactory : () -> Any? {
    startLoad, loadFail, clickLog, startLoadF1, startLoadF3, startRun, startFailLoading,
    publisherAds, linkedMapFactory, listFactoryA, listFactoryB, channelFactory,
    suppressedMethod, loggerFactory, linkedMapFactoryB,
    descriptorA, descriptorB, descriptorC, descriptorD, descriptorE;

    private fun buildMap() = when (this) {
        linkedMapFactory -> LinkedHashMap<Any, Any>()
        else -> {
            // Character directionalities keyed by their value.
            val values = CharDirectionality.values()
            // Capacity is whatever Z0 returns for the entry count, raised to at least 16; a result
            // of 10, for example, becomes 16.
            val capacity = xk.b_2.Z0(values.size).let { if (it < 16) 16 else it }
            val map = LinkedHashMap<Any, Any>(capacity)
            // Keys are each directionality's Int value mapped back to its constant;
            // linkedMapFactoryB is the only constant that reaches this branch.
            for (directionality in values) map[directionality.value] = directionality
            map
        }
    }

    private fun descriptorFor(): SerialDescriptor = when (this) {
        // descriptorE has no branch of its own and takes the else value e_2.b.
        descriptorA -> x_2.b
        descriptorB -> s_2.b
        descriptorC -> p_2.b
        descriptorD -> v_2.b
        else -> e_2.b
    }

    private fun label() = when (this) {
        // startFailLoading is the only label constant without its own branch and gets the else
        // string.
        startLoad -> "start load"
        loadFail -> "loadFail: ${IKSdkErrorCode.USER_PREMIUM}"
        clickLog -> "onAdClick"
        startLoadF1 -> "start load f1"
        startLoadF3 -> "start load f3"
        startRun -> "start run"
        else -> "start fail isAdLoading"
    }

    override operator fun invoke(): Any? = when (this) {
        startLoad, loadFail, clickLog, startLoadF1, startLoadF3, startRun, startFailLoading -> label()
        publisherAds -> t_2.a()
        linkedMapFactory, linkedMapFactoryB -> buildMap()
        listFactoryA, listFactoryB -> ArrayList<Any>()
        channelFactory -> {
            // close(null) is called on every new channel before it is returned, so no caller
            // receives one that is still open.
            val channel = m_2(false)
            channel.close(null)
            channel
        }
        suppressedMethod -> try {
            // Any Throwable from the lookup, such as NoSuchMethodException, yields null instead of
            // propagating.
            Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
        } catch (e: Throwable) {
            null
        }

        loggerFactory -> {
            val logger = nn.b_2.d(c_2::class.java.name)
            if (nn.b_2.d) {
                // Find the class that asked for the logger and warn when the names differ.
                var manager = pn.e_2.a
                if (manager == null) {
                    // pn.e_2.b marks that creation was already tried, so a SecurityException
                    // leaves a null manager that later calls do not retry.
                    if (!pn.e_2.b) {
                        manager = try {
                            pn.d_2()
                        } catch (e: SecurityException) {
                            null
                        }
                        pn.e_2.a = manager
                        pn.e_2.b = true
                    }
                }
                var callerClass: Class<*>? = null
                if (manager != null) {
                    val classContext = manager.classContext
                    val utilName = pn.e_2::class.java.name
                    var index = 0
                    // Finds the first frame whose class name equals pn.e_2's; the caller is two
                    // frames further on, so a context of [A, e_2, B, C] gives C, and fewer frames
                    // throw.
                    while (index < classContext.size && utilName != classContext[index].name) index++
                    if (index >= classContext.size || index + 2 >= classContext.size) {
                        throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                    }
                    callerClass = classContext[index + 2]
                }
                // A null manager leaves callerClass null and skips the warning; otherwise it fires
                // only when c_2 is neither callerClass nor a subclass of it.
                if (callerClass != null && !callerClass.isAssignableFrom(c_2::class.java)) {
                    pn.e_2.b0(
                        String.format(
                            "Detected logger name mismatch. Given name: \"%s\"; computed name: \"%s\".",
                            logger.name, callerClass.name
                        )
                    )
                    pn.e_2.b0("See http://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
                }
            }
            // The logger is returned whether or not the name check ran or warned.
            logger
        }

        descriptorA, descriptorB, descriptorC, descriptorD, descriptorE -> descriptorFor()
    }
}
