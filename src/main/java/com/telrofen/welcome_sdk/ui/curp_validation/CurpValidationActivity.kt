/*
 * Runs the CURP module as three screens that replace one another through setContentView. The entry
 * screen checks the typed CURP locally and sends it for validation, or moves to a form that asks
 * the server to generate one. Both requests go through call, which runs them off the main thread
 * and publishes either the server's answer or an ERROR through the presenter. The presenter has to
 * be assigned in safeOnCreate before any request can finish.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.CurpUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEnterCurpBinding
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentGenerateCurpBinding
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentGeneratingCurpBinding
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentValidatingCurpBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

/**
 * The CURP module's screen: the user types their CURP, which the server validates, or has it generated from
 * their personal data.
 */
class CurpValidationActivity : BaseActivity(), CurpValidationContract.View {

    @Inject
    lateinit var presenter: CurpValidationPresenter

    override val screenName = ScreenName.UNUSED
    override val module = Modules.CURP_VALIDATION

    private val disposables = CompositeDisposable()

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // Builds the presenter by hand: the module wraps this activity as the view, the factory
        // makes the presenter from it, and the injector assigns it to the lateinit field.
        CurpValidationActivity_MembersInjector.injectPresenter(this, CurpValidationPresenter_Factory.newInstance(
            CurpValidationModule_ProvideCurpValidationViewFactory.provideCurpValidationView(CurpValidationModule(this))))
        showEnterCurp()
    }

    private fun showEnterCurp() {
        // Each step inflates a fresh binding and replaces the whole content view, so listeners
        // from the earlier screen go with it.
        val binding = OnboardSdkFragmentEnterCurpBinding.inflate(layoutInflater, null)
        setContentView(binding.root)
        binding.generateButton.setOnClickListener { showGenerateCurp() }
        binding.continueButton.setOnClickListener {
            // Spaces are trimmed and letters are uppercased before the format check, so " abcd… "
            // is tested as "ABCD…". An invalid value only shows the error text and sends nothing.
            val curp = binding.curpInput.text.toString().trim().uppercase()
            if (CurpUtils.isValidCurp(curp)) validate(curp) else binding.errorText.visibility = View.VISIBLE
        }
    }

    private fun validate(curp: String) {
        val binding = OnboardSdkFragmentValidatingCurpBinding.inflate(layoutInflater, null)
        setContentView(binding.root)
        binding.tvTitle.setText(R.string.onboard_sdk_curp_validation_in_progress)
        // The result code is SUCCESS whenever the call completes; the server's verdict travels
        // separately in isValid, so an invalid CURP still reports SUCCESS.
        call(repo.addCurp(curp)) {
            presenter.publishResult(CurpValidationResult(ResultCode.SUCCESS, curp = curp, isValid = it.success))
        }
    }

    private fun showGenerateCurp() {
        val binding = OnboardSdkFragmentGenerateCurpBinding.inflate(layoutInflater, null)
        setContentView(binding.root)
        binding.genderSpinner.adapter = arrayAdapter(R.array.onboard_sdk_genders)
        binding.stateSpinner.adapter = arrayAdapter(R.array.onboard_sdk_mexico_states)
        binding.birthDateText.setOnClickListener {
            val today = Calendar.getInstance()
            // The picker opens on today's date. Its month is zero-based, hence month + 1: 5 March
            // 1990 arrives as day 5, month 2 and becomes "05/03/1990".
            DatePickerDialog(this, { _, year, month, day ->
                binding.birthDateText.text = String.format("%02d/%02d/%04d", day, month + 1, year)
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
        }
        binding.continueButton.setOnClickListener {
            // The birth date is sent exactly as the label shows it, and gender and state are sent
            // as codes from the value arrays rather than as the labels shown to the user.
            generate(binding.nameInput.text.toString().trim(), binding.firstLastNameInput.text.toString().trim(),
                binding.secondLastNameInput.text.toString().trim(), binding.birthDateText.text.toString(),
                selectedValue(binding.genderSpinner, R.array.onboard_sdk_genders_values),
                selectedValue(binding.stateSpinner, R.array.onboard_sdk_mexico_states_values))
        }
    }

    private fun generate(name: String, firstLastName: String, secondLastName: String, birthDate: String,
                         gender: String, state: String) {
        val binding = OnboardSdkFragmentGeneratingCurpBinding.inflate(layoutInflater, null)
        setContentView(binding.root)
        binding.titleText.setText(R.string.onboard_sdk_curp_generating_in_progress)
        call(repo.addCurpV2(name, firstLastName, secondLastName, birthDate, gender, state)) {
            presenter.publishResult(CurpValidationResult(ResultCode.SUCCESS, curp = it.curp, isValid = it.isValid))
        }
    }

    private fun arrayAdapter(items: Int) =
        ArrayAdapter(this, android.R.layout.simple_spinner_item, resources.getStringArray(items))

    /**
     * Reads the value array at the spinner's position, so each values array must match its display
     * array in length and order. Position 2 in genders picks entry 2 of the genders values.
     */
    private fun selectedValue(spinner: Spinner, values: Int) = resources.getStringArray(values)[spinner.selectedItemPosition]

    /**
     * A failure in either request is logged and published as ERROR together with the throwable;
     * success hands the response to onResult on the main thread.
     */
    private fun <T : Any> call(request: Observable<T>, onResult: (T) -> Unit) {
        disposables.add(request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onResult) { error ->
                Timber.e(error)
                presenter.publishResult(CurpValidationResult(ResultCode.ERROR, error))
            })
    }

    override fun safeOnDestroy() {
        // Drops any request in flight so its result can't reach the presenter after the screen is
        // gone.
        disposables.clear()
        super.safeOnDestroy()
    }
}
