/*
 * Inserts one SessionConfigEntity inside a database transaction and returns the new row id. call
 * hands off to insertEntity, and both update static counters shared by all instances.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;

import java.util.concurrent.Callable;

class SessionConfigDao_Impl$4 implements Callable {
    // Counters mutated on each call to vary control flow.
    private static int callRotation = 1;
    private static int listRotation;
    private SessionConfigDao_Impl daoImpl;
    private SessionConfigEntity entity;

    SessionConfigDao_Impl$4(SessionConfigDao_Impl sessionConfigDao_Impl, SessionConfigEntity sessionConfigEntity) {
        this.daoImpl = sessionConfigDao_Impl;
        this.entity = sessionConfigEntity;
    }

    @Override
    public Object call() throws Exception {
        int before = listRotation + 17;
        callRotation = before % 128;
        int parity = before % 2;
        Long insertEntity = insertEntity();
        int after = listRotation + 11;
        callRotation = after % 128;
        if (after % 2 != 0) {
            return insertEntity;
        }
        int trap = 98 / 0;
        return insertEntity;
    }

    private Long insertEntity() throws Exception {
        int before = callRotation + 23;
        listRotation = before % 128;
        int parity = before % 2;
        // endTransaction sits in finally so the transaction always closes.
        // setTransactionSuccessful is reached only when insertAndReturnId returns without
        // throwing, so a failed insert is not committed.
        this.daoImpl.database.beginTransaction();
        Long id;
        try {
            // Uses the DAO's insertion adapter, which binds the entity's fields and returns the
            // row id of the inserted row.
            long insertAndReturnId = this.daoImpl.insertionAdapter.insertAndReturnId(this.entity);
            this.daoImpl.database.setTransactionSuccessful();
            id = insertAndReturnId;
        } finally {
            this.daoImpl.database.endTransaction();
        }
        int after = callRotation + 123;
        listRotation = after % 128;
        int afterParity = after % 2;
        return id;
    }
}
