/*
 * Shows a liveness check result bean in a fragment. newInstance stores the bean in the arguments
 * bundle under "results", and onCreate reads it back into a field. onCreateView then fills the
 * status icon, the coloured score text and two score views from it. If no bean was stored, the
 * views keep their layout defaults.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.data.remote.beans.LivenessCheckResults;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentLivenessCheckBinding;

/**
 * Shows the overall status, overall score, liveness score and photo quality of a liveness check.
 */
public class LivenessCheckResultsFragment extends Fragment {

    private LivenessCheckResults results;
    /**
     * The results go into the arguments bundle, so a fragment the system recreates through the
     * no-arg constructor reads them back in onCreate.
     */
    public static LivenessCheckResultsFragment newInstance(LivenessCheckResults results) {
        LivenessCheckResultsFragment fragment = new LivenessCheckResultsFragment();
        Bundle args = new Bundle();
        args.putSerializable("results", results);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment has no arguments at all,
        // while a bundle without the "results" key leaves the field null.
        results = (LivenessCheckResults) requireArguments().getSerializable("results");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OnboardSdkResultsFragmentLivenessCheckBinding binding;
        binding = OnboardSdkResultsFragmentLivenessCheckBinding.inflate(inflater, container);
        if (results != null) {
            binding.ivOverallStatus.setImageResource(results.getOverallStatusIconResId());
            // The colour resource id is resolved against the inflater's context, so the theme in
            // effect at inflation applies.
            binding.tvOverallStatus.setTextColor(ContextCompat.getColor(inflater.getContext(),
                    results.getOverallStatusColorResId()));
            binding.tvOverallStatus.setText(results.getOverallScore());

            binding.pvLivenessScore.setValue(results.getLivenessScore());
            binding.pvPhotoQuality.setValue(results.getPhotoQuality());
        }
        return binding.getRoot();
    }
}
