/*
 * Builds the dependency graph that hands out the delayed-onboarding repositories, taking the
 * database and the Application from a parent BaseComponent. Builder collects an optional module
 * and a required BaseComponent, and build() creates the component, whose constructor wires every
 * provider once in initialize. Two adapter providers pull the database and the Application from
 * BaseComponent on each get(). The delayed-onboarding repository and the selfie, ID, process-ID
 * and document scan repositories are wrapped in DoubleCheck, so each component instance creates
 * each of them once and returns that same object afterwards. The face match repository is built
 * anew on every call, and document-scan lookups pass through a static dispatch method that
 * receives the component inside an object array.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holder for the builder entry point and the nested implementation; callers obtain a
 * DelayedOnboardingRepositoryComponent only through builder().build().
 */
public final class DaggerDelayedOnboardingRepositoryComponent
{
    // Opaque-predicate state; each class below keeps its own pair.
    private static int branchCounter;
    private static int branchFlag = 1;

    /**
     * Private so the holder is never instantiated; it only groups static members.
     */
    private DaggerDelayedOnboardingRepositoryComponent() {
    }

    /**
     * Returns a fresh Builder on every call, so separate builds never share module or
     * BaseComponent settings.
     */
    public static Builder builder() {
        final Builder builder = new Builder();
        final int n = DaggerDelayedOnboardingRepositoryComponent.branchCounter + 5;
        DaggerDelayedOnboardingRepositoryComponent.branchFlag = n % 128;
        final int n2 = n % 2;
        return builder;
    }

    /**
     * Concrete component that holds one provider per binding, set once in initialize and read by
     * the getters. Caching is per instance, so two components built from the same BaseComponent
     * keep separate repository instances.
     */
    static final class DelayedOnboardingRepositoryComponentImpl implements DelayedOnboardingRepositoryComponent
    {
        private static int branchFlag = 1;
        private static int branchCounter;
        /**
         * Adapter that asks BaseComponent for the database on each get(); it is the shared input
         * of every repository factory wired in initialize.
         */
        private Provider<DelayedOnboardingDatabase> delayedOnboardingDatabaseProvider;
        private Provider<DocumentScanModuleRepository> documentScanModuleRepositoryProvider;
        private Provider<DelayedOnboardingRepository> delayedOnboardingRepositoryProvider;
        private Provider<IdScanModuleRepository> idScanModuleRepositoryProvider;
        /**
         * Typed view of the same GetApplicationProvider object; only the delayed-onboarding
         * repository factory consumes it.
         */
        private Provider<Application> applicationProvider;
        private Provider<ProcessIdModuleRepository> processIdModuleRepositoryProvider;
        private Provider<SelfieScanModuleRepository> selfieScanModuleRepositoryProvider;
        /**
         * Refers to this same object; it is assigned first in the constructor.
         */
        private final DelayedOnboardingRepositoryComponentImpl delayedOnboardingRepositoryComponentImpl;
        /**
         * Parent graph, kept so getFaceMatchModuleRepository can fetch the database directly on
         * each call.
         */
        private final BaseComponent baseComponent;

        // Indirect entry point; only the first argument is used.
        public static Object dispatch(final Object[] args, final int key, final int keyComplement, final int identityHash) {
            // Forwards the whole array; provideDocumentScanModuleRepository reads the component
            // from index 0.
            return provideDocumentScanModuleRepository(args);
        }
        
        /**
         * Package-private and reached from Builder.build(), which has already supplied a default
         * module if none was set and checked that baseComponent is non-null.
         */
        DelayedOnboardingRepositoryComponentImpl(final DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, final BaseComponent baseComponent) {
            this.delayedOnboardingRepositoryComponentImpl = this;
            // Stored before initialize runs; initialize itself works from its parameter, while
            // getFaceMatchModuleRepository reads this field later.
            this.baseComponent = baseComponent;
            this.initialize(delayedOnboardingRepositoryModule, baseComponent);
        }
        
        /**
         * Order matters: the two adapter providers must exist before the factories that take them,
         * otherwise the factories would receive null providers. Each factory is wrapped in
         * DoubleCheck.provider, so the first get() creates the repository, every later get()
         * returns that same object, and concurrent first calls still produce only one instance.
         */
        private void initialize(final DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, final BaseComponent baseComponent) {
            this.delayedOnboardingDatabaseProvider = new GetDelayedOnboardingDatabaseProvider(baseComponent);
            final GetApplicationProvider getApplicationProvider;
            // The assignment also keeps the raw-typed local, which is what gets passed to the
            // repository factory on the next line.
            this.applicationProvider = (Provider<Application>)(getApplicationProvider = new GetApplicationProvider(baseComponent));
            // Only binding that needs both the database and the Application.
            this.delayedOnboardingRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory.create(delayedOnboardingRepositoryModule, this.delayedOnboardingDatabaseProvider, getApplicationProvider));
            // The four scan-module repositories depend only on the database provider.
            this.selfieScanModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModule, this.delayedOnboardingDatabaseProvider));
            this.idScanModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModule, this.delayedOnboardingDatabaseProvider));
            this.processIdModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory.create(delayedOnboardingRepositoryModule, this.delayedOnboardingDatabaseProvider));
            this.documentScanModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModule, this.delayedOnboardingDatabaseProvider));
            final int n = DelayedOnboardingRepositoryComponentImpl.branchCounter + 89;
            DelayedOnboardingRepositoryComponentImpl.branchFlag = n % 128;
            final int n2 = n % 2;
        }
        
        @Override
        public final DelayedOnboardingRepository getDelayedOnboardingRepository() {
            final int n = DelayedOnboardingRepositoryComponentImpl.branchCounter + 9;
            DelayedOnboardingRepositoryComponentImpl.branchFlag = n % 128;
            DelayedOnboardingRepository delayedOnboardingRepository;
            if (n % 2 == 0) {
                delayedOnboardingRepository = this.delayedOnboardingRepositoryProvider.get();
                final int n2 = 5 / 0;
            }
            else {
                // Returns the cached repository from the DoubleCheck provider; the first call
                // triggers its creation through the module factory.
                delayedOnboardingRepository = this.delayedOnboardingRepositoryProvider.get();
            }
            return delayedOnboardingRepository;
        }
        
        @Override
        public final SelfieScanModuleRepository getSelfieScanModuleRepository() {
            final int n = DelayedOnboardingRepositoryComponentImpl.branchFlag + 25;
            DelayedOnboardingRepositoryComponentImpl.branchCounter = n % 128;
            if (n % 2 != 0) {
                this.selfieScanModuleRepositoryProvider.get();
                final Object[] obj = null;
                obj.hashCode();
                throw null;
            }
            // Same cached selfie-scan repository on every call for this component instance.
            return this.selfieScanModuleRepositoryProvider.get();
        }
        
        @Override
        public final IdScanModuleRepository getIdScanModuleRepository() {
            final int n = DelayedOnboardingRepositoryComponentImpl.branchFlag + 27;
            DelayedOnboardingRepositoryComponentImpl.branchCounter = n % 128;
            final int n2 = n % 2;
            // Created on the first call through the module factory, then reused.
            final IdScanModuleRepository idScanModuleRepository = this.idScanModuleRepositoryProvider.get();
            final int n3 = DelayedOnboardingRepositoryComponentImpl.branchFlag + 105;
            DelayedOnboardingRepositoryComponentImpl.branchCounter = n3 % 128;
            final int n4 = n3 % 2;
            return idScanModuleRepository;
        }
        
        @Override
        public final ProcessIdModuleRepository getProcessIdModuleRepository() {
            final int n = DelayedOnboardingRepositoryComponentImpl.branchFlag + 53;
            DelayedOnboardingRepositoryComponentImpl.branchCounter = n % 128;
            ProcessIdModuleRepository processIdModuleRepository;
            if (n % 2 != 0) {
                processIdModuleRepository = this.processIdModuleRepositoryProvider.get();
                final Object[] obj = null;
                obj.hashCode();
            }
            else {
                // Cached process-ID repository, shared by every caller of this component.
                processIdModuleRepository = this.processIdModuleRepositoryProvider.get();
            }
            final int n2 = DelayedOnboardingRepositoryComponentImpl.branchFlag + 77;
            DelayedOnboardingRepositoryComponentImpl.branchCounter = n2 % 128;
            final int n3 = n2 % 2;
            return processIdModuleRepository;
        }
        
        /**
         * Target of dispatch. array[0] must be a DelayedOnboardingRepositoryComponentImpl,
         * otherwise the cast on the next line throws ClassCastException; an empty array throws
         * ArrayIndexOutOfBoundsException.
         */
        private static Object provideDocumentScanModuleRepository(final Object[] array) {
            final DelayedOnboardingRepositoryComponentImpl delayedOnboardingRepositoryComponentImpl = (DelayedOnboardingRepositoryComponentImpl)array[0];
            final int n = DelayedOnboardingRepositoryComponentImpl.branchCounter + 1;
            DelayedOnboardingRepositoryComponentImpl.branchFlag = n % 128;
            final boolean left = n % 2 == 0;
            // Reads the given component's cached document-scan provider, so repeated calls on one
            // component return one instance.
            final DocumentScanModuleRepository documentScanModuleRepository = delayedOnboardingRepositoryComponentImpl.documentScanModuleRepositoryProvider.get();
            if (left) {
                final Object[] obj = null;
                obj.hashCode();
            }
            final int n2 = DelayedOnboardingRepositoryComponentImpl.branchCounter + 61;
            DelayedOnboardingRepositoryComponentImpl.branchFlag = n2 % 128;
            if (n2 % 2 == 0) {
                final Object[] obj2 = null;
                obj2.hashCode();
            }
            return documentScanModuleRepository;
        }
        
        /**
         * Unlike the other getters this binding is not cached: a new FaceMatchModuleRepository is
         * built on every call, each wrapping whatever database the parent returns at that moment.
         */
        @Override
        public final FaceMatchModuleRepository getFaceMatchModuleRepository() {
            // checkNotNullFromComponent throws NullPointerException if
            // BaseComponent.getDelayedOnboardingDatabase() returns null, so a missing database
            // fails here rather than inside the repository.
            final FaceMatchModuleRepository faceMatchModuleRepository = new FaceMatchModuleRepository(Preconditions.checkNotNullFromComponent(this.baseComponent.getDelayedOnboardingDatabase()));
            final int n = DelayedOnboardingRepositoryComponentImpl.branchCounter + 119;
            DelayedOnboardingRepositoryComponentImpl.branchFlag = n % 128;
            if (n % 2 == 0) {
                final int n2 = 89 / 0;
            }
            return faceMatchModuleRepository;
        }
        
        @Override
        public final DocumentScanModuleRepository getDocumentScanModuleRepository() {
            // Wraps this in a one-element array because dispatch takes its arguments as Object[];
            // the result is cast back to the repository type.
            return (DocumentScanModuleRepository)dispatch(new Object[] { this }, 671606118, -671606118, System.identityHashCode(this));
        }
        
        /**
         * Raw Provider adapter that exposes BaseComponent.getApplication() as a binding. It caches
         * nothing, so each get() asks the parent again.
         */
        static final class GetApplicationProvider implements Provider
        {
            private static int branchFlag;
            private static int branchCounter;
            private final BaseComponent baseComponent;
            
            GetApplicationProvider(final BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }
            
            /**
             * Fetches the Application from the parent and rejects null with NullPointerException
             * via checkNotNullFromComponent.
             */
            private Application getApplication() {
                final int n = GetApplicationProvider.branchFlag + 105;
                GetApplicationProvider.branchCounter = n % 128;
                final Application application;
                if (n % 2 != 0) {
                    application = Preconditions.checkNotNullFromComponent(this.baseComponent.getApplication());
                    final Object[] array = null;
                    array.hashCode();
                }
                else {
                    application = Preconditions.checkNotNullFromComponent(this.baseComponent.getApplication());
                }
                final int n2 = GetApplicationProvider.branchFlag + 19;
                GetApplicationProvider.branchCounter = n2 % 128;
                final int n3 = n2 % 2;
                return application;
            }
            
            /**
             * Called by the delayed-onboarding repository factory; returns the Application typed
             * as Object because the class implements the raw Provider.
             */
            @Override
            public final Object get() {
                final int n = GetApplicationProvider.branchCounter + 103;
                GetApplicationProvider.branchFlag = n % 128;
                final int n2 = n % 2;
                final Application application = this.getApplication();
                final int n3 = GetApplicationProvider.branchCounter + 59;
                GetApplicationProvider.branchFlag = n3 % 128;
                if (n3 % 2 == 0) {
                    final Object[] obj = null;
                    obj.hashCode();
                }
                return application;
            }
            
            static {
                GetApplicationProvider.branchFlag = 1;
                GetApplicationProvider.branchCounter = 0;
            }
        }
        
        /**
         * Same adapter shape as GetApplicationProvider, but for the database. Each get() asks
         * BaseComponent again; the DoubleCheck-wrapped repository providers are what cache the
         * objects built from it.
         */
        static final class GetDelayedOnboardingDatabaseProvider implements Provider
        {
            private static int branchFlag;
            private static int branchCounter;
            private final BaseComponent baseComponent;
            
            GetDelayedOnboardingDatabaseProvider(final BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }
            
            private DelayedOnboardingDatabase getDelayedOnboardingDatabase() {
                final int n = GetDelayedOnboardingDatabaseProvider.branchCounter + 9;
                GetDelayedOnboardingDatabaseProvider.branchFlag = n % 128;
                final int n2 = n % 2;
                // A null database from the parent fails immediately with NullPointerException.
                final DelayedOnboardingDatabase delayedOnboardingDatabase = Preconditions.checkNotNullFromComponent(this.baseComponent.getDelayedOnboardingDatabase());
                final int n3 = GetDelayedOnboardingDatabaseProvider.branchFlag + 7;
                GetDelayedOnboardingDatabaseProvider.branchCounter = n3 % 128;
                final int n4 = n3 % 2;
                return delayedOnboardingDatabase;
            }
            
            @Override
            public final Object get() {
                final int n = GetDelayedOnboardingDatabaseProvider.branchFlag + 85;
                GetDelayedOnboardingDatabaseProvider.branchCounter = n % 128;
                final int n2 = n % 2;
                final DelayedOnboardingDatabase delayedOnboardingDatabase = this.getDelayedOnboardingDatabase();
                final int n3 = GetDelayedOnboardingDatabaseProvider.branchFlag + 59;
                GetDelayedOnboardingDatabaseProvider.branchCounter = n3 % 128;
                if (n3 % 2 != 0) {
                    final Object[] obj = null;
                    obj.hashCode();
                }
                return delayedOnboardingDatabase;
            }
            
            static {
                GetDelayedOnboardingDatabaseProvider.branchFlag = 1;
                GetDelayedOnboardingDatabaseProvider.branchCounter = 0;
            }
        }
    }
    
    /**
     * Collects the component's constructor inputs. baseComponent must be set before build(), while
     * the module may be left unset.
     */
    public static final class Builder
    {
        private static int branchCounter;
        private static int branchFlag = 1;
        private BaseComponent baseComponent;
        /**
         * Null until set; build() fills in a default DelayedOnboardingRepositoryModule in that
         * case.
         */
        private DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule;

        Builder() {
        }
        
        /**
         * Rejects null with NullPointerException and returns this for chaining; a later call
         * replaces the earlier module.
         */
        public final Builder delayedOnboardingRepositoryModule(final DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule) {
            final int n = Builder.branchFlag + 41;
            Builder.branchCounter = n % 128;
            final int n2 = n % 2;
            this.delayedOnboardingRepositoryModule = Preconditions.checkNotNull(delayedOnboardingRepositoryModule);
            final int n3 = Builder.branchFlag + 109;
            Builder.branchCounter = n3 % 128;
            if (n3 % 2 != 0) {
                final Object[] obj = null;
                obj.hashCode();
                return this;
            }
            return this;
        }
        
        /**
         * Rejects null with NullPointerException; the value is the parent graph that supplies the
         * database and the Application to every provider.
         */
        public final Builder baseComponent(final BaseComponent baseComponent) {
            final int n = Builder.branchFlag + 79;
            Builder.branchCounter = n % 128;
            final int n2 = n % 2;
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            final int n3 = Builder.branchFlag + 77;
            Builder.branchCounter = n3 % 128;
            if (n3 % 2 != 0) {
                final Object[] obj = null;
                obj.hashCode();
                return this;
            }
            return this;
        }
        
        /**
         * Each call creates a new component with its own cached repositories. The Builder keeps
         * its fields, so calling build() twice yields two independent components that share one
         * module and one BaseComponent.
         */
        public final DelayedOnboardingRepositoryComponent build() {
            final int n = Builder.branchFlag + 95;
            Builder.branchCounter = n % 128;
            final int n2 = n % 2;
            // The module is optional: without one, a default-constructed module supplies the
            // factory methods.
            if (this.delayedOnboardingRepositoryModule == null) {
                this.delayedOnboardingRepositoryModule = new DelayedOnboardingRepositoryModule();
            }
            // Throws IllegalStateException naming BaseComponent if baseComponent(...) was never
            // called, before any provider is wired.
            Preconditions.checkBuilderRequirement(this.baseComponent, BaseComponent.class);
            final DelayedOnboardingRepositoryComponentImpl delayedOnboardingRepositoryComponentImpl = new DelayedOnboardingRepositoryComponentImpl(this.delayedOnboardingRepositoryModule, this.baseComponent);
            final int n3 = Builder.branchFlag + 75;
            Builder.branchCounter = n3 % 128;
            if (n3 % 2 != 0) {
                final Object[] obj = null;
                obj.hashCode();
            }
            // Returned as the interface type, so callers see only the repository getters.
            return delayedOnboardingRepositoryComponentImpl;
        }
    }
}
