/*
 * Writes class post media entities into local_class_post_media with INSERT OR REPLACE, binding
 * thirteen values in the query's column order.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalClassPostMediaInsertAdapter extends EntityInsertionAdapter {
	public LocalClassPostMediaInsertAdapter(final ClassDaoImpl dao, final RoomDatabase database) {
		super(database);
	}
	
	@Override
	public final String createQuery() {
		// As with posts, nullif turns an id of 0 into NULL so SQLite picks the key. Any other id
		// is kept and, through OR REPLACE, replaces a row it conflicts with.
		return "INSERT OR REPLACE INTO `local_class_post_media` (`id`,`mediaId`,`postId`,`mediaType`,`fileUrl`,`thumbnailUrl`,`localFileUri`,`localThumbnailUri`,`width`,`height`,`fileSize`,`contentType`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
	}
	
	@Override
	public final void bind(final SupportSQLiteStatement statement, final Object entity) {
		// The entity must be a LocalClassPostMediaEntity. String properties get bindNull when
		// absent, while width, height and fileSize have no null branch.
		final LocalClassPostMediaEntity value = (LocalClassPostMediaEntity)entity;
		statement.bindLong(1, value.getId());
		if (value.getMediaId() == null) {
			statement.bindNull(2);
		}
		else {
			statement.bindString(2, value.getMediaId());
		}
		if (value.getPostId() == null) {
			statement.bindNull(3);
		}
		else {
			statement.bindString(3, value.getPostId());
		}
		if (value.getMediaType() == null) {
			statement.bindNull(4);
		}
		else {
			statement.bindString(4, value.getMediaType());
		}
		if (value.getFileUrl() == null) {
			statement.bindNull(5);
		}
		else {
			statement.bindString(5, value.getFileUrl());
		}
		if (value.getThumbnailUrl() == null) {
			statement.bindNull(6);
		}
		else {
			statement.bindString(6, value.getThumbnailUrl());
		}
		if (value.getLocalFileUri() == null) {
			statement.bindNull(7);
		}
		else {
			statement.bindString(7, value.getLocalFileUri());
		}
		if (value.getLocalThumbnailUri() == null) {
			statement.bindNull(8);
		}
		else {
			statement.bindString(8, value.getLocalThumbnailUri());
		}
		// These three are passed straight to bindLong, so their getters must return numbers, never
		// null.
		statement.bindLong(9, value.getWidth());
		statement.bindLong(10, value.getHeight());
		statement.bindLong(11, value.getFileSize());
		if (value.getContentType() == null) {
			statement.bindNull(12);
		}
		else {
			statement.bindString(12, value.getContentType());
		}
		if (value.getUpdatedAt() == null) {
			statement.bindNull(13);
		}
		else {
			statement.bindString(13, value.getUpdatedAt());
		}
	}
}
