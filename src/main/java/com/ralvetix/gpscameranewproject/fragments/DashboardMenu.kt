package com.ralvetix.gpscameranewproject.fragments

import androidx.core.view.GravityCompat
import com.ralvetix.gpscameranewproject.activities.MainActivity

/** The dashboard's menu button: opens MainActivity's drawer (the end-side one its back press closes). */
fun MainActivity.triggerMenuButtonClick() {
    MainActivity.binding.drawerLayout.openDrawer(GravityCompat.END)
}
