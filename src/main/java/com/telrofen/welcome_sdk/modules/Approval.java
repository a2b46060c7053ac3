/*
 * Holds three boolean options for the user-approval module and checks the module's position in a
 * module list. The three-argument constructor sets the options, while the no-argument one leaves
 * them all false. Each getter returns one option and rewrites the shared static counters.
 * verifyConfiguration picks which ordering checks to run from whether QR_SCAN and ID are present
 * and from secondFlag.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class Approval extends BaseModule {
    // Internal counters updated on each call and mixed into the control flow
    private static int stateA = 0;
    private static int stateB = 1;
    private boolean firstFlag;
    private boolean secondFlag;
    private boolean thirdFlag;

    public Approval() {
        super(Modules.USER_APPROVAL);
    }

    public Approval(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        super(Modules.USER_APPROVAL);
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    /**
     * stateA is set twice, and only (stateB + 95) mod 128 remains, so it is 96 when stateB is 1.
     */
    public final boolean getFirstFlag() {
        int base = stateB;
        int next = base + 47;
        stateA = next % 128;
        int parity = next % 2;
        boolean value = this.firstFlag;
        int next2 = base + 95;
        stateA = next2 % 128;
        int parity2 = next2 % 2;
        return value;
    }

    public final boolean getSecondFlag() {
        int base = stateB;
        int next = base + 27;
        stateA = next % 128;
        int parity = next % 2;
        boolean value = this.secondFlag;
        int next2 = base + 117;
        stateA = next2 % 128;
        int parity2 = next2 % 2;
        return value;
    }

    /**
     * The counters are chained: stateB 1 gives stateA 38, then stateB (38 + 59) mod 128 = 97.
     */
    public final boolean getThirdFlag() {
        int next = stateB + 37;
        int reduced = next % 128;
        stateA = reduced;
        int parity = next % 2;
        boolean value = this.thirdFlag;
        int next2 = reduced + 59;
        stateB = next2 % 128;
        int parity2 = next2 % 2;
        return value;
    }

    @Override
    public void verifyConfiguration(List<Modules> list) throws ModuleConfigurationException {
        boolean bothPresent;
        int next = stateA + 11;
        stateB = next % 128;
        int parity = next % 2;
        boolean contains = list.contains(Modules.QR_SCAN);
        boolean contains2 = list.contains(Modules.ID);
        // bothPresent is true only when the list holds both QR_SCAN and ID.
        if (contains) {
            int next4 = stateA + 121;
            stateB = next4 % 128;
            int parity4 = next4 % 2;
            bothPresent = contains2;
        } else {
            bothPresent = false;
        }
        // The SELFIE ordering check runs whatever mix of QR_SCAN and ID is present.
        verifyIfAfter(list, Modules.SELFIE);
        if (!bothPresent) {
            if (contains2) {
                int next2 = stateA + 19;
                stateB = next2 % 128;
                int parity2 = next2 % 2;
                // The char comparison holds exactly when secondFlag is false, so FACE_MATCH
                // ordering is checked only then.
                if ((!this.secondFlag ? (char) 25 : 'Q') != 'Q') {
                    verifyIfAfter(list, Modules.FACE_MATCH);
                }
            } else if (contains) {
                // With QR_SCAN but no ID, the INE_VALIDATION ordering check is applied.
                verifyIfAfter(list, Modules.INE_VALIDATION);
            } else {
                // With neither ID nor QR_SCAN, the either-check covers both.
                verifyIfAfterEither(list, Modules.ID, Modules.QR_SCAN);
            }
        } else {
            int next3 = stateB + 43;
            stateA = next3 % 128;
            if (next3 % 2 != 0) {
                throw null;
            }
            // With secondFlag off, the either-check over FACE_MATCH and INE_VALIDATION runs; with
            // it on, only INE_VALIDATION is checked.
            if ((this.secondFlag ? 'a' : 'I') != 'a') {
                verifyIfAfterEither(list, Modules.FACE_MATCH, Modules.INE_VALIDATION);
            } else {
                verifyIfAfter(list, Modules.INE_VALIDATION);
            }
        }
        // When secondFlag is set, FACE_MATCH also goes through verifyNotTogether, matching the
        // branches above that then skip FACE_MATCH ordering.
        if (this.secondFlag) {
            verifyNotTogether(list, Modules.FACE_MATCH);
        }
    }
}
