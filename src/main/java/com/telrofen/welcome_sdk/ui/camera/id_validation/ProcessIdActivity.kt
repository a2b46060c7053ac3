/*
 * Shows a loading layout, gets its presenter from `DaggerProcessIdComponent`, and then either
 * finishes at once or asks the presenter to process the ID. In delayed mode, the processing is
 * recorded with `DelayedOnboardingHandler` and a success goes on `idProcessBus` without any server
 * work. Otherwise the presenter gets whether this is the second ID, read from the `IdCategory`
 * extra that `start` puts on the intent. A returning activity result with request code 1 and
 * `RESULT_OK` makes the presenter publish its result.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/** Waits on a loading screen while the ID is processed; a failed ID first shows its summary ([ReferredToExecutiveActivity]). */
class ProcessIdActivity : BaseActivity(), ProcessIdContract.View {

    /**
     * This is `lateinit` and set by `inject` in `safeOnCreate`, so any use before then throws
     * `UninitializedPropertyAccessException`.
     */
    @Inject
    lateinit var mPresenter: ProcessIdPresenter

    override val screenName = ScreenName.VALIDATION
    override val module = Modules.PROCESS_ID

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_process_id)
        // Injection runs before the delayed-mode check, so `mPresenter` is set on both paths.
        // `safeOnDestroy` relies on that.
        DaggerProcessIdComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .processIdPresenterModule(ProcessIdPresenterModule(this))
            .build()
            .inject(this)
        if (IncodeWelcome.getInstance().isDelayedMode) {
            // Recorded for the later sync instead of processed on the server now.
            DelayedOnboardingHandler.getInstance().completeProcessId()
            // The success is published before `finish()`, so the flow waiting on the bus goes on
            // even though nothing was processed here.
            IncodeWelcome.getInstance().idProcessBus.onNext(IdProcessResult(ResultCode.SUCCESS))
            finish()
        } else {
            // This is true only when the extra equals `IdCategory.SECOND`. A missing extra reads
            // as null and counts as the first ID.
            mPresenter.processId(intent.getSerializableExtra(EXTRA_ID_CATEGORY) == IdCategory.SECOND)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, is ignored and leaves the screen waiting.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mPresenter.publishResult()
        }
    }

    override fun safeOnDestroy() {
        // The presenter is released before the base teardown runs.
        mPresenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        private const val EXTRA_ID_CATEGORY = "com.telrofen.welcome_sdk.ID_CATEGORY"

        @JvmStatic
        fun start(context: Context, idCategory: IdCategory) {
            context.startActivity(Intent(context, ProcessIdActivity::class.java).putExtra(EXTRA_ID_CATEGORY, idCategory))
        }
    }
}
