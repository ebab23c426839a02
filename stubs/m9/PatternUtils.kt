// Stands in for patternlockview's PatternLockUtils under the shrinker's name (m9): a drawn pattern as a string.
package m9

import com.andrognito.patternlockview.PatternLockView

object PatternUtils {
    /** The dot ids of [pattern] in drawing order, e.g. "0125" (ids run 0..8, row by row, on [view]'s grid). */
    @JvmStatic
    fun patternToString(view: PatternLockView, pattern: List<*>): String = pattern.joinToString("")
}
