/*
 * Turns one LocalAnnouncementEntity into the twenty positional parameters of an insert for
 * local_announcements. Room prepares the SQL from createQuery and calls bind once per entity
 * before running it. Each index used in bind must keep pointing at the same column in the column
 * list, because shifting one column without the others would store values in the wrong fields.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes LocalAnnouncementEntity rows; an existing row with the same key is replaced, not rejected.
 */
public final class AnnouncementInsertAdapter extends EntityInsertionAdapter<LocalAnnouncementEntity> {
    /**
     * The owning DAO; the adapter keeps it, but binding reads only the entity passed in.
     */
    final LocalAnnouncementDaoImpl dao;

    public AnnouncementInsertAdapter(LocalAnnouncementDaoImpl localAnnouncementDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        dao = localAnnouncementDaoImpl;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an entity that still has the default id 0 is
        // not stored under key 0 and the database chooses its key. An id such as 42 passes through
        // unchanged and, with OR REPLACE, overwrites the row that already has id 42.
        return "INSERT OR REPLACE INTO `local_announcements` (`id`,`bucket`,`remoteId`,`message`,`senderUsername`,`recipientUsername`,`isPrivate`,`dateCreated`,`attachmentUrl`,`attachmentName`,`attachmentMimeType`,`attachmentKind`,`isPinned`,`pinnedAt`,`pinnedByUsername`,`syncUuid`,`version`,`sourceNodeId`,`deletedAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, LocalAnnouncementEntity announcementEntity) {
        // Parameter 1 is the id that nullif inspects; it is a primitive, so no null check is
        // needed.
        supportSQLiteStatement.bindLong(1, announcementEntity.getId());
        // bindString does not take null, so every nullable text field is checked first and sent as
        // SQL NULL when absent; the same pattern repeats for each string column below.
        if (announcementEntity.getBucket() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, announcementEntity.getBucket());
        }
        supportSQLiteStatement.bindLong(3, announcementEntity.getRemoteId());
        if (announcementEntity.getMessage() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, announcementEntity.getMessage());
        }
        if (announcementEntity.getSenderUsername() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, announcementEntity.getSenderUsername());
        }
        if (announcementEntity.getRecipientUsername() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, announcementEntity.getRecipientUsername());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false, and
        // reading it back needs a non-zero test.
        supportSQLiteStatement.bindLong(7, (long) (announcementEntity.isPrivate() ? 1 : 0));
        if (announcementEntity.getDateCreated() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, announcementEntity.getDateCreated());
        }
        if (announcementEntity.getAttachmentUrl() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, announcementEntity.getAttachmentUrl());
        }
        if (announcementEntity.getAttachmentName() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, announcementEntity.getAttachmentName());
        }
        if (announcementEntity.getAttachmentMimeType() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, announcementEntity.getAttachmentMimeType());
        }
        if (announcementEntity.getAttachmentKind() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, announcementEntity.getAttachmentKind());
        }
        supportSQLiteStatement.bindLong(13, (long) (announcementEntity.isPinned() ? 1 : 0));
        if (announcementEntity.getPinnedAt() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, announcementEntity.getPinnedAt());
        }
        if (announcementEntity.getPinnedByUsername() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, announcementEntity.getPinnedByUsername());
        }
        if (announcementEntity.getSyncUuid() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, announcementEntity.getSyncUuid());
        }
        // version is a primitive long and is bound directly, like remoteId at parameter 3.
        supportSQLiteStatement.bindLong(17, announcementEntity.getVersion());
        if (announcementEntity.getSourceNodeId() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, announcementEntity.getSourceNodeId());
        }
        if (announcementEntity.getDeletedAt() == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19, announcementEntity.getDeletedAt());
        }
        // updatedAt fills parameter 20, the last of the twenty placeholders.
        if (announcementEntity.getUpdatedAt() == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindString(20, announcementEntity.getUpdatedAt());
        }
    }
}
