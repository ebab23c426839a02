package com.ralvetix.gpscameranewproject.fragments

import android.view.View
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.ralvetix.gpscameranewproject.databinding.PhotoViewBinding

/** The photo viewer's delete button, which its binding does not hold. */
internal val PhotoViewBinding.deleteButton: View
    get() = root.findViewById(R.id.delete_button)
