/*
 * Presenter for a geolocation screen that drives an on-device location fetch, shows its progress
 * in the view and publishes a GeolocationResult when the user continues. onCreate must run first:
 * it resolves the location fetcher and subscribes to a shared bus of on-device results, which
 * handleResult uses to update fetchingState and cache the result. onContinue branches on that
 * state to start fetching, publish the cached result or publish an unavailable result. Successful
 * fetches are also uploaded to the repository unless capture-only mode is on, and onDestroy stops
 * updates and drops subscriptions.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import com.google.android.gms.common.util.Strings
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.GeolocationUnavailableException
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class GeolocationPresenter @Inject constructor(
	private val repository: IncodeWelcomeRepository,
	private val view: GeolocationContract.View
) : BaseModulePresenter(view), GeolocationContract.Presenter {
	
	/**
	 * Stays null when the SDK component has no fetcher, in which case onStart skips the permission
	 * check and onDestroy has nothing to stop.
	 */
	private var locationFetcher: LocationFetcher? = null
	/**
	 * Starts as WAITING and is changed only by handleResult, onCreate or the bus error handler;
	 * onContinue reads it to choose its action.
	 */
	private var fetchingState: OnDeviceGeolocationResult.FetchingState =
		OnDeviceGeolocationResult.FetchingState.WAITING
	private val disposables = CompositeDisposable()
	/**
	 * Only read in onContinue's SUCCESS branch, which is reachable only after handleResult has
	 * assigned this in the same call that set SUCCESS.
	 */
	private lateinit var geolocationResult: GeolocationResult
	private val geolocationManager = IncodeWelcome.getInstance()
		.incodeWelcomeRepositoryComponent
		.geolocationManager
	
	override fun onCreate() {
		locationFetcher = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.iLocationFetcher
		
		// Marking FAILED here makes a later onContinue publish an unavailable result instead of
		// asking for permissions.
		if(locationFetcher == null) {
			fetchingState = OnDeviceGeolocationResult.FetchingState.FAILED
			view.showLocationUnavailable()
		}
		
		val onDeviceGeolocationResultBus = IncodeWelcome.getInstance()
			.onDeviceGeolocationResultBus
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
		
		// No-connectivity errors show the network message; any other error is logged and treated
		// as a failed fetch. Either way the stream ends, so later results are not handled.
		disposables.add(onDeviceGeolocationResultBus.subscribe(
			{ onDeviceGeolocationResult: OnDeviceGeolocationResult -> handleResult(onDeviceGeolocationResult) },
			{ throwable: Throwable ->
				if(throwable.isNoConnectivityException()) {
					view.showNoNetworkMessage()
				} else {
					Timber.e(throwable)
					fetchingState = OnDeviceGeolocationResult.FetchingState.FAILED
					view.showLocationUnavailable()
				}
			}))
	}
	
	override fun onStart() {
		if(locationFetcher != null) {
			// A missing permission only shows the disabled message here; the permission request
			// itself is left to onContinue.
			if(view.checkLocationPermissions()) onPermissionsGranted() else view.showLocationDisabled()
		}
	}
	
	override fun onContinue() {
		// NO_CONNECTION and any other state fall to the empty branch, so continuing does nothing
		// until a new result arrives.
		when(fetchingState) {
			
			OnDeviceGeolocationResult.FetchingState.WAITING -> {
				val hasPermissions = view.checkLocationPermissions()
				when {
					hasPermissions -> {
						onPermissionsGranted()
					}
					else -> {
						view.requestPermissions()
					}
				}
			}
			
			OnDeviceGeolocationResult.FetchingState.SUCCESS -> {
				publishResult(geolocationResult)
			}
			
			// Ends the flow with a SUCCESS code that carries GeolocationUnavailableException.
			OnDeviceGeolocationResult.FetchingState.FAILED -> {
				val ex = GeolocationUnavailableException()
				publishResult(
					GeolocationResult(
						ResultCode.SUCCESS,
						ex
					)
				)
			}
			else -> { }
		}
	}
	
	override fun onPermissionsGranted() {
		getUserLocation()
	}
	
	override fun getUserLocation() {
		geolocationManager.getUserLocation()
	}
	
	override fun onDestroy() {
		
		locationFetcher?.stopAllLocationUpdates()
		
		// Also disposes a pending upload, so its callbacks cannot reach the view after
		// destruction.
		disposables.clear()
	}
	
	private fun handleResult(onDeviceGeolocationResult: OnDeviceGeolocationResult) {
		// Stored before branching so onContinue always acts on the latest bus state.
		fetchingState = onDeviceGeolocationResult.fetchingState
		
		when(onDeviceGeolocationResult.fetchingState) {
			OnDeviceGeolocationResult.FetchingState.WAITING -> {
				view.showWaitingForLocation()
			}
			
			OnDeviceGeolocationResult.FetchingState.FAILED -> {
				view.showLocationUnavailable()
			}
			
			OnDeviceGeolocationResult.FetchingState.NO_CONNECTION -> {
				view.showNoNetworkMessage()
			}
			
			OnDeviceGeolocationResult.FetchingState.SUCCESS -> {
				// Overwritten on every SUCCESS, so the most recent fix is the one published.
				geolocationResult = GeolocationResult(
					ResultCode.SUCCESS,
					null,
					onDeviceGeolocationResult.addressFields,
					onDeviceGeolocationResult.latitude,
					onDeviceGeolocationResult.longitude
				)
				
				// The address is saved and shown only when the result has one.
				onDeviceGeolocationResult.formattedAddress?.let {
					saveCurrentLocation(it)
					view.showCurrentLocation(it)
				}
				
				if(IncodeWelcome.getInstance().isCaptureOnlyMode.not()) {
					uploadCurrentLocation(onDeviceGeolocationResult)
				} else {
					// In capture-only mode a blank address only changes the view; fetchingState
					// stays SUCCESS, so continuing still publishes the coordinates.
					if(Strings.isEmptyOrWhitespace(onDeviceGeolocationResult.formattedAddress))
						view.showLocationUnavailable()
				}
			}
		}
	}
	
	private fun saveCurrentLocation(address: String) {
		repository.setCurrentLocation(address)
	}
	
	/**
	 * Upload errors are only logged and leave fetchingState untouched; on success the mapped
	 * geolocation string goes to the view.
	 */
	private fun uploadCurrentLocation(result: OnDeviceGeolocationResult) {
		disposables.add(repository.sendGeolocation(
			result.latitude,
			result.longitude,
			result.street,
			result.number,
			result.neighborhood,
			result.county,
			result.state,
			result.zip,
			result.countryCode,
			result.countryName,
			result.formattedAddress
		)
			.map { it.geolocation() }
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ response: String ->
					view.onServerResponse(response)
				},
				{ throwable: Throwable ->
					Timber.e(throwable)
				}))
	}
	
	/**
	 * Hands the result to the base presenter's publisher on the SDK's geolocation bus.
	 */
	override fun publishResult(result: GeolocationResult) {
		publishResult(
			IncodeWelcome
				.getInstance()
				.geolocationBus,
			result
		)
	}
}
