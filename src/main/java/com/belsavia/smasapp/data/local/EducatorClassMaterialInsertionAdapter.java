package com.belsavia.smasapp.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Writes one material entity. If the row conflicts with an existing one, the existing row is
 * replaced rather than the insert failing.
 */
public final class EducatorClassMaterialInsertionAdapter extends EntityInsertionAdapter<LocalEducatorClassMaterialEntity> {
    final LocalEducatorClassMaterialDaoImpl daoImpl;

    public EducatorClassMaterialInsertionAdapter(LocalEducatorClassMaterialDaoImpl daoImpl, RoomDatabase __db) {
        super(__db);
        this.daoImpl = daoImpl;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so an unsaved entity gets a new key from SQLite.
        // For example, id 0 inserts a new row, while id 7 replaces row 7. The 19 placeholders must
        // stay in the same order as the column list.
        return "INSERT OR REPLACE INTO `local_educator_class_materials` (`id`,`ownerAdminUsername`,`classId`,`materialId`,`title`,`description`,`materialType`,`fileUrl`,`localFileUri`,`originalFilename`,`contentType`,`fileSize`,`referenceLink`,`publishStatus`,`status`,`createdAt`,`updatedAt`,`educatorName`,`educatorUsername`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(R2.i_2 statement, LocalEducatorClassMaterialEntity entity) {
        statement.G(1, entity.getId());
        if (entity.getOwnerAdminUsername() == null) {
            statement.u(2);
        } else {
            statement.k(2, entity.getOwnerAdminUsername());
        }
        if (entity.getClassId() == null) {
            statement.u(3);
        } else {
            statement.k(3, entity.getClassId());
        }
        if (entity.getMaterialId() == null) {
            statement.u(4);
        } else {
            statement.k(4, entity.getMaterialId());
        }
        if (entity.getTitle() == null) {
            statement.u(5);
        } else {
            statement.k(5, entity.getTitle());
        }
        if (entity.getDescription() == null) {
            statement.u(6);
        } else {
            statement.k(6, entity.getDescription());
        }
        if (entity.getMaterialType() == null) {
            statement.u(7);
        } else {
            statement.k(7, entity.getMaterialType());
        }
        if (entity.getFileUrl() == null) {
            statement.u(8);
        } else {
            statement.k(8, entity.getFileUrl());
        }
        if (entity.getLocalFileUri() == null) {
            statement.u(9);
        } else {
            statement.k(9, entity.getLocalFileUri());
        }
        if (entity.getOriginalFilename() == null) {
            statement.u(10);
        } else {
            statement.k(10, entity.getOriginalFilename());
        }
        if (entity.getContentType() == null) {
            statement.u(11);
        } else {
            statement.k(11, entity.getContentType());
        }
        statement.G(12, entity.getFileSize());
        if (entity.getReferenceLink() == null) {
            statement.u(13);
        } else {
            statement.k(13, entity.getReferenceLink());
        }
        if (entity.getPublishStatus() == null) {
            statement.u(14);
        } else {
            statement.k(14, entity.getPublishStatus());
        }
        if (entity.getStatus() == null) {
            statement.u(15);
        } else {
            statement.k(15, entity.getStatus());
        }
        if (entity.getCreatedAt() == null) {
            statement.u(16);
        } else {
            statement.k(16, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
            statement.u(17);
        } else {
            statement.k(17, entity.getUpdatedAt());
        }
        if (entity.getEducatorName() == null) {
            statement.u(18);
        } else {
            statement.k(18, entity.getEducatorName());
        }
        if (entity.getEducatorUsername() == null) {
            statement.u(19);
        } else {
            statement.k(19, entity.getEducatorUsername());
        }
    }
}
