package com.telrofen.welcome_sdk.commons.ui.otp;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The code input tells its listener the code once every box holds a character, and keeps no more than fit. */
@RunWith(RobolectricTestRunner.class)
public class OtpTextViewTest {
    @Test
    public void listenerGetsTheCodeWhenEveryBoxIsFilled() {
        OtpTextView view = new OtpTextView(ApplicationProvider.getApplicationContext());
        List<String> completed = new ArrayList<>();
        view.setOtpListener(completed::add);

        view.setOtp("12");
        view.setOtp("123456");

        assertEquals(List.of("1234"), completed);
        assertEquals("1234", view.getOtp());
    }
}
