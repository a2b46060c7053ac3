/*
 * Writes one FaceMatchEntity to the database as a Callable that returns null. call() hands off to
 * insertEntity, which begins a transaction, passes the entity to the DAO's updateAdapter, marks
 * the transaction successful, and ends it in a finally block. Static counters are advanced modulo
 * 128 along the way.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity;

import java.util.concurrent.Callable;

class FaceMatchDao_Impl$5 implements Callable {
    private static int branchCounter = 1;
    private static int branchSeed;
    private FaceMatchDao_Impl dao;
    private FaceMatchEntity entity;

    /**
     * Keeps the DAO whose database and adapter are used, and the entity to write.
     */
    FaceMatchDao_Impl$5(FaceMatchDao_Impl faceMatchDao_Impl, FaceMatchEntity faceMatchEntity) {
        this.dao = faceMatchDao_Impl;
        this.entity = faceMatchEntity;
    }

    @Override
    public Object call() throws Exception {
        int i = branchSeed + 77;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            insertEntity();
            ((Object) null).hashCode();
            throw null;
        }
        return insertEntity();
    }

    private Void insertEntity() throws Exception {
        int counter = branchCounter + 23;
        branchSeed = counter % 128;
        int parity = counter % 2;
        // setTransactionSuccessful is reached only if handle returns normally, so endTransaction
        // commits the write then and otherwise rolls it back.
        this.dao.database.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.entity);
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
        }
        int next = branchCounter + 119;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The return type is Void, so there is no result to give back.
        return null;
    }
}
