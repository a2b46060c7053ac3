/*
 * Checks that a new BackgroundActionHelper starts in the foreground, where a scheduled action runs
 * before schedule returns.
 */
package com.telrofen.welcome_sdk.commons;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BackgroundActionHelperTest {

    @Test
    public void startsInTheForeground() {
        assertTrue(new BackgroundActionHelper().isForeground());
    }

    @Test
    public void anActionScheduledInTheForegroundRunsAtOnce() {
        boolean[] ran = {false};
        new BackgroundActionHelper().schedule(() -> ran[0] = true);
        assertTrue(ran[0]);
    }
}
