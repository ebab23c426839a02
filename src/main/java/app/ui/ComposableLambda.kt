/*
 * Adapts three composable calls to a two-argument function that takes a Composer and a changed
 * mask, with the kind fixed at construction choosing the call. invoke handles kind 0 itself and
 * sends every other kind to render, which takes kind 1 to o_2.b and anything else to c_2.a.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.moloco.sdk.internal.publisher.nativead.q_2
import com.moloco.sdk.internal.publisher.nativead.ui.o_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.c_2
import o0.j_2

class ComposableLambda : Function2<Any?, Any?, Unit> {

    /**
     * Sets kind 1, so target must be a j_2 for render's cast to succeed.
     */
    constructor(
        modifier: j_2,
        flag: Boolean,
        changed: Int,
        defaults: Int,
    ) {
        kind = 1
        target = modifier
        this.flag = flag
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        flag: Boolean,
        content: Function<*>,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.flag = flag
        target = content
        this.changed = changed
        this.defaults = defaults
    }


    val kind: Int
    val target: Any?
    val flag: Boolean
    val changed: Int
    val defaults: Int

    /**
     * Each call passes the stored changed mask with bit 0 set, plus the stored defaults.
     */
    fun render(composer: Composer, changedFlags: Int) {
        if (kind == 1)
        {
            o_2.b(target as j_2, flag, composer, changed or 1, defaults)
            return
        }

        c_2.a(flag, target as Function2<Composer, Int, Unit>, composer, changed or 1, defaults)
    }

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        if (kind == 0)
        {
            val composer = composerArg as Composer
            q_2.d(flag, target as () -> Unit, composer, changed or 1, defaults)
            return
        }

        render(composerArg as Composer, (changedArg as Number).toInt())
    }
}
