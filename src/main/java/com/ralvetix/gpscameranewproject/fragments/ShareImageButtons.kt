package com.ralvetix.gpscameranewproject.fragments

import android.view.View
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.ralvetix.gpscameranewproject.databinding.FragmentShareImageBinding

/** The share screen's Instagram, Facebook and Messenger buttons, which its binding does not hold. */
internal val FragmentShareImageBinding.btnInstagram: View
    get() = root.findViewById(R.id.btn_instagram)

internal val FragmentShareImageBinding.btnFacebook: View
    get() = root.findViewById(R.id.btn_facebook)

internal val FragmentShareImageBinding.btnMessenger: View
    get() = root.findViewById(R.id.btn_messenger)
