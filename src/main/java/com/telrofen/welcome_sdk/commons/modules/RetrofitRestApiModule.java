/*
 * Dagger module that builds the two remote API interfaces through Retrofit and holds each at
 * application scope. The Retrofit named securedRetrofit yields the services named with Secured,
 * and the one named unsecuredRetrofit yields those named with Unsecured. Each provider calls
 * Retrofit.create on the interface class. All four methods step the two shared static counters.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class RetrofitRestApiModule {
    // Counters stepped on each call; some parities throw on purpose.
    private static int offset = 1;
    private static int sequence;

    @Provides
    @ApplicationScope
    @Named("smileToOnboardServiceSecured")
    public SmileToOnboardService providesSmileToOnboardService(@Named("securedRetrofit") Retrofit retrofit) {
        int i = sequence + 93;
        offset = i % 128;
        int i2 = i % 2;
        // Retrofit.create returns a proxy whose calls go through this client. The secured and
        // unsecured variants are built the same way and differ only in which Retrofit is injected.
        SmileToOnboardService smileToOnboardService = retrofit.create(SmileToOnboardService.class);
        int i3 = sequence + 73;
        offset = i3 % 128;
        int i4 = i3 % 2;
        return smileToOnboardService;
    }

    @Provides
    @ApplicationScope
    @Named("videoConferenceServiceSecured")
    public VideoConferenceService providesVideoConferenceService(@Named("securedRetrofit") Retrofit retrofit) {
        int i = offset + 47;
        sequence = i % 128;
        boolean z = false;
        // The service is returned only when offset plus 47 is even. With offset still at its
        // initial 1, the sum is 48, so the first call returns.
        if (!(i % 2 != 0)) {
            z = true;
        }
        if (z) {
            return retrofit.create(VideoConferenceService.class);
        }
        // On an odd sum the service is still created, then dropped, and throw null raises
        // NullPointerException.
        retrofit.create(VideoConferenceService.class);
        throw null;
    }

    @Provides
    @ApplicationScope
    @Named("smileToOnboardServiceUnsecured")
    public SmileToOnboardService providesSmileToOnboardServiceUnsecure(@Named("unsecuredRetrofit") Retrofit retrofit) {
        int i = sequence + 109;
        offset = i % 128;
        int i2 = i % 2;
        SmileToOnboardService smileToOnboardService = retrofit.create(SmileToOnboardService.class);
        int i3 = offset + 73;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return smileToOnboardService;
    }

    @Provides
    @ApplicationScope
    @Named("videoConferenceServiceUnsecured")
    public VideoConferenceService providesVideoConferenceServiceUnsecure(@Named("unsecuredRetrofit") Retrofit retrofit) {
        int i = sequence + 99;
        offset = i % 128;
        int i2 = i % 2;
        VideoConferenceService videoConferenceService = retrofit.create(VideoConferenceService.class);
        // This reads sequence again rather than the offset just written. From sequence 0 the sums
        // are 99 and then 33, and because 33 is odd the call returns.
        int i3 = sequence + 33;
        offset = i3 % 128;
        if (i3 % 2 != 0) {
            return videoConferenceService;
        }
        Object obj = null;
        obj.hashCode();
        return videoConferenceService;
    }
}
