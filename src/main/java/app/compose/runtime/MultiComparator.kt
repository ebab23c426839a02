/*
 * Orders values of many unrelated types through one Comparator, where kind picks both the rule and
 * the type the arguments are cast to. A mismatched or null argument fails the cast. Most branches
 * delegate to compareValues, which sorts null before any value.
 */
package app.compose.runtime

import app.charsets.Charsets2
import app.files.FileModel
import app.nodes.Holder
import app.ranking.RankedItem
import app.ui.Score
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.io.File
import java.nio.charset.Charset
import java.util.Comparator
import kotlin.Pair
import android.view.View

class MultiComparator(
    val kind: Int
) : Comparator<Any> {

    override fun compare(
        a: Any?,
        b: Any?
    ): Int {
        when (kind) {
            0 -> {
                return compareValues((a as LoadDataTask).position, (b as LoadDataTask).position)
            }

            1 -> {
                // A missing wrapper, score or rank yields null, which sorts first.
                return compareValues((a as Holder).wrapper?.score?.rank, (b as Holder).wrapper?.score?.rank)
            }

            2 -> {
                val s1 = a as Score
                val s2 = b as Score
                // Scores with equal order fall back to hashCode, so they still get a relative
                // order.
                val r = compareBy<Score> { it.order }.compare(s1, s2)
                if (r != 0) return r
                return compareBy<Score> { it.hashCode() }.compare(s1, s2)
            }

            20 -> {
                // The arguments are swapped, giving descending order of the second value, with a
                // null second sorting last.
                return compareValues((b as Pair<*, Float?>).second, (a as Pair<*, Float?>).second)
            }

            7, 8, 9, 10, 11, 12 -> {
                // The swapped arguments put the most recently modified file first.
                return compareValues((b as File).lastModified(), (a as File).lastModified())
            }

            6 -> {
                // Sorts by length, shortest first: sizes 3 and 5 give -2.
                return (a as ByteArray).size - (b as ByteArray).size
            }

            13, 14 -> {
                // Newest file first, as in kinds 7 to 12.
                return compareValues((b as FileModel).file.lastModified(), (a as FileModel).file.lastModified())
            }

            15 -> {
                return (a as Comparable<Any>).compareTo(b as Comparable<Any>)
            }

            16 -> {
                return compareValues(
                    (a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.b_2).a,
                    (b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.b_2).a
                )
            }

            17 -> {
                return compareValues(
                    (a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.a_2).b,
                    (b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.a_2).b
                )
            }

            18 -> {
                return compareValues(
                    (a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.q_2).b,
                    (b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.q_2).b
                )
            }

            19 -> {
                return compareValues(Charsets2.priority(a as Charset), Charsets2.priority(b as Charset))
            }

            3 -> {
                return compareValues((a as Field).name, (b as Field).name)
            }

            4 -> {
                val v1 = a as View
                val v2 = b as View
                val o1 = androidx.core.view.ViewCompat.getZ(v1)
                val o2 = androidx.core.view.ViewCompat.getZ(v2)
                // Higher Z sorts first: Z values 2 and 1 give -1.
                return if (o1 > o2) -1 else if (o1 < o2) 1 else 0
            }

            5 -> {
                val x = a as androidx.viewpager.widget.c_2
                val y = b as androidx.viewpager.widget.c_2
                return x.b - y.b
            }

            21 -> {
                // Constructors with more parameters come first.
                return compareValues((b as Constructor<*>).parameterTypes.size, (a as Constructor<*>).parameterTypes.size)
            }

            22 -> {
                val s1 = a as String
                val s2 = b as String
                var result = 0
                // The first four characters are not compared.
                var j = 4
                // Only indices from 4 up to the shorter length are compared; if either string has
                // fewer than five characters, no characters are compared and length alone decides.
                val max = minOf(s1.length, s2.length)
                while (j < max) {
                    val ch1 = s1[j]
                    val ch2 = s2[j]
                    if (ch1 != ch2) {
                        if (ch1 < ch2) {
                            result = -1
                            break
                        } else {
                            result = 1
                            break
                        }
                    }
                    j += 1
                }
                // When all compared characters match, the shorter string comes first: "abcdX"
                // against "wxyzXY" match at index 4, giving -1.
                if (result == 0 && s1.length != s2.length) {
                    if (s1.length < s2.length) {
                        result = -1
                    } else {
                        result = 1
                    }
                }
                return result
            }

            else -> {
                // Any kind without its own branch, such as 23 or -1, orders by ascending
                // RankedItem rank.
                return compareValues((a as RankedItem).rank, (b as RankedItem).rank)
            }
        }
    }

}
