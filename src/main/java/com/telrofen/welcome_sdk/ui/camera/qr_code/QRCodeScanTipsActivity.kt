/*
 * Shows the QR scan tips screen for the QR module; tapping continue opens QRCodeScanActivity and
 * closes this screen.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityQrTipBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class QRCodeScanTipsActivity : BaseActivity() {

    private lateinit var binding: OnboardSdkActivityQrTipBinding
    override val screenName: ScreenName = ScreenName.QR_TUTORIAL
    override val module: Modules = Modules.QR_SCAN

    public override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityQrTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnContinue.setOnClickListener {
            proceedToScan()
        }
    }

    private fun proceedToScan() {
        // Disabling the button first stops a second tap from starting another scan activity.
        binding.btnContinue.isEnabled = false
        startActivity(Intent(this, QRCodeScanActivity::class.java))
        // Finishing removes the tips screen, so pressing back from the scanner does not return
        // here.
        finish()
    }

}
