/*
 * Shows a feedback form in which six option text views share one click-handling setup, the text
 * field gets a change watcher, and the back and OK buttons get their own listeners. All of these
 * read the lazily created binding.
 */
package com.ralvetix.gpscameranewproject.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.callbacks2.FeedbackBindingLambda
import app.callbacks2.FeedbackClickListener
import app.callbacks2.FieldTextWatcher
import app.background.ClickActionListener
import com.ralvetix.gpscameranewproject.databinding.FragmentFeedbackBinding

class FeedbackFragment : Fragment() {
    /**
     * Created on first access and reused by both onCreateView and onViewCreated.
     */
    val binding : FragmentFeedbackBinding by lazy { FeedbackBindingLambda(this,0)() as FragmentFeedbackBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val textViews = listOf(
            binding.tvSuggestions,
            binding.tvExperience,
            binding.tvSlow,
            binding.tvCrashAmpBugs,
            binding.tvOthers,
            binding.tvLockApp
        )

        val allTextViews = textViews

        // Each option gets its own listener instance, but every instance receives the same list of
        // six views, so one click can act on all options and not only on the tapped one.
        textViews.forEach { textView ->
            textView.setOnClickListener(
                ClickActionListener(
                    4,
                    allTextViews,
                    this
                )
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached in onViewCreated, after onCreateView has returned the binding
        // root.
        binding.etFeedback.addTextChangedListener(
            FieldTextWatcher(this, 0)
        )
        binding.backMapButton.setOnClickListener(
            FeedbackClickListener(
                this, 0
            )
        )
        binding.btOk.setOnClickListener(
            FeedbackClickListener(
                this, 1
            )
        )
    }
}
