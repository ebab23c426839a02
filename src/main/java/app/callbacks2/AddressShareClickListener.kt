package app.callbacks2

import android.content.Intent
import android.view.View
import com.ralvetix.gpscameranewproject.fragments.AddressShareFragment

/**
 * The address share screen's buttons by [action]: 0 shares the address and its maps link, 1
 * copies the address, 2 copies the link, 3 copies both, any other goes back.
 */
class AddressShareClickListener(private val fragment: AddressShareFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.requireActivity()
        val both = fragment.address + "\n" + fragment.directionsUrl
        when (action) {
            0 -> {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, both)
                fragment.startActivity(Intent.createChooser(send, "Share address"))
            }
            1 -> AddressShareFragment.copyToClipboard(activity, "Address", fragment.address)
            2 -> AddressShareFragment.copyToClipboard(activity, "Link", fragment.directionsUrl)
            3 -> AddressShareFragment.copyToClipboard(activity, "Address and link", both)
            else -> if (fragment.isAdded) activity.onBackPressed()
        }
    }
}
