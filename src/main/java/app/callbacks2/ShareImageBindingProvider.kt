/*
 * Supplies one of two objects for the share screen, depending on the case id: an inflated view
 * binding for 0, or NavHelper's share helper for any other id. Callers must cast the Any result.
 */
package app.callbacks2

import com.ralvetix.gpscameranewproject.databinding.FragmentShareImageBinding
import com.ralvetix.gpscameranewproject.fragments.ShareImageFragment
import navutil.NavHelper

internal class ShareImageBindingProvider(
    private val `$fragment`: ShareImageFragment,
    private val `$caseId`: Int,
) : Function0<Any> {
  public override fun invoke(): Any {
    return when (`$caseId`) {
      0 -> {
        val inflater = `$fragment`.getLayoutInflater()
        FragmentShareImageBinding.inflate(inflater)
      }
      else -> {
        NavHelper.createShareHelper(`$fragment`)
      }
    }
  }
}
