/*
 * Full-screen dialog telling the user a permission is required and offering to open the app's
 * settings. Image, title, subtitle and permission name come from the arguments set in newInstance.
 * The settings tap and a cancel are reported to the hosting activity, when that activity
 * implements PermissionsMandatoryContract.View. Each onResume checks the permission again, which
 * covers coming back from settings, and dismisses the dialog once it is granted. Dismissing does
 * not go through onCancel, so a granted permission closes the dialog without
 * onPermissionMandatoryDialogClosed.
 */
package com.telrofen.welcome_sdk.ui.permissions

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules

/**
 * Tells the user that [permission] is needed and sends them to the app's settings to grant it; the host
 * hears of both through [PermissionsMandatoryContract.View]. Closes itself once the permission is granted.
 */
class PermissionsMandatoryDialog : DialogFragment() {

    /**
     * Looked up on every use. It is null when the dialog is detached or the activity does not
     * implement the contract, and then the callbacks are skipped.
     */
    private val listener get() = activity as? PermissionsMandatoryContract.View

    override fun getTheme(): Int = R.style.onboard_sdk_FullScreenDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val view = inflater.inflate(R.layout.onboard_sdk_dialog_permissions_mandatory, container, false)
        // The layout must contain these views, and the arguments must hold valid resource ids.
        view.findViewById<ImageView>(R.id.imgPermissionDesc)!!.setImageResource(args.getInt(ARG_IMAGE))
        view.findViewById<TextView>(R.id.txtDialogTitle)!!.setText(args.getInt(ARG_TITLE))
        view.findViewById<TextView>(R.id.txtDialogSubtitle)!!.setText(args.getInt(ARG_SUBTITLE))
        view.findViewById<View>(R.id.btnOpenSettings)!!.setOnClickListener { listener?.onBtnOpenSettingsClicked() }
        return view
    }

    override fun onResume() {
        super.onResume()
        // The permission name must be in the arguments, as newInstance puts it, or the !! throws.
        val permission = requireArguments().getString(ARG_PERMISSION)!!
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            dismiss()
        }
    }

    /**
     * Runs when the user cancels the dialog, for example with back, and not when onResume
     * dismisses it.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onPermissionMandatoryDialogClosed()
    }

    companion object {
        private const val ARG_IMAGE = "image"
        private const val ARG_TITLE = "title"
        private const val ARG_SUBTITLE = "subtitle"
        private const val ARG_PERMISSION = "permission"

        @Suppress("UNUSED_PARAMETER")
        fun newInstance(
            @DrawableRes image: Int,
            @StringRes title: Int,
            @StringRes subtitle: Int,
            permission: String,
            module: Modules,
            repo: IncodeWelcomeRepository
        ) = PermissionsMandatoryDialog().apply {
            arguments = Bundle().apply {
                putInt(ARG_IMAGE, image)
                putInt(ARG_TITLE, title)
                putInt(ARG_SUBTITLE, subtitle)
                putString(ARG_PERMISSION, permission)
            }
        }
    }
}
