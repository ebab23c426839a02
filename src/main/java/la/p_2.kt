package la

import java.io.File

/** Writes a resource to a file; [v] tells how it is written. */
interface p_2<T> {
    fun g(data: na.e0_2<T>, file: File, options: m_2): Boolean

    fun v(options: m_2): Int
}
