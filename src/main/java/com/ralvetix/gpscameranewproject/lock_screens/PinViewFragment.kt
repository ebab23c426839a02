/*
 * Shows the PIN lock screen, where digits come from an on-screen keyboard view instead of the
 * system keyboard. onCreateView logs an analytics event, then links the OTP-style field to that
 * keyboard and attaches listeners, each built around this fragment: PinLockListener on the
 * keyboard, a ClickListener for the show-password button, a completion listener and a text watcher
 * on the field. counter, pinText, isPasswordHidden and pText are public and are not changed here.
 */
package com.ralvetix.gpscameranewproject.lock_screens

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.fragment.app.Fragment
import app.callbacks2.FieldTextWatcher
import app.core.AnalyticsHelper
import app.listeners.ClickListener
import app.lock.PinLockListener
import app.map.MapCameraIdleListener
import com.ralvetix.gpscameranewproject.databinding.FragmentPinViewBinding

class PinViewFragment : Fragment() {

    lateinit var binding: FragmentPinViewBinding
    var counter = 0
    var pinText = ""
    var isPasswordHidden = true
    var pText = ""

    companion object{
        const val initialValue = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentPinViewBinding.inflate(getLayoutInflater())
        AnalyticsHelper.logEvent2("pinView_Frag_landed")
        binding.otpView.setRawInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
        binding.otpView.setTextIsSelectable(false)
        val noEditorAction = EditorInfo()
        // The keyboard types through this connection, taken from the field with a blank
        // EditorInfo; it may be null and is passed on unchanged.
        val connection: InputConnection? = binding.otpView.onCreateInputConnection(noEditorAction)
        binding.keyboard.setInputConnection(connection)
        binding.otpView.setAnimationEnable(true)
        val mListener = PinLockListener(this)
        binding.keyboard.setListener(mListener)

        binding.showPass.setOnClickListener(ClickListener(this, 11))

        binding.otpView.setOtpCompletionListener(MapCameraIdleListener(this))
        binding.otpView.addTextChangedListener(FieldTextWatcher(this, 1))

        return binding.root
    }

}
