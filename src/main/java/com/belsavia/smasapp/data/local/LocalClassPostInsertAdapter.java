/*
 * Writes class post entities into local_class_posts with INSERT OR REPLACE, binding each of the 26
 * entity properties to its placeholder in the query's column order. Room's EntityInsertionAdapter
 * builds the statement from createQuery and calls bind for each entity before executing it.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalClassPostInsertAdapter extends EntityInsertionAdapter {
	/**
	 * The DAO argument is not kept; only the database goes to the superclass.
	 */
	public LocalClassPostInsertAdapter(final ClassDaoImpl dao, final RoomDatabase database) {
		super(database);
	}
	
	@Override
	public final String createQuery() {
		// nullif(?, 0) turns an id of 0 into NULL, so a new entity is stored with a key SQLite
		// assigns for an integer primary key. Any other id is written as given and, through OR
		// REPLACE, overwrites a row it conflicts with. The column list and the placeholders must
		// stay in the same order as the bind indexes.
		return "INSERT OR REPLACE INTO `local_class_posts` (`id`,`postId`,`postType`,`text`,`status`,`pinned`,`createdAt`,`postUpdatedAt`,`backgroundColor`,`fontFamily`,`fontSizeSp`,`classId`,`className`,`section`,`subject`,`classCode`,`educatorUsername`,`educatorName`,`authorUsername`,`authorFullName`,`authorProfilePicture`,`likeCount`,`commentCount`,`shareCount`,`likedByMe`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}
	
	@Override
	public final void bind(final SupportSQLiteStatement statement, final Object entity) {
		// The entity must be a LocalClassPostEntity; any other type fails this cast. Each nullable
		// string property gets bindNull when absent and bindString otherwise.
		final LocalClassPostEntity value = (LocalClassPostEntity)entity;
		statement.bindLong(1, value.getId());
		if (value.getPostId() == null) {
			statement.bindNull(2);
		}
		else {
			statement.bindString(2, value.getPostId());
		}
		if (value.getPostType() == null) {
			statement.bindNull(3);
		}
		else {
			statement.bindString(3, value.getPostType());
		}
		if (value.getText() == null) {
			statement.bindNull(4);
		}
		else {
			statement.bindString(4, value.getText());
		}
		if (value.getStatus() == null) {
			statement.bindNull(5);
		}
		else {
			statement.bindString(5, value.getStatus());
		}
		// Booleans are stored as integers, so pinned true becomes 1 and false becomes 0.
		statement.bindLong(6, value.getPinned() ? 1L : 0L);
		if (value.getCreatedAt() == null) {
			statement.bindNull(7);
		}
		else {
			statement.bindString(7, value.getCreatedAt());
		}
		if (value.getPostUpdatedAt() == null) {
			statement.bindNull(8);
		}
		else {
			statement.bindString(8, value.getPostUpdatedAt());
		}
		if (value.getBackgroundColor() == null) {
			statement.bindNull(9);
		}
		else {
			statement.bindString(9, value.getBackgroundColor());
		}
		if (value.getFontFamily() == null) {
			statement.bindNull(10);
		}
		else {
			statement.bindString(10, value.getFontFamily());
		}
		// fontSizeSp has no null branch and is bound directly as a number, like the three counts
		// further down.
		statement.bindLong(11, value.getFontSizeSp());
		if (value.getClassId() == null) {
			statement.bindNull(12);
		}
		else {
			statement.bindString(12, value.getClassId());
		}
		if (value.getClassName() == null) {
			statement.bindNull(13);
		}
		else {
			statement.bindString(13, value.getClassName());
		}
		if (value.getSection() == null) {
			statement.bindNull(14);
		}
		else {
			statement.bindString(14, value.getSection());
		}
		if (value.getSubject() == null) {
			statement.bindNull(15);
		}
		else {
			statement.bindString(15, value.getSubject());
		}
		if (value.getClassCode() == null) {
			statement.bindNull(16);
		}
		else {
			statement.bindString(16, value.getClassCode());
		}
		if (value.getEducatorUsername() == null) {
			statement.bindNull(17);
		}
		else {
			statement.bindString(17, value.getEducatorUsername());
		}
		if (value.getEducatorName() == null) {
			statement.bindNull(18);
		}
		else {
			statement.bindString(18, value.getEducatorName());
		}
		if (value.getAuthorUsername() == null) {
			statement.bindNull(19);
		}
		else {
			statement.bindString(19, value.getAuthorUsername());
		}
		if (value.getAuthorFullName() == null) {
			statement.bindNull(20);
		}
		else {
			statement.bindString(20, value.getAuthorFullName());
		}
		if (value.getAuthorProfilePicture() == null) {
			statement.bindNull(21);
		}
		else {
			statement.bindString(21, value.getAuthorProfilePicture());
		}
		statement.bindLong(22, value.getLikeCount());
		statement.bindLong(23, value.getCommentCount());
		statement.bindLong(24, value.getShareCount());
		// likedByMe uses the same 1/0 encoding as pinned, so readers must treat any nonzero value
		// as true.
		statement.bindLong(25, value.getLikedByMe() ? 1L : 0L);
		if (value.getUpdatedAt() == null) {
			statement.bindNull(26);
		}
		else {
			statement.bindString(26, value.getUpdatedAt());
		}
	}
}
