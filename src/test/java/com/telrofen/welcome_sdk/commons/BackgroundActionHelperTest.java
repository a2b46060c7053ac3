package com.telrofen.welcome_sdk.commons;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BackgroundActionHelperTest {

    @Test
    public void startsInTheForeground() {
        assertTrue(new BackgroundActionHelper().isForeground());
    }
}
