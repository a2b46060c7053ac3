/*
 * Builds the HTTP stack as Dagger singletons. The constructor records an optional SSL
 * configuration and a logging flag. getDefaultOkHttpBuilder combines these with the injected
 * interceptors into a shared OkHttpClient.Builder, from which two named clients are built: one
 * with pinning for the base URL and one without. createRetrofit wraps each client in a Retrofit
 * using the base URL and an RxJava2 call adapter. A single PublishSubject carries download
 * percentages from the progress interceptor to subscribers. Log text is produced at run time by
 * decryptString, which depends on the keys set in the static initializer.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.protection.strings.DecodeState;
import com.a.d.ReflectionCache;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.Constants;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceProvider;

import dagger.Module;
import dagger.Provides;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Including LocalModule gives any component that installs this module the local bindings as well.
 */
@Module(includes = {LocalModule.class})
public class NetworkModule {
    private static byte[] xorKeyBytes = null;
    private static int keyOffset = 0;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    private static long stringKey;
    // Set only by the constructor and may be null; getDefaultOkHttpBuilder branches on it.
    private IncodeWelcome.SSLConfig mSSLConfig;
    // When true, the logging interceptor is added ahead of all the other interceptors.
    boolean enableLogging;

    static {
        initKeys();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        // Part of the key that decryptString derives for each decode and also passed to every
        // per-character call, so it must be set before any string is decoded.
        stringKey = -6946025906369165604L;
    }

    public NetworkModule(IncodeWelcome.SSLConfig sslConfig, boolean verboseLogging) {
        this.mSSLConfig = sslConfig;
        this.enableLogging = verboseLogging;
    }

    // Exposes the constructor's configuration, possibly null, to the graph; @Singleton keeps one
    // value for the component's lifetime.
    @Provides
    @Singleton
    IncodeWelcome.SSLConfig providesSSLConfig() {
        int counter = flowCounter;
        int i = counter + 117;
        flowState = i % 128;
        if ((i % 2 == 0 ? 71 : 64) == 71) {
            throw null;
        }
        IncodeWelcome.SSLConfig sslConfig = this.mSSLConfig;
        counter += 75;
        flowState = counter % 128;
        if ((counter % 2 == 0 ? 32 : 70) != 70) {
            ((Object) null).hashCode();
            throw null;
        }
        return sslConfig;
    }

    @Provides
    @Singleton
    @Named("securedOkHttpClient")
    OkHttpClient providesOkHttpClient(DownloadProgressInterceptor downloadProgressInterceptor, E2EEInterceptor inceptSharpInterceptor, HttpLoggingInterceptor loggingInterceptor, AuthenticationInterceptor authInterceptor, ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sslConfig, SSLPinningErrorInterceptor sslErrorInterceptor) {
        int i = flowState + 7;
        flowCounter = i % 128;
        int i1 = i % 2;
        OkHttpClient.Builder defaultOkBuilder = getDefaultOkHttpBuilder(downloadProgressInterceptor, inceptSharpInterceptor, loggingInterceptor, authInterceptor, connectivityInterceptor, sslConfig);
        // Added after getDefaultOkHttpBuilder returns, so it is the last, innermost application
        // interceptor, after the download-progress one.
        defaultOkBuilder.addInterceptor(sslErrorInterceptor);
        // Pinning is applied to the builder before build, so it is fixed into this client. The
        // unsecured client is built the same way but without this call.
        NetworkUtils.enableSSLPinning(defaultOkBuilder, Constants.baseUrl);
        OkHttpClient build = defaultOkBuilder.build();
        int i2 = flowCounter + 5;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            throw null;
        }
        return build;
    }

    @Provides
    @Singleton
    @Named("unsecuredOkHttpClient")
    OkHttpClient providesOkHttpClientUnsecured(DownloadProgressInterceptor downloadProgressInterceptor, E2EEInterceptor inceptSharpInterceptor, HttpLoggingInterceptor loggingInterceptor, AuthenticationInterceptor authInterceptor, ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sslConfig, SSLPinningErrorInterceptor sslErrorInterceptor) {
        int i = flowState + 75;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            OkHttpClient.Builder defaultOkBuilder = getDefaultOkHttpBuilder(downloadProgressInterceptor, inceptSharpInterceptor, loggingInterceptor, authInterceptor, connectivityInterceptor, sslConfig);
            defaultOkBuilder.addInterceptor(sslErrorInterceptor);
            defaultOkBuilder.build();
            throw null;
        }
        // Same chain as the secured client, including sslConfig and the SSL error interceptor,
        // only without the pinning step.
        OkHttpClient.Builder defaultOkBuilder2 = getDefaultOkHttpBuilder(downloadProgressInterceptor, inceptSharpInterceptor, loggingInterceptor, authInterceptor, connectivityInterceptor, sslConfig);
        defaultOkBuilder2.addInterceptor(sslErrorInterceptor);
        return defaultOkBuilder2.build();
    }

    OkHttpClient.Builder getDefaultOkHttpBuilder(DownloadProgressInterceptor downloadProgressInterceptor, E2EEInterceptor ISInterceptor, HttpLoggingInterceptor loggingInterceptor, AuthenticationInterceptor authInterceptor, ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sslConfig) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they are added. Adding logging first
        // makes it outermost, so it logs the request before the auth and E2EE interceptors change
        // it.
        if ((enableLogging ? 7 : 51) == 7) {
            builder.addInterceptor(loggingInterceptor);
            int i = flowState + 63;
            flowCounter = i % 128;
            int i1 = i % 2;
        }
        // With no SSL configuration the builder keeps OkHttp's default socket factory and
        // connection specs, and this branch only writes a debug log.
        if ((sslConfig != null ? 0 : 1) != 0) {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // Reduces the library result to -1, 0 or 1. Converting zero quarter-seconds gives 0.0,
            // so the index passed to decryptString is 0.
            int i = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
            Object[] tagOut = new Object[1];
            decryptString("",
                    i, tagOut);
            String tag = ((String) tagOut[0]).intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            // uptimeMillis is positive on a running device, so the comparison yields 1 and the
            // index is 1 - 1 = 0.
            int i1 = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] messageOut = new Object[1];
            decryptString("",
                    i1, messageOut);
            Log.d(tag, ((String) messageOut[0]).intern());
            int i2 = flowState + 11;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
        } else {
            int i = flowState + 39;
            flowCounter = i % 128;
            int i1 = i % 2;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i2 = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] tagOut = new Object[1];
            decryptString("",
                    i2, tagOut);
            String tag = ((String) tagOut[0]).intern();
            float complexToFloat = TypedValue.complexToFloat(0);
            int i3 = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
            Object[] messageOut = new Object[1];
            decryptString("",
                    i3, messageOut);
            Log.d(tag, ((String) messageOut[0]).intern());
            // The socket factory, trust manager and connection specs all come from the same
            // configuration, so TLS setup and accepted cipher specs stay consistent.
            builder.sslSocketFactory(sslConfig.getSslSocketFactory(), sslConfig.getTrustManager()).connectionSpecs(sslConfig.getConnectionSpecs());
        }
        // Connectivity, auth, E2EE and download progress follow in that fixed order. The connect,
        // read and write timeouts are each 30 seconds.
        return builder.addInterceptor(connectivityInterceptor).addInterceptor(authInterceptor).addInterceptor(ISInterceptor).addInterceptor(downloadProgressInterceptor).connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS);
    }

    @Provides
    @Singleton
    @Named("securedRetrofit")
    Retrofit providesRetrofitApi(@Named("securedOkHttpClient") OkHttpClient okHttpClient) {
        int i = flowState + 11;
        flowCounter = i % 128;
        Retrofit retrofit;
        // Both branches call createRetrofit with the secured client and the base URL.
        if ((i % 2 != 0 ? 6 : 89) != 89) {
            retrofit = createRetrofit(okHttpClient, Constants.baseUrl);
            int i1 = 50 / 0;
        } else {
            retrofit = createRetrofit(okHttpClient, Constants.baseUrl);
        }
        return retrofit;
    }

    @Provides
    @Singleton
    @Named("unsecuredRetrofit")
    Retrofit providesRetrofitApiUnsecured(@Named("unsecuredOkHttpClient") OkHttpClient okHttpClient) {
        int i = flowCounter + 11;
        flowState = i % 128;
        Retrofit retrofit;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            retrofit = createRetrofit(okHttpClient, Constants.baseUrl);
        } else {
            retrofit = createRetrofit(okHttpClient, Constants.baseUrl);
            int i1 = 95 / 0;
        }
        return retrofit;
    }

    // addTrailingSlash matters because Retrofit rejects a base URL whose path does not end in a
    // slash.
    private Retrofit createRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(StringUtils.addTrailingSlash(baseUrl)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(okHttpClient).build();
        int i = flowCounter + 9;
        flowState = i % 128;
        if ((i % 2 == 0 ? 73 : 29) == 73) {
            ((Object) null).hashCode();
            throw null;
        }
        return retrofit;
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor providesLoggingInterceptor() {
        int i = flowState + 99;
        flowCounter = i % 128;
        int i1 = i % 2;
        // The singleton interceptor is injected into both client providers, so the secured and
        // unsecured clients share one instance.
        HttpLoggingInterceptor createLoggingInterceptor = NetworkServiceProvider.httpLoggingInterceptor();
        int i2 = flowCounter + 41;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 68 : 7) != 7) {
            int i3 = 51 / 0;
        }
        return createLoggingInterceptor;
    }

    @Provides
    @Singleton
    PublishSubject<ProgressState> providesDownloadProgressBus() {
        int i = flowCounter + 69;
        flowState = i % 128;
        int i1 = i % 2;
        PublishSubject<ProgressState> create = PublishSubject.create();
        int i2 = flowState + 11;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 70 : 40) != 40) {
            throw null;
        }
        return create;
    }

    @Provides
    @Singleton
    DownloadProgressInterceptor providesDownloadProgressInterceptor(final PublishSubject<ProgressState> downloadProgressBus) {
        // The callback converts raw byte counts into a whole percentage tagged with the request
        // id.
        DownloadProgressInterceptor downloadProgressInterceptor = new DownloadProgressInterceptor((requestId, bytesRead, contentLength, done) -> {
            // Skips building ProgressState objects when nobody is subscribed; a PublishSubject
            // would drop them anyway.
            if (downloadProgressBus.hasObservers()) {
                // Float division rounded to the nearest integer, e.g. 512 of 2048 bytes gives
                // round(25.0) = 25. A contentLength of 0 gives an infinite or NaN quotient, which
                // Math.round maps to Integer.MAX_VALUE or 0.
                int round = Math.round(bytesRead * 100.0F / contentLength);
                downloadProgressBus.onNext(new ProgressState(requestId, round));
                int i3 = flowCounter + 31;
                flowState = i3 % 128;
                int i4 = i3 % 2;
            }
            int i3 = flowCounter + 59;
            flowState = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : 0) == 1) {
                throw null;
            }
        });
        int i = flowState + 63;
        flowCounter = i % 128;
        int i1 = i % 2;
        return downloadProgressInterceptor;
    }

    // Called first in the static initializer, before the counters and stringKey are assigned.
    static void initKeys() {
        xorKeyBytes = new byte[] {};
        keyOffset = 49;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decryptString(String in, int i, Object[] out) {
        // Any failure, including reflective errors, is rethrown through sneakyThrow without
        // wrapping.
        try {
            int i1 = decodeCounter;
            int i2 = i1 + 87;
            decodeState = i2 % 128;
            int i3 = i2 % 2;
            Object source;
            if ((in != null ? 0 : 1) != 0) {
                source = in;
            } else {
                i1 += 53;
                decodeState = i1 % 128;
                if (i1 % 2 == 0) {
                    in.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                source = in.toCharArray();
                int i4 = decodeState + 7;
                decodeCounter = i4 % 128;
                int i5 = i4 % 2;
            }
            char[] chars = (char[]) source;
            DecodeState state = new DecodeState();
            // The per-call key is stringKey XORed with a fixed constant. The index argument
            // selects what decodeChars produces from the input characters.
            char[] decoded = DecodeState.decodeChars(stringKey
                    ^ 0x68e843963ab62894L, chars, i);
            // The first four decoded chars act as a seed. Each later char is mixed with seed char
            // index % 4, so position 9, for example, uses position 1.
            state.index = 4;
            while ((state.index < decoded.length ? 1 : 0) != 0) {
                int i4 = decodeState + 37;
                decodeCounter = i4 % 128;
                int i5 = i4 % 2;
                // offset counts positions after the seed (index - 4) and is passed as the second
                // long argument.
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long offset = state.offset;
                long key = stringKey;
                Throwable error;
                step: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The resolved Method is cached under a fixed int key, so the class load
                        // and name lookup happen only on the first character decoded in the
                        // process.
                        Object method = ReflectionCache.methods.get(2136248997);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass((char) (61075
                                    - TextUtils.getOffsetAfter("", 0)), View.getDefaultSize(0, 0) + 304,
                                    TextUtils.getOffsetAfter("", 0) + 41);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            buildMethodName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                            // The method takes three longs and is invoked with a null receiver, so
                            // it must be static. Its Character result overwrites the current
                            // position.
                            method = decoderClass.getMethod((String) nameOut[0], long.class, long.class, long.class);
                            ReflectionCache.methods.put(2136248997, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break step;
                    }
                    decoded[position] = charValue;
                    try {
                        // The second reflective call receives the same state object twice. The
                        // loop depends on it to change state.index, since nothing in this method
                        // increments it.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-263868601);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarSize()
                                    >> 8) + 49322), AndroidCharacter.getMirror('0') + 2378,
                                    42 - TextUtils.getCapsMode("", 0, 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-263868601, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the underlying cause is rethrown when there is
                // one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The returned text omits the four seed chars, so a decoded array of length 4 produces
            // an empty string.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds the name of the reflectively looked-up decoder method.
    private static void buildMethodName(byte lengthSeed, byte valueSeed, byte indexSeed, Object[] out) {
        // With the three seeds set to zero, as decryptString passes them, length is 1 and index
        // starts at 3.
        int length = 1 - lengthSeed * 2;
        int value = 106 - valueSeed * 2;
        byte[] keyBytes = xorKeyBytes;
        int index = 3 - indexSeed * 2;
        byte[] result = new byte[length];
        int position;
        // The null case replaces the starting value with length + index; otherwise the starting
        // value stays as derived from valueSeed.
        if (keyBytes == null) {
            value = length + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            // With length 1 the loop writes one byte and returns before reading keyBytes, so an
            // empty key array is never indexed. Longer names would add each successive key byte to
            // the running value.
            if (next == length) {
                // This String constructor takes a high byte; with 0, each byte becomes the char of
                // the same unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte current = keyBytes[index];
            position = next;
            value = current + value;
        }
    }

    // The cast to T is erased, so a checked throwable passes through without a throws clause. The
    // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler knows
    // control ends there.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
