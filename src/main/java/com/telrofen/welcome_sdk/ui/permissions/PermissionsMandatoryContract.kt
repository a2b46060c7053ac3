package com.telrofen.welcome_sdk.ui.permissions

interface PermissionsMandatoryContract {
    /**
     * A screen that can't go on without a permission the user has denied.
     */
    interface View {
        fun showPermissionsMandatoryDialog(dialog: PermissionsMandatoryDialog) {}

        fun onBtnOpenSettingsClicked() {}

        fun onPermissionMandatoryDialogClosed() {}
    }
}
