/*
 * Gets its FaceMatch from the intent that start builds, then creates the presenter lazily from it
 * and from the SDK's global state. It runs startMatching once the layout is set. Outside delayed
 * mode, the presenter drives the screen through the view methods here: the initial faces,
 * progress, the Completable animation, then the result in animation or submit-only mode, and the
 * liveness warning. Back goes to the presenter's cancel handling, and safeOnDestroy releases the
 * presenter before the base class.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieResultBinding
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.Completable

/**
 * Matches the selfie against the face on the ID ([FaceMatchPresenter]): shows the two faces, brings them together
 * while the server compares them, then the outcome and the liveness of the selfie.
 */
class FaceMatchActivity : BaseActivity(), FaceMatchContract.View {
    override val screenName = ScreenName.UNUSED
    override val module = Modules.FACE_MATCH

    private lateinit var binding: OnboardSdkActivitySelfieResultBinding

    /**
     * Only the first of the module's ID categories travels in the intent, so the rebuilt FaceMatch
     * is given that one category alone.
     */
    private val faceMatch by lazy {
        FaceMatch.Builder()
            .setMatchType(intent.getSerializableExtra(EXTRA_MATCH_TYPE) as FaceMatch.MatchType)
            .setFaceMatchAnimationEnabled(intent.getBooleanExtra(EXTRA_SHOW_UI, true))
            .setIdCategory(intent.getSerializableExtra(EXTRA_ID_CATEGORY) as IdCategory)
            .build()
    }

    private val presenter by lazy {
        val welcome = IncodeWelcome.getInstance()
        // With no selfie scan result, the spoof flag is false.
        FaceMatchPresenter(this, repo, welcome.selfieScanResult?.isSpoofAttempt == true, welcome.isSubmitOnlyMode,
            welcome.isTestMode, welcome.faceMatchBus, faceMatch)
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivitySelfieResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        startMatching()
    }

    /** In delayed mode the step is recorded for the later sync instead of matched on the server, and the module ends. */
    fun startMatching() {
        if (IncodeWelcome.getInstance().isDelayedMode) {
            DelayedOnboardingHandler.getInstance().completeFaceMatch()
            // The result reports success without any server match and carries the rebuilt ID
            // categories.
            presenter.publishResultOrDefaultToTestModeIfEnabled(
                FaceMatchResult(ResultCode.SUCCESS, idCategories = faceMatch.idCategories))
        } else {
            presenter.startProcessing()
        }
    }

    /**
     * The exit callback ignores its two arguments and leaves the cancellation to the presenter.
     */
    override fun onBackPressed() = handleExit { _, _ -> presenter.handleUserCancelled() }

    override fun safeOnDestroy() {
        presenter.onDestroy()
        super.safeOnDestroy()
    }

    override fun showInitialState(state: FaceMatchViewStateGenerator.ViewState) {
        showPhoto(binding.leftPhoto, binding.leftUnknown, state.selfieImagePath)
        showPhoto(binding.rightPhoto, binding.rightUnknown, state.idFaceImagePath)
    }

    /** A face that is missing shows as unknown. */
    private fun showPhoto(photo: ImageView, unknown: View, path: String?) {
        // The photo and its unknown placeholder always take opposite visibilities, and Glide loads
        // only a real path.
        photo.visibility = if (path == null) View.GONE else View.VISIBLE
        unknown.visibility = if (path == null) View.VISIBLE else View.GONE
        if (path != null) Glide.with(this).load(path).into(photo)
    }

    override fun showProgressWithoutAnimation(hideContent: Boolean) {
        binding.progressBarContainer.visibility = View.VISIBLE
        // With hideContent false, the faces stay visible under the progress.
        if (hideContent) binding.containerMatchingImages.visibility = View.GONE
    }

    /** The two faces meet in the middle and go back. */
    override fun startAnimation(): Completable = Completable.create { emitter ->
        val shift = binding.containerMatchingImages.width / 4f
        AnimatorSet().apply {
            playTogether(ObjectAnimator.ofFloat(binding.leftContainer, View.TRANSLATION_X, 0f, shift, 0f),
                ObjectAnimator.ofFloat(binding.rightContainer, View.TRANSLATION_X, 0f, -shift, 0f))
            duration = ANIMATION_MILLIS
            // FaceMatchAnimationListener receives the emitter and ends the Completable. Because
            // create runs once per subscriber, each subscription starts its own animation.
            addListener(FaceMatchAnimationListener(emitter))
            start()
        }
    }

    override fun showResultAnimationMode(result: FaceMatchResult) {
        binding.progressBarContainer.visibility = View.GONE
        // isFaceMatched picks the header text, its colour and the mark together, so the three
        // always agree.
        binding.topHeader.setText(if (result.isFaceMatched) R.string.onboard_sdk_facial_recognition_match
            else R.string.onboard_sdk_facial_recognition_mismatch)
        binding.topHeader.setTextColor(ContextCompat.getColor(this,
            if (result.isFaceMatched) R.color.onboard_sdk_state_success else R.color.onboard_sdk_state_destructive))
        binding.rightResultMark.setImageResource(if (result.isFaceMatched) R.drawable.onboard_sdk_ic_success
            else R.drawable.onboard_sdk_ic_failure)
        // The mark is shown on the right side only.
        binding.rightResultMark.visibility = View.VISIBLE
        showUserAlreadyExists(result)
    }

    override fun showResultSubmitOnlyMode(result: FaceMatchResult) {
        binding.progressBarContainer.visibility = View.GONE
        // Submit-only mode shows its own state and no match outcome.
        binding.submitOnlyState.visibility = View.VISIBLE
        showUserAlreadyExists(result)
    }

    private fun showUserAlreadyExists(result: FaceMatchResult) {
        // Both result modes share this existing-user notice.
        binding.containerUserAlreadyExists.visibility = if (result.isExistingUser) View.VISIBLE else View.GONE
    }

    override fun showLivenessCheckResult(isLive: Boolean) {
        binding.spoofWarningContainer.visibility = if (isLive) View.GONE else View.VISIBLE
    }

    companion object {
        private const val EXTRA_MATCH_TYPE = "com.telrofen.welcome_sdk.MATCH_TYPE"
        private const val EXTRA_SHOW_UI = "com.telrofen.welcome_sdk.SHOW_UI"
        private const val EXTRA_ID_CATEGORY = "com.telrofen.welcome_sdk.ID_CATEGORY"
        private const val ANIMATION_MILLIS = 1000L

        @JvmStatic
        fun start(context: Context, faceMatch: FaceMatch) {
            context.startActivity(Intent(context, FaceMatchActivity::class.java)
                .putExtra(EXTRA_MATCH_TYPE, faceMatch.matchType)
                .putExtra(EXTRA_SHOW_UI, faceMatch.showUI)
                .putExtra(EXTRA_ID_CATEGORY, faceMatch.idCategories.first())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
