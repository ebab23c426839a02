package ad.render

import android.view.View
import com.dortalor.android.sdk.widgets.IkmWALF

/**
 * Forwards a click to the call-to-action view of [layout]; every [variant] behaves the same.
 */
class CallToActionClickListener(
    val layout: IkmWALF,
    val variant: Int
) : View.OnClickListener {
    /**
     * Does nothing when callToActionView is null; the clicked view argument is ignored.
     */
    override fun onClick(view: View) {
        when (variant) {
            0 -> layout.callToActionView?.performClick()
            1 -> layout.callToActionView?.performClick()
            else -> layout.callToActionView?.performClick()
        }
    }
}
