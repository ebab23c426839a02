package androidx.room

/**
 * The app's shared callbacks for calls whose outcome the caller doesn't need (ad loads and
 * shows, dialog results, job completion): each takes what it is given and does nothing more.
 */
object b_2 {
    /** A callback of any arity (0, 1 or 2 values) that ignores its values. */
    class Callback : () -> Unit, (Any?) -> Unit, (Any?, Any?) -> Unit {
        override fun invoke() {
        }

        override fun invoke(value: Any?) {
        }

        override fun invoke(first: Any?, second: Any?) {
        }
    }

    @JvmField
    val A = Callback()

    @JvmField
    val C = Callback()

    @JvmField
    val D = Callback()

    @JvmField
    val E = Callback()

    @JvmField
    val G = Callback()

    @JvmField
    val H = Callback()

    @JvmField
    val I = Callback()

    @JvmField
    val J = Callback()

    @JvmField
    val l = Callback()

    @JvmField
    val m = Callback()

    @JvmField
    val n = Callback()

    @JvmField
    val p = Callback()

    @JvmField
    val q = Callback()

    @JvmField
    val r = Callback()

    @JvmField
    val s = Callback()

    @JvmField
    val t = Callback()

    @JvmField
    val u = Callback()

    @JvmField
    val v = Callback()

    @JvmField
    val w = Callback()

    @JvmField
    val x = Callback()

    @JvmField
    val y = Callback()

    @JvmField
    val z = Callback()
}
