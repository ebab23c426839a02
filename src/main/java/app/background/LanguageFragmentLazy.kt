/*
 * Index 0 inflates ActivityLanguageBinding from the fragment's layoutInflater. Every other index
 * returns StringUtils2.forFragment for the same fragment, so the result type differs by index.
 */
package app.background

import com.ralvetix.gpscameranewproject.activities.LanguageFragment
import com.ralvetix.gpscameranewproject.databinding.ActivityLanguageBinding

import util.Extensions as StringUtils2

// Lazy initializer for values held by LanguageFragment, selected by caseIndex.
class LanguageFragmentLazy(
    private val fragment: LanguageFragment,
    private val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        val host = fragment
        return when (caseIndex) {
            0 -> ActivityLanguageBinding.inflate(host.layoutInflater)
            else -> StringUtils2.forFragment(host)
        }
    }
}
