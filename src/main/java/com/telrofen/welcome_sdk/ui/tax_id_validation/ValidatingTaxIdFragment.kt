/*
 * Shows a rotating icon while a tax ID is checked, then swaps in a success or failure icon and
 * title. The spin starts as soon as the view is created, so the host must call updateUiState only
 * after onCreateView has set the binding.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentValidatingTaxIdBinding

class ValidatingTaxIdFragment : FragmentWithListener<Unit>() {

    private lateinit var binding: OnboardSdkFragmentValidatingTaxIdBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkFragmentValidatingTaxIdBinding.inflate(inflater, container)
        startLoadingAnimation()
        return binding.root
    }

    private fun startLoadingAnimation() {
        with(AnimationUtils.loadAnimation(context, R.anim.onboard_sdk_rotate)) {
            // Keeps the last rotation frame applied when the animation ends instead of snapping
            // back to the start.
            fillAfter = true
            // Turns at a constant speed with no easing.
            interpolator = LinearInterpolator()
            binding.ivIcon.startAnimation(this)
        }
    }

    fun updateUiState(success: Boolean) = with(binding) {
        // Needed before setting the result image, since fillAfter would otherwise leave the
        // rotation applied.
        ivIcon.clearAnimation()
        ivIcon.setImageResource(
            if (success) R.drawable.onboard_sdk_ic_success else R.drawable.onboard_sdk_ic_failure
        )
        tvTitle.setText(
            if (success) R.string.onboard_sdk_tax_id_verified else R.string.onboard_sdk_tax_id_not_verified
        )
    }

    companion object {
        fun newInstance() = ValidatingTaxIdFragment()
    }
}
