/*
 * Room contract for document scan modules: inserting yields the new row id, update returns
 * Completable, a lookup by id may come back empty, and getFilesForDeletion returns a list in a
 * Single.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface DocumentScanDao {
    Single<Long> insertDocumentScan(DocumentScanEntity entity);

    Completable update(DocumentScanEntity entity);

    Maybe<DocumentScanEntity> getDocumentScanById(long id);

    Single<List<DocumentScanEntity>> getFilesForDeletion();
}
