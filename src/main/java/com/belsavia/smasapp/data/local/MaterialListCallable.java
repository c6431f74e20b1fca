/*
 * Runs a prepared Room query on the material DAO's database and turns every returned row into a
 * LocalEducatorClassMaterialEntity, returning them as a list. Column positions are looked up by
 * name once, then each row is read, with string columns read in a null-aware way. The cursor and
 * the query are both released when the call ends, whether it succeeds or throws.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MaterialListCallable implements Callable {
    final LocalEducatorClassMaterialDaoImpl dao;
    final androidx.room.RoomSQLiteQuery statement;

    public MaterialListCallable(LocalEducatorClassMaterialDaoImpl localEducatorClassMaterialDaoImpl, androidx.room.RoomSQLiteQuery statement) {
        this.dao = localEducatorClassMaterialDaoImpl;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Reaches the database through the DAO's static accessor, because this callable holds only
        // the DAO reference.
        androidx.room.RoomDatabase database = LocalEducatorClassMaterialDaoImpl.getDatabase(this.dao);
        // The false and null arguments ask for no cursor copy and no cancellation signal, so rows
        // are read straight from the live cursor.
        Cursor cursor = androidx.room.util.DBUtil.query(database, this.statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the query did not select that column,
            // so the statement must return all nineteen columns named here, in any order.
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ownerAdminUsernameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ownerAdminUsername");
            int classIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classId");
            int materialIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "materialId");
            int titleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int descriptionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int materialTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "materialType");
            int fileUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileUrl");
            int localFileUriColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localFileUri");
            int originalFilenameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "originalFilename");
            int contentTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            int fileSizeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            int referenceLinkColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "referenceLink");
            int publishStatusColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "publishStatus");
            int statusColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int createdAtColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAtColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int educatorNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "educatorName");
            int educatorUsernameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "educatorUsername");
            // Presized to the row count; an empty result gives an empty list, never null.
            ArrayList results = new ArrayList(cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once, in the
            // order the query returns them.
            while (cursor.moveToNext()) {
                // id and fileSize are read as numbers without a null check, while each text column
                // becomes null when its value is SQL NULL.
                long id = cursor.getLong(idColumn);
                String ownerAdminUsername = cursor.isNull(ownerAdminUsernameColumn) ? null : cursor.getString(ownerAdminUsernameColumn);
                String classId = cursor.isNull(classIdColumn) ? null : cursor.getString(classIdColumn);
                String materialId = cursor.isNull(materialIdColumn) ? null : cursor.getString(materialIdColumn);
                String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                String materialType = cursor.isNull(materialTypeColumn) ? null : cursor.getString(materialTypeColumn);
                String fileUrl = cursor.isNull(fileUrlColumn) ? null : cursor.getString(fileUrlColumn);
                String localFileUri = cursor.isNull(localFileUriColumn) ? null : cursor.getString(localFileUriColumn);
                String originalFilename = cursor.isNull(originalFilenameColumn) ? null : cursor.getString(originalFilenameColumn);
                String contentType = cursor.isNull(contentTypeColumn) ? null : cursor.getString(contentTypeColumn);
                int fileSize = cursor.getInt(fileSizeColumn);
                String referenceLink = cursor.isNull(referenceLinkColumn) ? null : cursor.getString(referenceLinkColumn);
                String publishStatus = cursor.isNull(publishStatusColumn) ? null : cursor.getString(publishStatusColumn);
                String status = cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn);
                String createdAt = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                String updatedAt = cursor.isNull(updatedAtColumn) ? null : cursor.getString(updatedAtColumn);
                String educatorName = cursor.isNull(educatorNameColumn) ? null : cursor.getString(educatorNameColumn);
                String educatorUsername = cursor.isNull(educatorUsernameColumn) ? null : cursor.getString(educatorUsernameColumn);
                // The arguments follow the entity constructor's order; swapping two neighbouring
                // strings here would still compile but would store values in the wrong fields.
                results.add(new LocalEducatorClassMaterialEntity(id, ownerAdminUsername, classId, materialId, title, description, materialType, fileUrl, localFileUri, originalFilename, contentType, fileSize, referenceLink, publishStatus, status, createdAt, updatedAt, educatorName, educatorUsername));
            }
            return results;
        } finally {
            // Releasing returns the query to Room's pool, so an instance supports only a single
            // call; calling it again would reuse a released query.
            cursor.close();
            this.statement.release();
        }
    }
}
