/*
 * Runs the onboarding screen where the user picks occupations from a fixed list of chips laid out
 * in a wrapping flexbox. The continue button is enabled and tinted blue only while at least one
 * item has its selection flag set, and the adapter's callback triggers that check after each
 * change. Both the start text and the continue button navigate to the camera screen, but only
 * while the current destination is still this screen.
 */
package com.ralvetix.gpscameranewproject.fragments

import adapters.GetToKnowAdapter
import adstate.AdsData
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.ralvetix.gpscameranewproject.databinding.FragmentGetToKnowBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import extensions.hideBottomNav
import models.GetToKnowItem
import utils.AnalyticsLogger

class GetToKnowFragment : Fragment() {

    val binding by lazy { FragmentGetToKnowBinding.inflate(layoutInflater) }
    lateinit var adapter: GetToKnowAdapter
    /**
     * Despite its name, this list holds every offered item. Selection is read from each item's
     * isSelected flag, which this class never writes.
     */
    val selectedItems = ArrayList<GetToKnowItem>()

    fun updateContinueButton() {
        // True when at least one item is flagged. An empty list or no flags gives false, which
        // disables the button and tints it grey.
        val isItemSelected = selectedItems.any { it.isSelected }

        binding.continueButton.isEnabled = isItemSelected

        val colorPrimary = if (isItemSelected) Color.parseColor("#1766FF") else Color.parseColor("#C9C9C9")
        binding.continueButton.backgroundTintList = ColorStateList.valueOf(colorPrimary)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Static marker on MainActivity recording that this screen is the current one.
        MainActivity.currentScreen = "GtoK"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Hides the bottom navigation while onboarding is shown.
        hideBottomNav(this)

        // Resets the shared ad state each time this view is created.
        AdsData.state.reset()


        Log.d("NavigationUtil", "onCreateView GetToKnowFragment")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsLogger.logScreen("GtoK_Scr")
        AnalyticsLogger.logEvent("GtoK_Scr")



        binding.startText.setOnClickListener {
            // The destination check makes a second tap do nothing once navigation has already
            // moved away from this screen.
            if (findNavController().currentDestination?.id == R.id.getToKnow) {
                findNavController().navigate(R.id.inAppCameraFragmentNew)
            }
        }


        binding.continueButton.setOnClickListener {


            if (findNavController().currentDestination?.id == R.id.getToKnow) {
                findNavController().navigate(R.id.inAppCameraFragmentNew)
            }
        }

        // Cleared before repopulating, so recreating the view doesn't duplicate the 16 items added
        // below.
        selectedItems.clear()
        selectedItems.add(GetToKnowItem("Delivery Rider", R.drawable.ic_delivery_rider))
        selectedItems.add(GetToKnowItem("Site Worker", R.drawable.site_icon))
        selectedItems.add(GetToKnowItem("Photographer", R.drawable.graphi_icon))
        selectedItems.add(GetToKnowItem("Medical Representative", R.drawable.medical_represent_icon))
        // Embedded newlines force the chip label to break across lines.
        selectedItems.add(GetToKnowItem("Supplier\n/Order booker", R.drawable.supplier_icon))
        selectedItems.add(GetToKnowItem("Electrician/Plumber", R.drawable.elect_plumb_icon))
        selectedItems.add(GetToKnowItem("Audit \nCompliance Officer", R.drawable.audit))
        selectedItems.add(GetToKnowItem("Traveler / Explorer", R.drawable.tour_icon))
        selectedItems.add(GetToKnowItem("Social Media Influencer", R.drawable.social_icon))
        selectedItems.add(GetToKnowItem("Security Guard\n/ Patrol Staff", R.drawable.paltform_icon))
        selectedItems.add(GetToKnowItem("NGO /\nRelief Worker", R.drawable.relief_work_icon))
        selectedItems.add(GetToKnowItem("Survey/Data\nCollection Agent", R.drawable.data_icon))
        selectedItems.add(GetToKnowItem("Field\nResearcher", R.drawable.field_icon))
        selectedItems.add(GetToKnowItem("On field worker", R.drawable.field_worker))
        selectedItems.add(GetToKnowItem("Real\nEstate Agent", R.drawable.site_icon))
        selectedItems.add(GetToKnowItem("Other", R.drawable.ic_gtk_other))

        // The callback ignores the item and just re-evaluates the button from all items' flags.
        adapter = GetToKnowAdapter(selectedItems) { item ->
            updateContinueButton()
        }

        // With ROW and WRAP, chips run left to right and wrap onto a new line when the row is
        // full, aligned to the start.
        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
        }



        binding.knowList.layoutManager = flexboxLayoutManager
        binding.knowList.adapter = adapter
        // Sets the button's initial enabled state and tint from the items' current flags before
        // any tap.
        updateContinueButton()


    }
}
