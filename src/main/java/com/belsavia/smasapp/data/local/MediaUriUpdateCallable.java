/*
 * Writes a new local file URI, local thumbnail URI and updatedAt to the media row matched by
 * mediaId, through an update statement that ClassDaoImpl prepares and shares. call binds the four
 * values, runs the update in its own transaction and hands the statement back to ClassDaoImpl; its
 * Kotlin Unit result carries no data.
 */
package com.belsavia.smasapp.data.local;

import java.util.concurrent.Callable;

public final class MediaUriUpdateCallable implements Callable {
    /**
     * The values are captured at construction and bound on each call, so running the same instance
     * twice applies the same update twice.
     */
    final ClassDaoImpl classDao;
    final String localFileUri;
    final String localThumbnailUri;
    final String updatedAt;
    final String mediaId;

    public MediaUriUpdateCallable(ClassDaoImpl classDao, String localFileUri, String localThumbnailUri, String updatedAt, String mediaId) {
        this.classDao = classDao;
        this.localFileUri = localFileUri;
        this.localThumbnailUri = localThumbnailUri;
        this.updatedAt = updatedAt;
        this.mediaId = mediaId;
    }

    @Override
    public final Object call() {
        // acquire hands out the shared compiled statement, and it must be released after use; the
        // outer finally below does this even when the update throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = ClassDaoImpl.getPreparedStmtOfUpdateLocalMediaUris(this.classDao).acquire();
        // Parameters 1 to 4 are bound in the order file URI, thumbnail URI, updatedAt, mediaId. A
        // null value writes NULL instead of going through bindString.
        if (this.localFileUri == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, this.localFileUri);
        }
        if (this.localThumbnailUri == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, this.localThumbnailUri);
        }
        if (this.updatedAt == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, this.updatedAt);
        }
        if (this.mediaId == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindString(4, this.mediaId);
        }
        try {
            ClassDaoImpl.getDb(this.classDao).beginTransaction();
            try {
                // The count of changed rows is dropped, so a mediaId that matches no row completes
                // without an error.
                _stmt.executeUpdateDelete();
                // Reached only when the update succeeds; otherwise endTransaction rolls the change
                // back.
                ClassDaoImpl.getDb(this.classDao).setTransactionSuccessful();
            } finally {
                ClassDaoImpl.getDb(this.classDao).endTransaction();
            }
        } finally {
            ClassDaoImpl.getPreparedStmtOfUpdateLocalMediaUris(this.classDao).release(_stmt);
        }
        return kotlin.Unit.INSTANCE;
    }
}
