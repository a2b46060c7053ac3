package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import io.reactivex.disposables.CompositeDisposable;
import java.nio.ByteBuffer;

@ApplicationScope
public class LocalDataSource {
    private static long secretKey;

    private static final byte[] decodeBytes = null;

    private static final int decodeSeed = 0;

    private static int cipherIndexA;
    private static int cipherIndexB;
    private static int keyOffset;
    private static int keyStep;
    private static char[] charTable;

    // Loads the encoded character table and its decoding key.
    static {
        try {
            initialize();
            cipherIndexA = 0;
            cipherIndexB = 1;
            keyOffset = 0;
            keyStep = 1;
            char[] cs = new char[1696];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1696);
            charTable = cs;
            secretKey = -9122670874454409874L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private final Application application;
    private final SharedPreferences preferences;
    private final CompositeDisposable cancel;
    private final WelcomeDatabase database;

}
