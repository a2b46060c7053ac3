package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest
import com.telrofen.welcome_sdk.modules.IdScan

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * entitySynchronizer class for cached ID scans.
 *
 * Sends the stored front and back captures, then saves the answer of each side.
 * */
class IdScanSynchronizer(
    private val welcomeRepository: IncodeWelcomeRepository,
    private val entityRepository: IdScanModuleRepository,
    private val idScan: IdScanEntity
) : EntitySynchronizer<List<Pair<IdScan.ScanStep, ResponseIdScan>>> {

    // The entity keeps the front and back captures' paths in firstText and secondText, and sets isThirdFlag once
    // a result is saved. Sync state is captured once, when the synchronizer is created
    private val synced: Boolean = idScan.isThirdFlag

    override fun isSynced(): Boolean = synced

    override fun syncFunction(): Single<out List<Pair<IdScan.ScanStep, ResponseIdScan>>> = Single.defer {
        Observable.concat(
            upload(IdScan.ScanStep.FRONT, idScan.firstText, welcomeRepository::sendFrontIdScan),
            upload(IdScan.ScanStep.BACK, idScan.secondText, welcomeRepository::sendBackIdScan)
        ).toList()
    }

    override fun saveFunction(result: List<Pair<IdScan.ScanStep, ResponseIdScan>>): Completable =
        Observable.fromIterable(result).concatMapCompletable { (step, response) ->
            entityRepository.saveIdScanResponse(response, idScan.id, step)
        }

    // A side without a stored capture is not sent
    private fun upload(
        step: IdScan.ScanStep,
        path: String?,
        send: (UploadIdScanRequest) -> Observable<ResponseIdScan>
    ): Observable<Pair<IdScan.ScanStep, ResponseIdScan>> =
        if (path.isNullOrEmpty()) Observable.empty() else send(UploadIdScanRequest(path)).take(1).map { step to it }
}
