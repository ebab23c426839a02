// Stands in for patternlockview's PatternLockUtils.patternToString under the name one caller uses (patternutil.PatternEncoder.encode).
package patternutil

import com.andrognito.patternlockview.PatternLockView
import m9.PatternUtils

object PatternEncoder {
    @JvmStatic
    fun encode(view: PatternLockView, pattern: List<*>): String = PatternUtils.patternToString(view, pattern)
}
