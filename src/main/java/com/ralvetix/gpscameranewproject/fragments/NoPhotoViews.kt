package com.ralvetix.gpscameranewproject.fragments

import android.widget.Button
import android.widget.TextView
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.ralvetix.gpscameranewproject.databinding.FragmentNoPhotoBinding
import com.ralvetix.gpscameranewproject.databinding.LayoutPermissionDialogBinding

// The two views NoPhotoFragment uses that its bindings don't bind: the screen's grant button and
// the permission dialog's allow-all button (both in their layouts).

val FragmentNoPhotoBinding.grantPermissionButton: Button
    get() = root.findViewById(R.id.grant_permission_button)

val LayoutPermissionDialogBinding.allowAllButton: TextView
    get() = root.findViewById(R.id.allow_all_button)
