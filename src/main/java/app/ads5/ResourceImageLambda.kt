/*
 * Draws a drawable resource that fills its available space. Variant 0 adds a 2-unit inset on every
 * side; any other variant draws edge to edge. Both branches run the same skip test on p2, and when
 * it fails they pass c_2.j1(resId, p1), the modifier and Defaults.contentScale to c_2.M, so only
 * the modifier differs.
 */
package app.ads5

import com.bumptech.glide.c_2
import defaults.Defaults
import layout.SizeModifiers
import modifier.EmptyModifier
import app.compose.runtime.Composer
import app.compose.runtime.ComposerImpl
import spacing.PaddingModifiers

class ResourceImageLambda(private val resId: Int, flags: Int, private val variant: Int) :
    Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        val contentScale = Defaults.contentScale
        val modifier = EmptyModifier.INSTANCE
        when (variant) {
            0 -> {
                // Nothing changed and the composer may skip: jump over this group
                if ((p2 and 11) xor 2 == 0 && (p1 as ComposerImpl).isSkipping()) {
                    (p1 as ComposerImpl).skipToGroupEnd()
                } else {
                    val j_ = PaddingModifiers.paddingAll(SizeModifiers.fillMaxSize(modifier), 2f)
                    c_2.M(
                        c_2.j1(resId, p1),
                        null,
                        j_,
                        null,
                        contentScale,
                        0.0f, null, p1, 440, 104
                    )
                }
            }
            else -> {
                // The same test as variant 0: p2 = 2 or 6 gives (p2 and 11) xor 2 = 0, so a
                // skipping composer jumps to the group end. p2 = 3 gives 1, so the image is always
                // drawn.
                if ((p2 and 11) xor 2 == 0 && (p1 as ComposerImpl).isSkipping()) {
                    (p1 as ComposerImpl).skipToGroupEnd()
                } else {
                    val j_ = SizeModifiers.fillMaxSize(modifier)
                    c_2.M(
                        c_2.j1(resId, p1),
                        null,
                        j_,
                        null,
                        contentScale,
                        0.0f, null, p1, 440, 104
                    )
                }
            }
        }
    }
}
