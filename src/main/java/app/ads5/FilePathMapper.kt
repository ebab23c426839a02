/*
 * Maps a File to its path string via File.path.
 */
package app.ads5

import java.io.File

object FilePathMapper : Function1<File, String> {
    override fun invoke(p1: File): String = p1.path
}
