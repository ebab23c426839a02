// Stand-in for a shrunk Firebase Remote Config internal (com.google.firebase.remoteconfig.a_2) that the app uses as
// the failure listener of a consent-information update: the failure is logged.
package com.google.firebase.remoteconfig

import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

class a_2(private val tag: Int) : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        Log.w("ConsentInfo", "update $tag failed: ${formError.errorCode} ${formError.message}")
    }
}
