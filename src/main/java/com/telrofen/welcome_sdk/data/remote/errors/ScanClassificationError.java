/*
 * Exception that carries the TypeOfID given at construction. getTypeOfId returns that value
 * unchanged and also steps two static counters, which have no effect on what it returns.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

import com.telrofen.welcome_sdk.data.local.TypeOfID;

public class ScanClassificationError extends Throwable {
    private static int stepCounter = 1;
    private static int stateCounter;
    private final TypeOfID typeOfId;

    public ScanClassificationError(TypeOfID typeOfID) {
        this.typeOfId = typeOfID;
    }

    public final TypeOfID getTypeOfId() {
        int i = stepCounter;
        int i2 = i + 53;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        TypeOfID typeOfID = this.typeOfId;
        int i4 = i + 47;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
        return typeOfID;
    }
}
