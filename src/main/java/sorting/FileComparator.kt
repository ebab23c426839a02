package sorting

import java.io.File

/**
 * Orders files newest first (by last change), so the first one is the latest photo (kind 11) or
 * video (kind 12) of a folder.
 */
class FileComparator(val kind: Int) : Comparator<File> {
    override fun compare(a: File, b: File): Int = b.lastModified().compareTo(a.lastModified())
}
