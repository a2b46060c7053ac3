/*
 * Explains why a permission is needed and asks for it. The screen name and permission come from
 * the arguments that newInstance puts in. Proceed posts Result at once if the permission is
 * already granted, otherwise it requests it. The request callback posts Result only when the grant
 * comes back granted. A denial posts nothing, so the user stays here and can press proceed again.
 */
package com.telrofen.welcome_sdk.ui.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.databinding.OnboardSdkPermissionOnboardingFragmentBinding
import com.telrofen.welcome_sdk.ui.BaseFragment

/**
 * Explains why a permission is needed and asks for it; posts [Result] once it is granted.
 */
class PermissionOnboardingFragment : BaseFragment() {

    /**
     * Each entry pairs a manifest permission with the string that explains it. ID maps to the
     * camera.
     */
    enum class Permission(val manifestName: String, val explanation: Int) {
        ID(Manifest.permission.CAMERA, R.string.onboard_sdk_dialog_camera_permissions_mandatory_subtitle)
    }

    class Result : FragmentResult

    /**
     * Read from the arguments on every use, so the fragment must be made through newInstance or
     * requireArguments throws.
     */
    private val permission get() = requireArguments().getSerializable(ARG_PERMISSION) as Permission

    override fun getScreenName() = requireArguments().getSerializable(ARG_SCREEN_NAME) as ScreenName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OnboardSdkPermissionOnboardingFragmentBinding.inflate(inflater)
        // The inflated layout must contain onboard_sdk_textview, or the !! throws.
        binding.root.findViewById<TextView>(R.id.onboard_sdk_textview)!!.setText(permission.explanation)
        binding.proceed.setOnClickListener {
            if (ContextCompat.checkSelfPermission(requireContext(), permission.manifestName) == PackageManager.PERMISSION_GRANTED) {
                publishUiEvent(Result())
            } else {
                requestPermissions(arrayOf(permission.manifestName), REQUEST_PERMISSION)
            }
        }
        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only one permission is requested, so the first grant is its answer. An empty
        // grantResults, as when the request is interrupted, counts as not granted.
        if (requestCode == REQUEST_PERMISSION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            publishUiEvent(Result())
        }
    }

    companion object {
        private const val ARG_SCREEN_NAME = "screenName"
        private const val ARG_PERMISSION = "permission"
        /**
         * Request code used to recognise this fragment's permission answer.
         */
        private const val REQUEST_PERMISSION = 1

        fun newInstance(screenName: ScreenName, permission: Permission) = PermissionOnboardingFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_SCREEN_NAME, screenName)
                putSerializable(ARG_PERMISSION, permission)
            }
        }
    }
}
