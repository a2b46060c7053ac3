/*
 * Collects a tax ID from the user and hands it to the hosting listener. The view is inflated in
 * onCreateView, a text watcher keeps the continue button enabled only while the field holds
 * non-blank text, and a click forwards the field's text. The keyboard is shown for the field on
 * each resume and hidden on stop.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEnterTaxIdBinding

class EnterTaxIdFragment : FragmentWithListener<EnterTaxIdFragment.Listener>() {

    interface Listener {
        fun onEnterTaxIdContinueClicked(taxId: String)
    }

    private lateinit var binding: OnboardSdkFragmentEnterTaxIdBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Must run before setupListeners and the lifecycle callbacks, which all read the lateinit
        // binding.
        binding = OnboardSdkFragmentEnterTaxIdBinding.inflate(inflater, container)
        setupListeners()
        return binding.root
    }

    private fun setupListeners() {
        val viewBinding = binding
        viewBinding.taxIdInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Continue is only available once a non-blank tax ID has been typed
                binding.continueButton.isEnabled = !s.isNullOrBlank()
            }
        })

        viewBinding.continueButton.setOnClickListener {
            // The text is sent as typed, without trimming, so " 12 " arrives with its spaces.
            listener.onEnterTaxIdContinueClicked(viewBinding.taxIdInput.text.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        binding.taxIdInput.requestFocus()
        showKeyboard(binding.taxIdInput)
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    companion object {
        fun newInstance(): EnterTaxIdFragment {
            return EnterTaxIdFragment()
        }
    }
}
