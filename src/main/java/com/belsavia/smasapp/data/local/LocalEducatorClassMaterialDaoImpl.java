package com.belsavia.smasapp.data.local;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for educator class materials. It holds one insertion adapter and three shared
 * statements, all tied to one database.
 */
public final class LocalEducatorClassMaterialDaoImpl implements LocalEducatorClassMaterialDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfLocalEducatorClassMaterialEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteForClass;
    private final SharedSQLiteStatement __preparedStmtOfDeleteMaterial;
    private final SharedSQLiteStatement __preparedStmtOfUpdateLocalFileUri;

    public LocalEducatorClassMaterialDaoImpl(RoomDatabase roomDatabase) {
        __db = roomDatabase;
        __insertionAdapterOfLocalEducatorClassMaterialEntity = new EducatorClassMaterialInsertionAdapter(this, roomDatabase);
        __preparedStmtOfDeleteForClass = new DeleteEducatorMaterialsForClassStatement(this, roomDatabase);
        __preparedStmtOfDeleteMaterial = new DeleteEducatorMaterialStatement(this, roomDatabase);
        __preparedStmtOfUpdateLocalFileUri = new UpdateEducatorMaterialLocalFileUriStatement(this, roomDatabase);
    }

    /**
     * Static accessors let the callables defined alongside reach this DAO's private fields.
     */
    public static RoomDatabase getDatabase(LocalEducatorClassMaterialDaoImpl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(LocalEducatorClassMaterialDaoImpl dao) {
        return dao.__insertionAdapterOfLocalEducatorClassMaterialEntity;
    }

    public static SharedSQLiteStatement getDeleteForClassStatement(LocalEducatorClassMaterialDaoImpl dao) {
        return dao.__preparedStmtOfDeleteForClass;
    }

    /**
     * Lists the materials for one owner and class, newest first. Ties on createdAt are broken by
     * id DESC, so the order is stable.
     */
    public final Object getClassMaterials(String str, String str2, c_2 continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.i(2, "\n        SELECT * FROM local_educator_class_materials\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n        ORDER BY createdAt DESC, id DESC\n        ");
        // A null argument binds SQL NULL, and that matches nothing under "=", so the result is
        // empty.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        // Runs the query off the calling thread, without a transaction, and it can be cancelled.
        // The callable releases the query.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new MaterialListCallable(this, acquire), continuation);
    }

    public final Object deleteClassMaterials(String str, String str2, MaterialWriteContinuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new LocalEducatorMaterialDeleteCallable(this, str, str2), continuation);
    }

    public final Object insertMaterials(List list, MaterialWriteContinuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new LocalEducatorMaterialReplaceCallable(this, list), continuation);
    }

    public final Object replaceClassMaterials(String str, String str2, List list, c_2 continuation) {
        // Delegates to F7.a with a DispatchFunction whose selector is 2, presumably so the delete
        // and the insert run together. Only the selector value itself is known from this code.
        return androidx.room.RoomDatabaseKt.withTransaction(this.__db, new DispatchFunction(this, str, str2, list, 2), continuation);
    }
}
