package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;
import io.reactivex.functions.Action;
import java.util.HashMap;

import timber.log.Timber;

/**
 * Camera screen for ID and passport validation. It turns each ValidationState into on-screen
 * feedback, retry errors, failure screens or TalkBack announcements, and reports need-help
 * analytics per validation phase.
 */
public class ValidationActivity  extends BaseValidationActivity  implements ValidationContract.View
{
	private ViewGroup containerView;
	TextView subtitleView;
	private TextView statusText;
	private ImageView imageView;
	private FrameLayout transitionTarget;
	private FrameLayout previewContainer;
	private FrameLayout rootLayout;
	private Button primaryButton;
	private Button secondaryButton;
	private LinearLayout buttonContainer;
	private ProgressBar progressBar;
	protected ValidationPresenter presenter;
	private boolean approvalPending;
	private ConstraintLayout contentLayout;
	private static int sequenceCounter;
	private static int sequenceState;

	@Override
	public void onActivityResult( int requestCode, int resultCode, Intent data ) {
		sequenceState = (sequenceCounter + 3) % 128;
		super.onActivityResult( requestCode, resultCode, data );
		// The presenter sees the result only after the base activity has handled it.
		presenter.onActivityResult( requestCode, resultCode, data );
		sequenceState = (sequenceCounter + 93) % 128;
		if (sequenceState % 2 != 0) {
			throw null;
		}
	}

	@Override
	public Camera getCamera() {
		sequenceState = (sequenceCounter + 17) % 128;
		// The camera is read from a static field, so every instance returns the same one.
		Camera camera = ValidationActivity.camera;
		sequenceState = (sequenceCounter + 83) % 128;
		if (sequenceState % 2 != 0) {
			throw null;
		}
		return camera;
	}

	@Override
	public void setCameraUIVisibility( boolean visible ) {
		sequenceCounter = (sequenceState + 39) % 128;
		if (sequenceCounter % 2 == 0) {
			// Delegates with a null listener, so the caller gets no completion callback.
			setCameraUIVisibility( visible, null );
			int i = 67 / 0;
		} else
			setCameraUIVisibility( visible, null );
	}

	@Override
	public void setCameraUIVisibility( boolean visible, Transition.TransitionListener listener ) {
		sequenceState = (sequenceCounter + 11) % 128;
		if (sequenceState % 2 != 0) {
			// Reflective dispatch; the key pair selects the target member.
			invokeDispatch( new Object[]{this, Boolean.valueOf( visible )}, -1468622758, 1468622770, System.identityHashCode( this ) );
			containerView.post( () -> {
				Fade fade = new Fade();
				fade.addTarget( transitionTarget );
				fade.setInterpolator( new AccelerateInterpolator() );
				// The listener is optional; with null, no transition callback is attached.
				if (listener != null)
					fade.addListener( listener );
				// beginDelayedTransition must run before setVisibility so the change is captured
				// and animated. Only transitionTarget is a fade target, so other changes in
				// rootLayout are not faded.
				TransitionManager.beginDelayedTransition( rootLayout, fade );
				View target = transitionTarget;
				int visibility;
				if (visible) {
					sequenceCounter = (sequenceState + 53) % 128;
					visibility = View.GONE;
				} else {
					visibility = View.VISIBLE;
				}
				target.setVisibility( visibility );
				sequenceState = (sequenceCounter + 59) % 128;
				if (sequenceState % 2 != 0) {
					throw null;
				}
			} );
			((Object) null).hashCode();
			throw null;
		}
		invokeDispatch( new Object[]{this, Boolean.valueOf( visible )}, -1468622758, 1468622770, System.identityHashCode( this ) );
		containerView.post( () -> {
			Fade fade = new Fade();
			fade.addTarget( transitionTarget );
			fade.setInterpolator( new AccelerateInterpolator() );
			if (listener != null)
				fade.addListener( listener );
			TransitionManager.beginDelayedTransition( rootLayout, fade );
			View target = transitionTarget;
			int visibility;
			if (visible) {
				sequenceCounter = (sequenceState + 53) % 128;
				visibility = View.GONE;
			} else {
				visibility = View.VISIBLE;
			}
			target.setVisibility( visibility );
			sequenceState = (sequenceCounter + 59) % 128;
			if (sequenceState % 2 != 0) {
				throw null;
			}
		} );
	}

	@Override
	public void showCaptureHint() {
		sequenceState = (sequenceCounter + 33) % 128;
		if (getIdType().equals( IdScan.IdType.ID )) {
			showFeedback( ValidationFeedback.ID_CAPTURE_HINT );
			return;
		}
		if (getIdType().equals( IdScan.IdType.PASSPORT )) {
			sequenceCounter = (sequenceState + 23) % 128;
			showFeedback( ValidationFeedback.PASSPORT_CAPTURE_HINT );
		}
		sequenceState = (sequenceCounter + 115) % 128;
		if (sequenceState % 2 != 0) {
			throw null;
		}
	}

	@Override
	public void onValidationStateChanged( ValidationState state ) {
		int[] encoded = {383162670, -1172513952, 1197650012, 38381654, -2028905050, -339255187, -254512568, -1900494076,
				656442899, -625446049, 1787277883, -890592798, -220858024, 1766491055, 1749585652, 1086849534,
				-1312997535, -1007622902, 567834066, -719851433, -1310825046, 433459209, 699433496, -1456356577,
				-454733403, -1206409561, 576113686, 1504928710, -2116699055, -598747864, 331227527, -1612231833,
				-1206748045, 1129689255, 1719083343, 1317763832, -1638783244, 2085197963, -154856286, 599555449,
				454918307, -134965771, 1391185316, 1617931679, -415176317, -1326182192, -480687102, -1192185769,
				744616952, 77705433};
		Object[] decoded = new Object[1];
		decryptStrings( encoded, Color.alpha( 0 ) + 98, decoded );
		Timber.d( ((String) decoded[0]).intern(), state, getValidationPhase(), getAutocaptureUXMode() );
		// The state is logged and the base class reacts before the screen-specific UI below, so
		// base handling always runs first, even for states with no case here.
		super.onValidationStateChanged( state );
		switch( ValidationActivity$4.$SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[state.ordinal()] ) {
			case 5:
				if (getIdType().equals( IdScan.IdType.ID )) {
					showFeedback( ValidationFeedback.ID_PLACEMENT_FEEDBACK );
					return;
				}
				if (getIdType().equals( IdScan.IdType.PASSPORT )) {
					sequenceCounter = (sequenceState + 113) % 128;
					if (sequenceCounter % 2 == 0) {
						showFeedback( ValidationFeedback.PASSPORT_PLACEMENT_FEEDBACK );
						throw null;
					}
					showFeedback( ValidationFeedback.PASSPORT_PLACEMENT_FEEDBACK );
					return;
				}
				// For placement, adjust and hold feedback, id types other than ID and PASSPORT
				// show nothing.
				break;
			case 6:
				if (getIdType().equals( IdScan.IdType.ID )) {
					sequenceState = (sequenceCounter + 71) % 128;
					if (sequenceState % 2 != 0) {
						showFeedback( ValidationFeedback.ID_ADJUST_FEEDBACK );
						((Object) null).hashCode();
						throw null;
					}
					showFeedback( ValidationFeedback.ID_ADJUST_FEEDBACK );
					return;
				}
				if (getIdType().equals( IdScan.IdType.PASSPORT )) {
					showFeedback( ValidationFeedback.PASSPORT_ADJUST_FEEDBACK );
					return;
				}
				break;
			case 7:
				if (getIdType().equals( IdScan.IdType.ID )) {
					showFeedback( ValidationFeedback.ID_HOLD_FEEDBACK );
					return;
				}
				if (getIdType().equals( IdScan.IdType.PASSPORT )) {
					sequenceState = (sequenceCounter + 51) % 128;
					if (sequenceState % 2 != 0) {
						showFeedback( ValidationFeedback.PASSPORT_HOLD_FEEDBACK );
						int i = 80 / 0;
						return;
					}
					showFeedback( ValidationFeedback.PASSPORT_HOLD_FEEDBACK );
					return;
				}
				break;
			case 8:
				// Front and back prompts set the title first, then update the capture UI with
				// false.
				setTitleTextAndVisibility( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_show_front_secondary_text );
				updateCaptureUi( false );
				return;
			case 9:
				setTitleTextAndVisibility( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_show_back_secondary_text );
				updateCaptureUi( false );
				return;
			case 10:
				updateCaptureUi( false );
				return;
			case 11:
			// All four server-side states show the same progress text and also announce it through
			// TalkBack.
			case 12:
			case 13:
			case 14:
				statusText.setText( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_on_server_in_progress );
				talkBackAccessibilityText( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_on_server_in_progress );
				return;
			case 15: {
				// Success message and its follow-up action go through the reflective dispatcher.
				Object[] args = new Object[3];
				args[0] = this;
				args[1] = frontIdValidatedAction();
				int messageRes = com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_front_id_validated;
				args[2] = messageRes;
				invokeDispatch( args, 398151475, -398151460, messageRes );
				return;
			}
			case 16:
				// Front-side quality failures retry with frontIdRetryAction. Classification
				// failure (case 21) uses recaptureAction instead.
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_glare_detected, frontIdRetryAction() );
				return;
			case 17:
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_sharpness_failed, frontIdRetryAction() );
				return;
			case 18:
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_shadow_failed, frontIdRetryAction() );
				return;
			case 19:
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_front_id_no_face, frontIdRetryAction() );
				return;
			case 20: {
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_id_readability_failed,
					frontIdRetryAction() );
				sequenceState = (sequenceCounter + 3) % 128;
				if (sequenceState % 2 != 0) {
					((Object) null).hashCode();
					throw null;
				}
				return;
			}
			case 21:
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_classification_failed,
					recaptureAction() );
				return;
			case 22:
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_capture_failed_title, frontIdRetryAction() );
				return;
			case 23: {
				// The flag is read once and passed to both the failure action and the failure
				// screen, so the two cannot disagree about skipping the back capture.
				boolean skipBackIdCapture = idScanProvider.getIdScanResult().skipBackIdCapture;
				showCaptureFailure( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_classification_failed,
					false, false, true, frontIdFailureAction( skipBackIdCapture ), skipBackIdCapture );
				return;
			}
			case 24:
				showFeedback( ValidationFeedback.FRONT_ID_COMPLETE_FEEDBACK );
				return;
			case 25: {
				showFeedback( ValidationFeedback.BACK_ID_START_FEEDBACK );
				sequenceState = (sequenceCounter + 17) % 128;
				if (sequenceState % 2 != 0) {
					((Object) null).hashCode();
					throw null;
				}
				return;
			}
			case 26:
				// Back-side quality failures mirror the front ones but retry with
				// backIdRetryAction. Classification (case 30) has its own retry action.
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_glare_detected, backIdRetryAction() );
				return;
			case 27:
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_sharpness_failed, backIdRetryAction() );
				return;
			case 28:
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_shadow_failed, backIdRetryAction() );
				return;
			case 29:
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_id_readability_failed, backIdRetryAction() );
				return;
			case 30:
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_classification_failed, backIdClassificationRetryAction() );
				return;
			case 31:
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_capture_failed_title, backIdRetryAction() );
				return;
			case 32: {
				// Back-side success builds its follow-up Action through the dispatcher, then shows
				// the message with the same call used for front and passport success.
				Object[] args = new Object[3];
				args[0] = this;
				args[1] = (Action) invokeDispatch( new Object[0], -679420177, 679420182, (int) System.currentTimeMillis() );
				int messageRes = com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_back_id_validated;
				args[2] = messageRes;
				invokeDispatch( args, 398151475, -398151460, messageRes );
				return;
			}
			case 33:
				showCaptureFailure( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_classification_failed, false,
					false, true, backIdFailureAction(), true );
				return;
			case 34:
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_no_document_detected_title,
					documentRetryAction() );
				return;
			case 35:
				showCaptureFailure( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_no_document_detected_title,
					false, false, false, documentFailureAction(), true );
				return;
			case 36: {
				Object[] args = new Object[3];
				args[0] = this;
				args[1] = (Action) invokeDispatch( new Object[0], 1711492016, -1711492005, (int) System.currentTimeMillis() );
				int messageRes = com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_passport_validated;
				args[2] = messageRes;
				invokeDispatch( args, 398151475, -398151460, messageRes );
				return;
			}
			case 37:
				// Passport quality failures use recaptureAction, while classification and capture
				// failures use passportRetryAction.
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_glare_detected, recaptureAction() );
				return;
			case 38:
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_passport_sharpness_failed,
					recaptureAction() );
				return;
			case 39:
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_shadow_failed, recaptureAction() );
				return;
			case 40:
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_passport_classification_failed,
					passportRetryAction() );
				return;
			case 41:
				showCaptureFailure( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_passport_classification_failed,
					false, false, true, passportFailureAction(), true );
				return;
			case 42:
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_capture_failed_title,
					passportRetryAction() );
				return;
			case 43:
				showRetryError( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_capture_failed_title,
					passportRetryAction() );
				return;
			case 44:
				// An unacceptable id type is the only failure that sends recaptureAction with
				// false as the last argument.
				showCaptureFailure( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_id_type_unacceptable, false,
					true, true, recaptureAction(), false );
				return;
			case 45:
				// Distance hints are spoken through TalkBack only; nothing visible changes.
				talkBackAccessibilityText( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_id_too_far );
				return;
			case 46:
				talkBackAccessibilityText( com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_id_too_close );
				break;
			default:
				break;
		}
	}

	/**
	 * Sends a screen event and a need-help event for the current phase. When tryAgain is true, the
	 * CLOSE_ variants replace the NEED_HELP ones, and the same flag goes to the screen event.
	 */
	private void sendNeedHelpEvent(boolean tryAgain) {
		int i = sequenceCounter + 69;
		sequenceState = i % 128;
		if( i % 2 == 0 ) {

			Event frontEvent = Event.NEED_HELP_FRONT_ID;
			Event frontSecondEvent = Event.NEED_HELP_FRONT_SECOND_ID;
			Event backEvent = Event.NEED_HELP_BACK_ID;
			Event backSecondEvent = Event.NEED_HELP_BACK_SECOND_ID;
			Event documentEvent = Event.NEED_HELP_DOCUMENT_VALIDATION;

			if (tryAgain) {
				frontEvent = Event.CLOSE_NEED_HELP_FRONT_ID;
				frontSecondEvent = Event.CLOSE_NEED_HELP_FRONT_SECOND_ID;
				backEvent = Event.CLOSE_NEED_HELP_BACK_ID;
				backSecondEvent = Event.CLOSE_NEED_HELP_BACK_SECOND_ID;
				documentEvent = Event.CLOSE_NEED_HELP_DOCUMENT_VALIDATION;
			}

			// One map carrying the screen name is shared by whichever event the phase selects.
			HashMap<String, Object> eventData = new HashMap<>();
			eventData.put(EventValues.SCREEN_NAME.getValue(), getScreenName().name());

			// Phases 1 and 2 report front-side help, 3 back-side and 4 document help. Any other
			// phase sends no event at all.
			switch (ValidationActivity$4.$SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[getValidationPhase().ordinal()]) {
				case 1:
				case 2: {
					EventUtils.sendScreenEvent(getRepo(), ScreenName.FRONT_ID_HELP, Modules.ID, tryAgain);
					// Only IdCategory.FIRST uses the plain front events. Every other category,
					// including null, uses the SECOND variants.
					if( getIdCategory() != IdCategory.FIRST ) {
						EventUtils.sendEvent(getRepo(), frontSecondEvent, getModule(), eventData);
						return;
					}
					int i1 = sequenceCounter + 23;
					sequenceState = i1 % 128;
					if ( i1 % 2 == 0 ) {
						EventUtils.sendEvent(getRepo(), frontEvent, getModule(), eventData);
						return;
					}
					EventUtils.sendEvent(getRepo(), frontEvent, getModule(), eventData);
					int i2 = 70 / 0;
					return;
				}
				case 3:
					EventUtils.sendScreenEvent(getRepo(), ScreenName.BACK_ID_HELP, Modules.ID, tryAgain);
					// Same rule as the front side: FIRST gets backEvent, anything else
					// backSecondEvent.
					if( getIdCategory() == IdCategory.FIRST )
					{
						sequenceState = (sequenceCounter + 13) % 128;
						EventUtils.sendEvent( getRepo(), backEvent, getModule(), eventData );
						sequenceState = (sequenceCounter + 59) % 128;
						return;
					}
					EventUtils.sendEvent( getRepo(), backSecondEvent, getModule(), eventData );
					return;
				case 4:
					EventUtils.sendScreenEvent(getRepo(), ScreenName.DOCUMENT_HELP, Modules.DOCUMENT_CAPTURE, tryAgain);
					EventUtils.sendEvent(getRepo(), documentEvent, getModule(), eventData);
					break;
				default:
					break;
			}
		} else {
			Event frontEvent = Event.NEED_HELP_FRONT_ID;
			Event frontSecondEvent = Event.NEED_HELP_FRONT_SECOND_ID;
			Event backEvent = Event.NEED_HELP_BACK_ID;
			Event backSecondEvent = Event.NEED_HELP_BACK_SECOND_ID;
			Event documentEvent = Event.NEED_HELP_DOCUMENT_VALIDATION;
			((Object) null).hashCode();
			throw null;
		}
	}

	/**
	 * Without a secondary button, both buttons become INVISIBLE, which keeps their layout space,
	 * unlike GONE. With one, the secondary is always VISIBLE.
	 */
	private void updateButtonVisibility(boolean hasSecondaryButton) {
		int i = sequenceState + 13;
		int i1 = i % 128;
		sequenceCounter = i1;
		View view = primaryButton;
		int secondaryVisibility = View.VISIBLE;
		int primaryVisibility;
		if (!hasSecondaryButton)
		{
			primaryVisibility = View.INVISIBLE;
		}
		else
		{
			i1 += 105;
			sequenceState = i1 % 128;
			// 1 sets no visibility bits, so the button ends up visible either way.
			primaryVisibility = i1 % 2 != 0 ? 1 : 0;
		}
		view.setVisibility( primaryVisibility );
		View secondary = secondaryButton;
		if (hasSecondaryButton)
		{
			int i5 = sequenceState + 93;
			int i6 = sequenceCounter = i5 % 128;
			sequenceState = (i6 + 17) % 128;
		}
		else
		{
			secondaryVisibility = View.INVISIBLE;
		}
		secondary.setVisibility( secondaryVisibility );
	}
}
