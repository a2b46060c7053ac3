/*
 * Checks the form presenters' rules against a stub repository and a recording view, with no
 * network or UI involved. Each overridden repository call goes through answer, which logs a
 * description of the call in calls and replies with whatever the answer field holds, either a
 * response bean or a Throwable. Published results reach results in one of two ways: through the
 * bus subscriptions made in sdk, or through a PublishSubject handed straight to the presenter.
 * View keeps the screen callbacks in the order they happen. The @Before hook makes io and
 * main-thread work run inline and puts timed work on the clock, so assertions can run as soon as a
 * presenter call returns.
 */
package com.telrofen.welcome_sdk.ui.forms;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.SdkMode;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.EmailAddressResult;
import com.telrofen.welcome_sdk.results.NameResult;
import com.telrofen.welcome_sdk.results.PhoneNumberResult;
import com.telrofen.welcome_sdk.results.TaxIdValidationResult;
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressContract;
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressPresenter;
import com.telrofen.welcome_sdk.ui.name.NameContract;
import com.telrofen.welcome_sdk.ui.name.NamePresenter;
import com.telrofen.welcome_sdk.ui.phone_number.OtpContract;
import com.telrofen.welcome_sdk.ui.phone_number.OtpPresenter;
import com.telrofen.welcome_sdk.ui.phone_number.PhoneNumberContract;
import com.telrofen.welcome_sdk.ui.phone_number.PhoneNumberPresenter;
import com.telrofen.welcome_sdk.ui.tax_id_validation.ValidatingTaxIdContract;
import com.telrofen.welcome_sdk.ui.tax_id_validation.ValidatingTaxIdPresenter;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The forms' rules, on their presenters: what is uploaded, when the OTP is asked for and when it ends the module,
 * how often a tax ID is asked again.
 */
@RunWith(RobolectricTestRunner.class)
public class FormRulesTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final List<String> calls = new ArrayList<>();
    /**
     * Results from every bus the tests subscribe to, in arrival order, including those from each
     * SDK instance built within one test.
     */
    private final List<BaseResult> results = new ArrayList<>();
    /**
     * Installed as the computation scheduler, so delayed steps run only when a test advances it.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * The next reply of every stubbed call: a Throwable makes the call fail and anything else is
     * emitted once. It must be set before a call reaches the stub, because Observable.just rejects
     * null.
     */
    private Object answer;

    /**
     * Overrides the five calls these forms make; each builds a readable description of its
     * arguments and hands it to answer.
     */
    private final IncodeWelcomeRepository repository = new IncodeWelcomeRepository(null, null) {
        @Override
        public Observable<ResponseSuccess> addName(String fullName) {
            return answer("name " + fullName);
        }

        @Override
        public Observable<ResponseSuccess> addEmail(String email, boolean confirmation) {
            return answer("email " + email + " " + confirmation);
        }

        @Override
        public Observable<ResponseSuccess> sendOtp(OtpCommunicationChannel channel) {
            return answer("send otp " + channel);
        }

        @Override
        public Observable<ResponseSuccess> compareOtp(String otp, OtpCommunicationChannel channel) {
            return answer("otp " + otp + " " + channel);
        }

        @Override
        public Single<ResponseValidateRfc> validateRfc(String rfc) {
            // singleOrError turns the one-item Observable into the Single that validateRfc must
            // return; an error answer passes through as the Single's error.
            return FormRulesTest.this.<ResponseValidateRfc>answer("rfc " + rfc).singleOrError();
        }
    };

    private final View view = new View();

    /**
     * The unchecked cast lets one answer field serve calls with different response types; a wrong
     * type only shows up where the subscriber uses the value.
     */
    @SuppressWarnings("unchecked")
    private <T> Observable<T> answer(String call) {
        calls.add(call);
        return answer instanceof Throwable ? Observable.error((Throwable) answer) : Observable.just((T) answer);
    }

    private IncodeWelcome sdk(SdkMode mode) {
        // The loopback address on port 1 keeps the SDK's own client away from real hosts; the
        // presenters talk only to the stub repository passed to them.
        IncodeWelcome welcome = new IncodeWelcome.Builder(app, "http://127.0.0.1:1/", "key").setSdkMode(mode).build();
        // Subscribing right after build catches results from presenters created later; the phone
        // and tax ID tests use their own subjects instead.
        welcome.getNameBus().subscribe(results::add);
        welcome.getEmailBus().subscribe(results::add);
        welcome.getPhoneNumberBus().subscribe(results::add);
        return welcome;
    }

    @Before
    public void runOnTheTestsThread() {
        // Trampoline runs io and main-thread work inline on the calling thread, so a presenter's
        // subscription has finished by the time its method returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Timed operators on the computation scheduler wait here until advanceTimeBy moves the
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Resetting keeps these scheduler handlers from leaking into other test classes run in the
        // same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void nameIsUploadedUnlessCaptureOnlyAndAFailedUploadEndsTheModule() {
        // In CAPTURE_ONLY mode the name is published as a success without any upload, which is why
        // calls holds only the second name.
        sdk(SdkMode.CAPTURE_ONLY);
        new NamePresenter(repository, view).submitName("Ann Lee");
        sdk(SdkMode.STANDARD);
        // The upload fails with this error, so the module ends with an ERROR result that carries
        // it rather than with a success.
        answer = new IOException("server down");
        new NamePresenter(repository, view).submitName("Bo Chan");

        assertEquals(List.of("name Bo Chan"), calls);
        assertEquals("Ann Lee", ((NameResult) results.get(0)).getName());
        assertEquals("[NameResult(SUCCESS), NameResult(ERROR, java.io.IOException: server down)]", results.toString());
        // The capture-only submit stops at close, while the failed upload gives close and then
        // continue true.
        assertEquals(List.of("continue false", "close", "continue false", "close", "continue true"), view.calls);
    }

    @Test
    public void emailAsksForTheOtpOnlyWhenTheModuleVerifiesIt() {
        IncodeWelcome welcome = sdk(SdkMode.STANDARD);
        // ResponseSuccess(true) lets both addEmail calls succeed, so the two presenters differ
        // only in their last constructor flag.
        answer = new ResponseSuccess(true);
        List<String> otpAskedFor = new ArrayList<>();
        // With the last flag true, addEmail is sent with confirmation true and the address goes to
        // the OTP callback instead of the bus. With the flag false, the address is published
        // straight away.
        new EmailAddressPresenter(repository, welcome.getEmailBus(), otpAskedFor::add, view, false, true).submitEmail("a@b.co");
        new EmailAddressPresenter(repository, welcome.getEmailBus(), otpAskedFor::add, view, false, false).submitEmail("c@d.co");

        assertEquals(List.of("email a@b.co true", "email c@d.co false"), calls);
        assertEquals(List.of("a@b.co"), otpAskedFor);
        assertEquals("c@d.co", ((EmailAddressResult) results.get(0)).getEmail());
        assertEquals(1, results.size());
    }

    @Test
    public void theOtpEndsTheModuleOnlyWhenTheServerAcceptsIt() {
        sdk(SdkMode.STANDARD);
        OtpPresenter presenter = new OtpPresenter(repository, view, OtpCommunicationChannel.PHONE, "+16502530000");
        // A rejected code shows verifying, then incorrect, then clears verifying, and publishes
        // nothing.
        answer = new ResponseSuccess(false);
        presenter.compareOtp("123456", OtpCommunicationChannel.PHONE);
        // An accepted code closes the screen before verifying is cleared. It publishes the number
        // given to the constructor.
        answer = new ResponseSuccess(true);
        presenter.compareOtp("654321", OtpCommunicationChannel.PHONE);

        assertEquals(List.of("otp 123456 PHONE", "otp 654321 PHONE"), calls);
        assertEquals(List.of("verifying true", "incorrect", "verifying false", "verifying true", "close",
                "verifying false"), view.calls);
        assertEquals("+16502530000", ((PhoneNumberResult) results.get(0)).getPhone());
    }

    @Test
    public void aFailedOtpSendEndsTheModuleWithTheError() {
        sdk(SdkMode.STANDARD);
        // sendOtp fails with this error; the module publishes it as an ERROR result and closes the
        // screen without any verifying calls.
        answer = new IOException("server down");
        new OtpPresenter(repository, view, OtpCommunicationChannel.PHONE, "+16502530000").sendOtp();

        assertEquals("[PhoneNumberResult(ERROR, java.io.IOException: server down)]", results.toString());
        assertEquals(List.of("close"), view.calls);
    }

    @Test
    public void phoneMustBeValidForTheDevicesCountryAndIsSentWithoutSeparators() {
        PublishSubject<PhoneNumberResult> bus = PublishSubject.create();
        bus.subscribe(results::add);
        // The callback logs the number a code would be sent to; with "US" as the country, the
        // prefix resolves to 1.
        PhoneNumberPresenter presenter = new PhoneNumberPresenter(repository, PhoneNumberUtil.createInstance(app), bus,
                phone -> calls.add("otp " + phone), view, true, true, -1, "US");

        assertEquals(1, presenter.getPhonePrefix());
        assertEquals(true, presenter.isPhoneValid("+1 650-253-0000"));
        // Seven digits after +1 are not a complete US number, so it is rejected.
        assertEquals(false, presenter.isPhoneValid("+1 650-253"));
        // Spaces, brackets and dashes are dropped, so the published number is +1 followed by the
        // ten digits.
        presenter.submitPhone("+1 (650) 253-0000", false);
        assertEquals("+16502530000", ((PhoneNumberResult) results.get(0)).getPhone());
    }

    @Test
    public void anInvalidTaxIdIsAskedAgainUntilTheThirdTry() {
        PublishSubject<TaxIdValidationResult> bus = PublishSubject.create();
        bus.subscribe(results::add);
        // Both schedulers passed in are trampoline, so the validation runs inline; only steps on
        // the computation scheduler wait on the clock.
        ValidatingTaxIdPresenter presenter = new ValidatingTaxIdPresenter(view, repository, bus,
                Schedulers.trampoline(), Schedulers.trampoline());
        // Every try gets the answer that the RFC is invalid.
        answer = new ResponseValidateRfc(false, "", "", "", 0);
        // Three tries: the first two send the screen back to the input, and the third closes it.
        for (int i = 0; i < 3; i++) {
            presenter.validateTaxId("XAXX010101000");
            // Advancing two seconds lets each try's delayed steps on the computation scheduler run
            // before the next try starts.
            clock.advanceTimeBy(2, TimeUnit.SECONDS);
        }

        assertEquals(List.of("valid false", "back", "valid false", "back", "valid false", "close"), view.calls);
        TaxIdValidationResult result = (TaxIdValidationResult) results.get(0);
        // The published result carries the submitted tax ID together with the server's invalid
        // verdict.
        assertEquals("XAXX010101000 false", result.getTaxId() + " " + result.isValid());
    }

    /** The screens as their presenters see them. */
    private static class View implements NameContract.View, EmailAddressContract.View, PhoneNumberContract.View,
            OtpContract.View, ValidatingTaxIdContract.ValidatingTaxIdView {
        /**
         * Records each tracked callback as a short string. The screen-size getters and the
         * no-network methods return defaults and record nothing, so calls to them never appear in
         * the asserted lists.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void enableContinueButton(boolean enabled) {
            calls.add("continue " + enabled);
        }

        @Override
        public void showVerifying(boolean verifying) {
            calls.add("verifying " + verifying);
        }

        @Override
        public void showIncorrectCode() {
            calls.add("incorrect");
        }

        @Override
        public void updateUiState(boolean success) {
            calls.add("valid " + success);
        }

        @Override
        public void goBackToTaxInputFragment() {
            calls.add("back");
        }

        @Override
        public void closeScreen() {
            calls.add("close");
        }

        @Override
        public Context getContext() {
            return null;
        }

        @Override
        public int getScreenWidth() {
            return 0;
        }

        @Override
        public int getScreenHeight() {
            return 0;
        }

        @Override
        public float getScreenDensity() {
            return 0;
        }

        @Override
        public void showNoNetworkMessage() {
        }

        @Override
        public void showNoNetworkMessage(Function0<Unit> retryAction) {
        }
    }
}
