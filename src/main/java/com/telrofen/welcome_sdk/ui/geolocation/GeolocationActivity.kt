/*
 * Runs the geolocation screen, with GeolocationPresenter deciding what to show. The activity
 * answers permission questions, requests fine location and relays the permission outcome, onStart
 * and continue to the presenter. Its show calls switch between two groups: location enabled, with
 * a progress bar and address text, and location disabled.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityGeolocationBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/**
 * The geolocation module's screen: asks for the location permission, shows where the device is and, on
 * continue, publishes it.
 */
class GeolocationActivity : BaseActivity(), GeolocationContract.View {

    @Inject
    lateinit var mPresenter: GeolocationPresenter

    private lateinit var binding: OnboardSdkActivityGeolocationBinding

    override val screenName = ScreenName.UNUSED
    override val module = Modules.GEOLOCATION

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityGeolocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter must be assigned before the listener can fire and before onCreate below,
        // which uses it.
        GeolocationActivity_MembersInjector.injectMPresenter(this, GeolocationPresenter_Factory.newInstance(repo,
            GeolocationPresenterModule_ProvideGeolocationViewFactory.provideGeolocationView(GeolocationPresenterModule(this))))
        binding.continueButton.setOnClickListener { mPresenter.onContinue() }
        mPresenter.onCreate()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, not only the first, so the presenter can check
        // again.
        mPresenter.onStart()
    }

    override fun checkLocationPermissions() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    override fun requestPermissions() =
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_REQUEST)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grant array, as from an interrupted request, counts as denied and shows the
        // disabled group.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) mPresenter.onPermissionsGranted() else showLocationDisabled()
    }

    override fun showLocationDisabled() = showGroup(enabled = false)

    override fun showLocationUnavailable() {
        // Reuses the address view so that the group becomes visible and the spinner stops, with a
        // message in place of an address.
        showCurrentLocation(getString(R.string.onboard_sdk_location_unavailable))
    }

    override fun showWaitingForLocation() {
        showGroup(enabled = true)
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun showCurrentLocation(address: String) {
        showGroup(enabled = true)
        binding.progressBar.visibility = View.GONE
        binding.tvLocationValue.text = address
    }

    override fun onServerResponse(response: String) {
        // Replaces the address text without touching the groups or the spinner.
        binding.tvLocationValue.text = response
    }

    private fun showGroup(enabled: Boolean) {
        // Exactly one of the two groups is visible after each call.
        binding.locationEnabledGroup.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.locationDisabledGroup.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    override fun safeOnDestroy() {
        mPresenter.onDestroy()
        super.safeOnDestroy()
    }
}

/**
 * Request code for the permission dialog; the result handler doesn't check it.
 */
private const val LOCATION_REQUEST = 1
