/*
 * Runs the delayed-onboarding repositories against an in-memory DelayedOnboardingDatabase whose
 * DAOs are dynamic proxies, each keeping its own map of rows. A test first stores a session
 * through DelayedOnboardingRepository. The module repositories then add empty entries at given
 * positions and complete them, and the test reads the rows back through the same repositories.
 * JUnit makes a new instance for every test, so the database and its ids start fresh each time.
 * That is why getIdScanById(1) and getDocumentScan(1) find the first entry of their table.
 */
package com.telrofen.welcome_sdk.data.local.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.test.core.app.ApplicationProvider;

import com.telrofen.welcome_sdk.FlowConfig;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.*;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The delayed-onboarding schema and the DAOs' SQL are hidden strings (DatabasesTest): the repositories run here on
 * the database's DAO interfaces kept in memory, a table each.
 */
@RunWith(RobolectricTestRunner.class)
public class DelayedOnboardingRepositoriesTest {
    /**
     * One database for this test instance. The three repositories below share it, so their writes
     * land in the same per-DAO tables.
     */
    private final MemoryDatabase database = new MemoryDatabase();
    private final DelayedOnboardingRepository delayed = new DelayedOnboardingRepository(database, ApplicationProvider.getApplicationContext());
    private final IdScanModuleRepository idScan = new IdScanModuleRepository(database);
    private final DocumentScanModuleRepository documents = new DocumentScanModuleRepository(database);

    /**
     * Stores a session built from a flow tagged tag and a session config with a configuration id,
     * then returns the id the insert assigned, which is 1 for the first session.
     */
    private long startSession() throws Exception {
        return delayed.setDelayedOnboarding(new FlowConfig.Builder().setFlowTag("tag").build(),
                new SessionConfig.Builder().setConfigurationId("configuration").build()).blockingGet();
    }

    @Test
    public void aDelayedSessionRecordsEachStepAndIsMarkedCompleted() throws Exception {
        SelfieScanModuleRepository selfie = new SelfieScanModuleRepository(database);
        FaceMatchModuleRepository faceMatch = new FaceMatchModuleRepository(database);
        ProcessIdModuleRepository processId = new ProcessIdModuleRepository(database);
        long session = startSession();
        // Positions 0 to 4 fix the order in which getFlowModules returns the modules below,
        // because the memory DAO sorts module rows by position.
        idScan.createEmptyIdScanEntry(session, IdScan.ScanStep.BOTH, 0).blockingAwait();
        selfie.createEmptySelfieScanEntry(session, 1).blockingAwait();
        faceMatch.createEmptyFaceMatchEntry(session, 2).blockingAwait();
        documents.insertEmpty(session, 3).blockingAwait();
        processId.createEmptyProcessIdEntry(session, 4).blockingAwait();

        // The front is recorded first, then the back with the flag true. The expected entity below
        // must show both paths, DRIVER, and the BOTH step set at creation.
        idScan.completeOrUpdateIdScan(session, "front.jpg", "DRIVER", false, ValidationPhase.SCAN_ID_FRONT).blockingAwait();
        idScan.completeOrUpdateIdScan(session, "back.jpg", "DRIVER", true, ValidationPhase.SCAN_ID_BACK).blockingAwait();
        selfie.markSelfieScanCompleted(session, "selfie.jpg", Collections.singletonMap("liveness", 0.9f)).blockingAwait();
        faceMatch.markFaceMatchCompleted(session).blockingAwait();
        processId.markProcessIdCompleted(session).blockingAwait();
        documents.markDocumentScanCompleted(session, new File("statement.pdf"), DocumentType.ADDRESS_STATEMENT, "hint").blockingAwait();
        delayed.markDelayedOnboardingCompleted(session).blockingAwait();

        // Module rows come back sorted by position, so the names follow creation order. Completion
        // order would differ, since the document was completed after process id.
        List<FlowModulesEntity> modules = delayed.getFlowModules(session).blockingGet();
        assertEquals(Arrays.asList("id_scan", "selfie_scan", "face_match", "document_scan", "process_id"),
                modules.stream().map(FlowModulesEntity::getModuleName).collect(Collectors.toList()));
        // Each module row's module id points into that module's own table. Here it is the id
        // scan's row id.
        long idScanId = modules.get(0).getModuleId();
        // The entity is compared as a whole, so any field the two completions set differently, or
        // forget to set, fails the test.
        assertEquals(new IdScanEntity(idScanId, "front.jpg", "back.jpg", "DRIVER", true, "BOTH", CaptureType.DEFAULT, true, false),
                idScan.getIdScanById(idScanId).blockingGet());
        SelfieScanEntity selfieScan = selfie.getSelfieScanById(modules.get(1).getModuleId()).blockingGet();
        assertTrue(selfieScan.getPath().equals("selfie.jpg") && selfieScan.isUploaded() && !selfieScan.isConfirmed());
        assertTrue(faceMatch.faceMatchById(modules.get(2).getModuleId()).blockingGet().isCompleted());
        DocumentScanEntity document = documents.getDocumentScan(modules.get(3).getModuleId()).blockingGet();
        // endsWith lets the stored path carry a directory before the file name. The hint is
        // expected to come back as the mime type.
        assertTrue(document.getDocumentPath().endsWith("statement.pdf") && document.getMimeType().equals("hint")
                && document.isCompleted() && !document.isSynced());
        assertTrue(processId.getProcessId(modules.get(4).getModuleId()).blockingGet().isCompleted());
        // The session row is read straight from the DAO, because markDelayedOnboardingCompleted
        // sets its flag on that row.
        assertTrue(database.delayedOnboardingDao().getDelayedOnboardingById(session).blockingGet().isCompleted());
    }

    @Test
    public void anIdScanCompletesWithItsBackOrAPassportAndKeepsTheChosenType() throws Exception {
        long session = startSession();
        // A scan created for the front step only. Its row id is 1, since it is the first insert
        // into the id scan table.
        idScan.createEmptyIdScanEntry(session, IdScan.ScanStep.FRONT, 0).blockingAwait();
        idScan.setChosenIdType(session, IdScan.IdType.PASSPORT).blockingAwait();
        // The chosen id type is stored in the entity's third text, as its enum name.
        assertEquals("PASSPORT", idScan.getIdScanById(1).blockingGet().getThirdText());
        idScan.completeOrUpdateIdScan(session, "front.jpg", "PASSPORT", false, ValidationPhase.SCAN_ID_FRONT).blockingAwait();
        // A passport front alone leaves the first flag false.
        assertFalse(idScan.getIdScanById(1).blockingGet().isFirstFlag());
        idScan.completeOrUpdateIdScan(session, "passport.jpg", "PASSPORT", false, ValidationPhase.SCAN_PASSPORT).blockingAwait();
        IdScanEntity scan = idScan.getIdScanById(1).blockingGet();
        // The SCAN_PASSPORT phase sets the flag, makes the passport image the first text and
        // leaves no second.
        assertTrue(scan.getFirstText().equals("passport.jpg") && scan.getSecondText() == null && scan.isFirstFlag());
    }

    @Test
    public void aSavedDocumentResultMarksTheScanSynced() throws Exception {
        // The document entry gets id 1, the first row of its table, and saveDocumentScanResult
        // takes that id as its first argument.
        documents.insertEmpty(startSession(), 0).blockingAwait();
        documents.saveDocumentScanResult(1, DocumentType.NONE,
                new WrappedResponseDocumentScan(new Pair<>(new ResponseSuccess(false), new ResponseMedicalDoc()), null)).blockingAwait();
        assertTrue(documents.getDocumentScan(1).blockingGet().isSynced());
    }

    /** The database with each DAO interface answered from an in-memory table, as its generated query would. */
    private static class MemoryDatabase extends DelayedOnboardingDatabase {
        /**
         * Maps each DAO interface to its proxy. The proxy is created on first use and then kept,
         * so repeated getter calls see the same rows.
         */
        private final Map<Class<?>, Object> daos = new HashMap<>();

        @SuppressWarnings("unchecked")
        private <T> T dao(Class<T> type) {
            // The rows map is captured only by this proxy's handler, so each interface is its own
            // table. Rows are keyed by id and kept in insertion order.
            return (T) daos.computeIfAbsent(type, key -> {
                Map<Long, Object> rows = new LinkedHashMap<>();
                return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                    String name = method.getName();
                    // Every branch reads only the first argument, except the module-id query at
                    // the end, which also reads the second. A call without arguments sees null.
                    Object arg = args == null ? null : args[0];
                    // Inserts and setFlowModules take the row count plus one as the new id and
                    // write it into the entity's id field, so ids in a table run 1, 2, 3. No
                    // branch removes rows, so an id is never reused.
                    if (name.startsWith("insert") || name.equals("setFlowModules")) {
                        long id = rows.size() + 1L;
                        Field field = arg.getClass().getDeclaredField("id");
                        field.setAccessible(true);
                        field.setLong(arg, id);
                        rows.put(id, arg);
                        // A Single-returning insert answers with the new id. Any other return type
                        // gets an already completed Completable.
                        return method.getReturnType() == Single.class ? Single.just(id) : Completable.complete();
                    } else if (name.startsWith("update")) {
                        // An update stores the entity under its own getId, replacing that row or
                        // adding it if absent. fromAction delays the write until the Completable
                        // is subscribed.
                        return Completable.fromAction(() -> rows.put((Long) arg.getClass().getMethod("getId").invoke(arg), arg));
                    } else if (name.endsWith("ById") || name.equals("getProcessId")) {
                        // An id lookup answers with the stored row. For an unknown id,
                        // fromCallable gets null, and in RxJava 2 that makes the Maybe complete
                        // empty.
                        return Maybe.fromCallable(() -> rows.get((Long) arg));
                    } else if (name.equals("getFlowConfigId")) {
                        // The flow config id is read from the session row at call time, so the
                        // session must already be stored.
                        return Single.just(((DelayedOnboardingEntity) rows.get((Long) arg)).getFlowConfigId());
                    } else if (name.equals("getModuleTypeName")) {
                        // getModuleTypeName hands its argument back as the type name.
                        return Maybe.just(arg);
                    }
                    // Any other method is treated as a query on flow module rows: keep the rows
                    // whose config id equals the first argument, sorted by position. The list is
                    // taken at call time, so rows added later are not in it.
                    List<FlowModulesEntity> flowModules = rows.values().stream().map(FlowModulesEntity.class::cast)
                            .filter(module -> module.getConfigId() == (Long) arg).sorted(Comparator.comparing(FlowModulesEntity::getPosition))
                            .collect(Collectors.toList());
                    if (name.equals("getFlowModulesByConfigId")) {
                        return Maybe.just(flowModules);
                    }
                    // The remaining query gives the module id of the first listed row whose name
                    // equals the second argument. If no row matches, it completes empty.
                    return Maybe.fromCallable(() -> flowModules.stream().filter(module -> module.getModuleName().equals(args[1]))
                            .map(FlowModulesEntity::getModuleId).findFirst().orElse(null));
                });
            });
        }

        /**
         * The memory database never opens SQLite, so any request for an open helper is refused.
         * The tracker is a real one, built with no table names.
         */
        @Override protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) { throw new UnsupportedOperationException(); }
        @Override protected InvalidationTracker createInvalidationTracker() { return new InvalidationTracker(this); }
        @Override public void clearAllTables() { }
        @Override public DelayedOnboardingDao delayedOnboardingDao() { return dao(DelayedOnboardingDao.class); }
        @Override public ModuleTypeDao moduleTypeDao() { return dao(ModuleTypeDao.class); }
        @Override public FlowModulesDao flowModulesDao() { return dao(FlowModulesDao.class); }
        @Override public ProcessIdDao processIdDao() { return dao(ProcessIdDao.class); }
        @Override public ProcessIdResultDao processIdResultDao() { return dao(ProcessIdResultDao.class); }
        @Override public FaceMatchDao faceMatchDao() { return dao(FaceMatchDao.class); }
        @Override public SelfieScanDao selfieScanDao() { return dao(SelfieScanDao.class); }
        @Override public SelfieScanResultDao selfieScanResultDao() { return dao(SelfieScanResultDao.class); }
        @Override public IdScanDao idScanDao() { return dao(IdScanDao.class); }
        @Override public IdScanResultDao idScanResultDao() { return dao(IdScanResultDao.class); }
        @Override public FlowConfigDao flowConfigDao() { return dao(FlowConfigDao.class); }
        @Override public FaceMatchResultDao faceMatchResultDao() { return dao(FaceMatchResultDao.class); }
        @Override public SessionConfigDao sessionConfigDao() { return dao(SessionConfigDao.class); }
        @Override public DocumentScanDao documentScanDao() { return dao(DocumentScanDao.class); }
        @Override public DocumentScanResultDao documentScanResultDao() { return dao(DocumentScanResultDao.class); }
    }
}
