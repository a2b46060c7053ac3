/*
 * Dagger module that supplies one EncryptHelper and one FieldEncryptor per ApplicationScope.
 */
package com.telrofen.welcome_sdk.data.secure

import android.app.Application
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import dagger.Module
import dagger.Provides

@Module
class EncryptionModule {
    @Provides
    @ApplicationScope
    fun providesEncryptHelper(): EncryptHelper {
        return EncryptHelper()
    }

    @Provides
    @ApplicationScope
    fun providesFieldEncryptor(appContext: Application, helper: EncryptHelper): FieldEncryptor {
        return FieldEncryptor(appContext, helper)
    }
}
