/*
 * Captures a repository, two doubles and nine strings when it is built. Each time an RxJava stream
 * applies it to a ResponseOnboardingStart, it calls sendGeolocationAfterResume with the captured
 * values followed by the response, and returns that call's result.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

import io.reactivex.functions.Function;

public final class IncodeWelcomeRepository$$ExternalSyntheticLambda50 implements Function {
    public final IncodeWelcomeRepository f$0;
    public final double f$1;
    public final String f$10;
    public final String f$11;
    public final double f$2;
    public final String f$3;
    public final String f$4;
    public final String f$5;
    public final String f$6;
    public final String f$7;
    public final String f$8;
    public final String f$9;

    /**
     * Arguments land in order: d and d2 go to f$1 and f$2, and str through str9 go to f$3 through
     * f$11, so f$10 and f$11 hold the eighth and ninth strings even though they are declared
     * earlier.
     */
    public IncodeWelcomeRepository$$ExternalSyntheticLambda50(IncodeWelcomeRepository incodeWelcomeRepository, double d, double d2, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        this.f$0 = incodeWelcomeRepository;
        this.f$1 = d;
        this.f$2 = d2;
        this.f$3 = str;
        this.f$4 = str2;
        this.f$5 = str3;
        this.f$6 = str4;
        this.f$7 = str5;
        this.f$8 = str6;
        this.f$9 = str7;
        this.f$10 = str8;
        this.f$11 = str9;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The cast throws ClassCastException if the stream emits any other type; exceptions from
        // the repository call pass out through apply into the stream.
        return this.f$0.sendGeolocationAfterResume(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, (ResponseOnboardingStart) obj);
    }
}
