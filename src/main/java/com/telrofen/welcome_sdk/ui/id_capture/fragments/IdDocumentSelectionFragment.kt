/*
 * Shows the document-selection screen and reports it as ID_TYPE_CHOOSER. When the proceed button
 * is tapped, it publishes an empty Result through publishUiEvent. The view binding is created in
 * onCreateView and must exist before onViewCreated attaches the click listener.
 */
package com.telrofen.welcome_sdk.ui.id_capture.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.databinding.OnboardSdkIdDocumentSelectionFragmentBinding
import com.telrofen.welcome_sdk.ui.BaseFragment

class IdDocumentSelectionFragment : BaseFragment() {

    override fun getScreenName(): ScreenName {
        return ScreenName.ID_TYPE_CHOOSER
    }

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectionBinding: OnboardSdkIdDocumentSelectionFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        selectionBinding = OnboardSdkIdDocumentSelectionFragmentBinding.inflate(inflater)
        return selectionBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectionBinding.proceed.setOnClickListener {
            onSelectClicked()
        }
    }

    private fun onSelectClicked() {
        publishUiEvent(Result())
    }

    /**
     * Carries no data; its type alone signals that proceed was tapped.
     */
    class Result : FragmentResult

    companion object {
        fun newInstance(): IdDocumentSelectionFragment {
            return IdDocumentSelectionFragment()
        }
    }
}
