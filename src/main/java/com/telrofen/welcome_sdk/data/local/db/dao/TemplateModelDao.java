/*
 * Room contract for stored template models; the writes return Completable, while both reads return
 * their results directly, so callers block until they have them.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import androidx.room.Dao;
import com.telrofen.welcome_sdk.data.TemplateModel;

import io.reactivex.Completable;

import java.util.List;

@Dao
public interface TemplateModelDao {
    Completable insert(TemplateModel model);

    Completable deleteAll();

    List<TemplateModel> getAll();

    TemplateModel getTemplate();
}
