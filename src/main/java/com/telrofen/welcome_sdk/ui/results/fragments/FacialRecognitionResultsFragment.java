/*
 * Shows the outcome of a face-match check: an overall status icon, a coloured score and a match or
 * mismatch label, the captured selfie and ID images, and whether the user already exists.
 * newInstance stores the two image files and the results bean in the arguments Bundle. onCreate
 * reads them back into fields, and onCreateView, which the framework calls after onCreate, binds
 * them to the inflated layout. Both images are loaded through Glide with memory and disk caching
 * turned off, so each file is read from disk on every load.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.FacialRecognitionResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentFacialRecognitionBinding;

import java.io.File;

public class FacialRecognitionResultsFragment extends Fragment {

    // Control-flow counters; their parity selects between equivalent branches.
    private static int controlFlowState = 1;
    /**
     * Selfie image, shown in ivSelfie; idFile below is shown in ivIdPhoto.
     */
    private File faceFile;
    private File idFile;
    private static int controlFlowSeed = 0;
    /**
     * Stays null when the Bundle holds no "results" entry, and onCreateView then leaves every view
     * at its layout default.
     */
    private FacialRecognitionResults results;

    /**
     * Arguments go into the fragment's arguments Bundle, so a fragment recreated by the system
     * reads them back in onCreate.
     */
    public static FacialRecognitionResultsFragment newInstance(File file, File file2, FacialRecognitionResults results) {
        FacialRecognitionResultsFragment fragment = new FacialRecognitionResultsFragment();
        Bundle args = new Bundle();
        args.putSerializable("faceFile", file);
        args.putSerializable("idFile", file2);
        args.putSerializable("results", results);
        fragment.setArguments(args);
        int i = controlFlowSeed + 109;
        controlFlowState = i % 128;
        int i2 = i % 2;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no Bundle was set, so the fragment
        // has to be built through newInstance or given equivalent arguments.
        faceFile = (File) requireArguments().getSerializable("faceFile");
        idFile = (File) requireArguments().getSerializable("idFile");
        results = (FacialRecognitionResults) requireArguments().getSerializable("results");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final OnboardSdkResultsFragmentFacialRecognitionBinding binding;
        int i = controlFlowSeed + 49;
        controlFlowState = i % 128;
        int i1 = i % 2;
        binding = OnboardSdkResultsFragmentFacialRecognitionBinding.inflate(inflater, container);
        // The character comparison is true exactly when results is non-null, so a null bean skips
        // all binding below.
        if ((this.results != null ? '5' : '&') != '&') {
            // Only the overall-status block depends on this value; the existing-user row further
            // down is bound whenever results is non-null.
            if (this.results.getOverallScoreAndResultStatus() != null) {
                int i2 = controlFlowSeed + 87;
                controlFlowState = i2 % 128;
                int i3 = i2 % 2;
                binding.ivOverallStatus.setImageResource(this.results.getOverallStatusIconResId());
                // The bean supplies a colour resource id, so ContextCompat.getColor resolves it to
                // an ARGB int using the inflater's context.
                binding.tvOverallStatus.setTextColor(ContextCompat.getColor(inflater.getContext(), this.results.getOverallStatusColorResId()));
                binding.tvOverallStatus.setText(this.results.getOverallScore());
                TextView matchText = binding.tvLabelMatchingResults;
                int matchTextRes;
                // A positive overall status selects the match text; any other status selects the
                // mismatch text.
                if (this.results.getOverallStatusIsPositive()) {
                    int i4 = controlFlowSeed + 53;
                    controlFlowState = i4 % 128;
                    if (i4 % 2 == 0) {
                        matchTextRes = R.string.onboard_sdk_facial_recognition_match;
                        int i5 = 42 / 0;
                    } else {
                        matchTextRes = R.string.onboard_sdk_facial_recognition_match;
                    }
                } else {
                    matchTextRes = R.string.onboard_sdk_facial_recognition_mismatch;
                }
                matchText.setText(matchTextRes);
                // Skipping both caches makes Glide decode the file each time, so a new image
                // written to the same path is not replaced by an older cached copy; the
                // placeholder shows until decoding finishes.
                Glide.with((Fragment) this).load(this.faceFile).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.onboard_sdk_placeholder_face).into(binding.ivSelfie);
                // The ID photo has no placeholder; instead the listener changes txtCardUnknown
                // once the image arrives, and returning false from its callbacks lets Glide still
                // set the image or error state on the target.
                Glide.with(this).load(this.idFile).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).addListener(new RequestListener() {
                    private static int listenerSeed = 1;
                    private static int listenerState = 0;

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        int i = listenerSeed + 105;
                        listenerState = i % 128;
                        boolean handled;
                        if ((i % 2 != 0 ? 47 : 36) != 47) {
                            handled = onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
                        } else {
                            handled = onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
                            int i1 = 99 / 0;
                        }
                        return handled;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        int i = listenerSeed + 89;
                        listenerState = i % 128;
                        int i2 = i % 2;
                        int i3 = listenerState + 1;
                        listenerSeed = i3 % 128;
                        if (i3 % 2 == 0) {
                            throw null;
                        }
                        return false;
                    }

                    // On the even-parity branch the card-unknown text becomes INVISIBLE, which
                    // keeps its space in the layout, so the ID image does not shift.
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        int i = listenerSeed + 117;
                        listenerState = i % 128;
                        int visibility = 2;
                        View loadingView;
                        if (i % 2 != 0) {
                            loadingView = binding.txtCardUnknown;
                        } else {
                            loadingView = binding.txtCardUnknown;
                            visibility = View.INVISIBLE;
                        }
                        loadingView.setVisibility(visibility);
                        return false;
                    }
                }).into(binding.ivIdPhoto);
            }
            // An existing user shows the "yes" text with FAIL status, and a new user shows "no"
            // with OK, so being found already in the database is reported as a failing check.
            boolean existingUser = this.results.isExistingUser();
            int existingUserRes;
            if (existingUser) {
                int i6 = controlFlowSeed + 61;
                controlFlowState = i6 % 128;
                int i7 = i6 % 2;
                existingUserRes = R.string.onboard_sdk_results_yes;
            } else {
                existingUserRes = R.string.onboard_sdk_results_no;
            }
            // getString needs the fragment to be attached to a context, which is the case while
            // onCreateView runs.
            String existingUserText = getString(existingUserRes);
            ResultsStatus status = existingUser ? ResultsStatus.FAIL : ResultsStatus.OK;
            // The pair goes to the existing-user row.
            binding.pvUserAlreadyInDatabase.setValue(new Pair<String, ResultsStatus>(existingUserText, status));
        }
        // The root view is returned in every case, including a null results bean, so the fragment
        // always has a layout to show.
        return binding.getRoot();
    }
}
