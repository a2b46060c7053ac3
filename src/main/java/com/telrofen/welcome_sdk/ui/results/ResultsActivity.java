/*
 * Runs in two phases: safeOnCreate shows the name, wires done and subscribes to the repository's
 * results, and showResults fills the header and the pages once the results arrive. The pages
 * follow a fixed order: ID verification, liveness, facial recognition, then government validation.
 * addPage keeps three parallel lists, checks, titles and pages, where index i is the same page in
 * each. The pager adapter reads titles and pages, and getPageIcon reads checks. Every exit goes
 * through finishWith, which posts the result code on the results bus before finishing.
 */
package com.telrofen.welcome_sdk.ui.results;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.data.remote.beans.BaseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityResultsBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.Results;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.results.common.PageIconProvider;
import com.telrofen.welcome_sdk.ui.results.fragments.FacialRecognitionResultsFragment;
import com.telrofen.welcome_sdk.ui.results.fragments.GovernmentValidationResultsFragment;
import com.telrofen.welcome_sdk.ui.results.fragments.IdVerificationResultsFragment;
import com.telrofen.welcome_sdk.ui.results.fragments.LivenessCheckResultsFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The onboarding's results, fetched from the server: the user's name and overall status, then one page for each
 * check that the server reports, with the check's status as its tab's icon. Done ends the module.
 */
public class ResultsActivity extends BaseActivity implements PageIconProvider {
    private static final String EXTRA_WAIT_FOR_CHECKS = "waitForChecks";

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * These three lists grow only together in addPage, so they always have the same length and
     * order.
     */
    private final List<BaseResults> checks = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private OnboardSdkActivityResultsBinding binding;

    public static void start(Context context, Results results) {
        // The extra is true only for the ACCURATE fetch mode; any other mode sends false.
        context.startActivity(new Intent(context, ResultsActivity.class)
                .putExtra(EXTRA_WAIT_FOR_CHECKS, results.getFetchMode() == IncodeWelcome.IDResultsFetchMode.ACCURATE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @NonNull
    @Override
    public ScreenName getScreenName() {
        return ScreenName.UNUSED;
    }

    @NonNull
    @Override
    public Modules getModule() {
        return Modules.SHOW_RESULTS;
    }

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        binding = OnboardSdkActivityResultsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvName.setFullName(getRepo().getFullName());
        binding.btnDone.setOnClickListener(v -> finishWith(ResultCode.SUCCESS));
        // A missing extra falls back to true.
        disposables.add(getRepo().getResults(getIntent().getBooleanExtra(EXTRA_WAIT_FOR_CHECKS, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showResults, error -> finishWith(ResultCode.ERROR)));
    }

    private void showResults(ResponseResults results) {
        binding.progressContainer.setVisibility(View.GONE);
        binding.tvScore.setText(results.getStatusText(this));
        // The same selfie file feeds the avatar, the facial recognition page and the government
        // validation page; file turns a null path into null.
        File selfie = file(getRepo().getCroppedSelfiePath());
        Glide.with(this).load(selfie).into(binding.ivAvatar);
        IdScanResult front = getRepo().getIdFrontResult();
        IdScanResult back = getRepo().getIdBackResult();
        // A missing front or back scan result gives the ID page a null file for that side. Each
        // fragment is built before addPage looks at its check, and it is dropped if that check is
        // null.
        addPage(results.getIdVerification(), R.string.onboard_sdk_results_fragment_title_id_verification,
                IdVerificationResultsFragment.newInstance(file(front == null ? null : front.getCroppedImagePath()),
                        file(back == null ? null : back.getCroppedImagePath()), results.getIdVerification()));
        addPage(results.getLivenessCheck(), R.string.onboard_sdk_results_fragment_title_liveness_check,
                LivenessCheckResultsFragment.newInstance(results.getLivenessCheck()));
        addPage(results.getFacialRecognition(), R.string.onboard_sdk_results_fragment_title_facial_recognition,
                FacialRecognitionResultsFragment.newInstance(selfie, file(getRepo().getFrontIdFaceCropPath()),
                        results.getFacialRecognition()));
        addPage(results.getGovernmentValidation(), R.string.onboard_sdk_results_fragment_title_government_validation,
                GovernmentValidationResultsFragment.newInstance(selfie, results.getGovernmentValidation()));
        // The adapter is set once, after every addPage call, so it sees the final lists. With this
        // behaviour only the visible page reaches the resumed state.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Tab icons come from getPageIcon, indexed like the pages.
        binding.tabLayout.setupWithViewPagerAndIconProvider(binding.viewPager, this);
    }

    /** A page for a check that the server reported. */
    private void addPage(BaseResults check, int title, Fragment page) {
        // Unreported checks leave no gap. If only liveness and government validation come back,
        // liveness is position 0 and government validation is position 1 in all three lists.
        if (check != null) {
            checks.add(check);
            titles.add(getString(title));
            pages.add(page);
        }
    }

    private static File file(String path) {
        return path == null ? null : new File(path);
    }

    @Override
    public int getPageIcon(int position) {
        // This is correct only because checks lines up with pages.
        return checks.get(position).getOverallStatusIconResId();
    }

    private void finishWith(ResultCode resultCode) {
        IncodeWelcome.getInstance().getResultsBus().onNext(resultCode);
        finish();
    }

    @Override
    public void safeOnDestroy() {
        // Clearing stops a late response from calling showResults on a destroyed activity.
        disposables.clear();
        super.safeOnDestroy();
    }
}
