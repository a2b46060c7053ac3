/*
 * Models the QR scan module, whose cancel flag is fixed at construction and returned by
 * IncodeWelcomeAPI. verifyConfiguration checks where the module sits in a process list. Both
 * methods advance the shared static counters.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class QRScan extends BaseModule {
    // Counter state stepped on every call; it has no effect on the returned values.
    private static int step = 1;
    private static int counter = 0;
    private boolean cancel;

    /**
     * The no-argument constructor defaults cancel to true.
     */
    public QRScan() {
        super(Modules.QR_SCAN);
        this.cancel = true;
    }

    public QRScan(boolean cancel) {
        super(Modules.QR_SCAN);
        this.cancel = cancel;
    }

    public final boolean IncodeWelcomeAPI() {
        // With step at its initial 1: sum is 124, counter becomes 124, nextSum is 177 and step
        // becomes 49.
        int sum = step + 123;
        int next = counter = sum % 128;
        int parity = sum % 2;
        boolean cancel = this.cancel;
        int nextSum = next + 53;
        step = nextSum % 128;
        if ((nextSum % 2 == 0 ? 1 : 0) != 0) {
            int trap = 82 / 0;
        }
        return cancel;
    }

    /**
     * Runs the two inherited checks in order, so if the first throws, the second is skipped.
     */
    @Override
    public void verifyConfiguration(List<Modules> processConfig) throws ModuleConfigurationException {
        int sum = step + 117;
        counter = sum % 128;
        int parity = sum % 2;
        verifyAddAndProcessDataNotAfterApprove(processConfig);
        verifyNotAfter(processConfig, Modules.INE_VALIDATION);
        int nextSum = step + 83;
        counter = nextSum % 128;
        int nextParity = nextSum % 2;
    }
}
