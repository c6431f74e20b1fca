/*
 * Turns a LocalEducatorClassMaterialEntity into one row of local_educator_class_materials. Room's
 * EntityInsertionAdapter compiles the SQL from createQuery, then, for each entity inserted, calls
 * bind to fill the 19 placeholders in column order before running the statement.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class EducatorClassMaterialInsertionAdapter extends EntityInsertionAdapter<LocalEducatorClassMaterialEntity> {
    final LocalEducatorClassMaterialDaoImpl daoImpl;

    /**
     * Passes the database to the base adapter, which uses it to prepare the insert statement; the
     * DAO reference is stored alongside it.
     */
    public EducatorClassMaterialInsertionAdapter(LocalEducatorClassMaterialDaoImpl daoImpl, RoomDatabase __db) {
        super(__db);
        this.daoImpl = daoImpl;
    }

    /**
     * OR REPLACE means a new row that clashes with an existing one on a unique or primary-key
     * constraint deletes the old row first instead of failing. nullif(?, 0) turns a bound id of 0
     * into NULL, which for an integer rowid primary key lets SQLite choose a new id.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `local_educator_class_materials` (`id`,`ownerAdminUsername`,`classId`,`materialId`,`title`,`description`,`materialType`,`fileUrl`,`localFileUri`,`originalFilename`,`contentType`,`fileSize`,`referenceLink`,`publishStatus`,`status`,`createdAt`,`updatedAt`,`educatorName`,`educatorUsername`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LocalEducatorClassMaterialEntity entity) {
        // id is bound as a long with no null branch. Example: an id of 0 becomes NULL through
        // nullif and gets a fresh key, while an id of 42 replaces any existing row 42.
        statement.bindLong(1, entity.getId());
        // Each nullable string column gets bindNull when the value is absent, because Android's
        // bindString rejects null. The indexes follow the column list in createQuery, so adding or
        // reordering a column means shifting every later index.
        if (entity.getOwnerAdminUsername() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getOwnerAdminUsername());
        }
        if (entity.getClassId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getClassId());
        }
        if (entity.getMaterialId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getMaterialId());
        }
        if (entity.getTitle() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getTitle());
        }
        if (entity.getDescription() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getDescription());
        }
        if (entity.getMaterialType() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getMaterialType());
        }
        if (entity.getFileUrl() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getFileUrl());
        }
        if (entity.getLocalFileUri() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getLocalFileUri());
        }
        if (entity.getOriginalFilename() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getOriginalFilename());
        }
        if (entity.getContentType() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getContentType());
        }
        // Like id, fileSize is bound as a long with no null branch, so a size of 0 is stored as 0
        // and not as NULL.
        statement.bindLong(12, entity.getFileSize());
        if (entity.getReferenceLink() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getReferenceLink());
        }
        if (entity.getPublishStatus() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getPublishStatus());
        }
        if (entity.getStatus() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getStatus());
        }
        if (entity.getCreatedAt() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getUpdatedAt());
        }
        if (entity.getEducatorName() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, entity.getEducatorName());
        }
        if (entity.getEducatorUsername() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, entity.getEducatorUsername());
        }
    }
}
