/*
 * Reads class posts from the caller's query and pairs each one with a media list, all inside one
 * transaction. It scans the cursor twice. The first pass collects distinct post ids into a map of
 * empty lists, and the map then goes to the DAO's loadMediaForPosts. The second pass builds one
 * LocalClassPostEntity per row and wraps it with the list stored under its post id. Each call
 * closes the cursor, releases the query and ends the transaction it began, on success or on
 * failure.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

public final class LocalClassPostsQueryCallable implements java.util.concurrent.Callable {
	final ClassDaoImpl classDao;
	/**
	 * This is the caller's prepared query. It is released in the finally block, so each instance
	 * can run only once.
	 */
	final RoomSQLiteQuery statement;

	public LocalClassPostsQueryCallable(final ClassDaoImpl classDao, final RoomSQLiteQuery statement) {
		this.classDao = classDao;
		this.statement = statement;
	}
	
	@Override
	public final Object call() {
		ArrayList<LocalClassPostWithMedia> result;
		// The post scan and the loadMediaForPosts call both run inside this one transaction, so
		// they work against the same database state.
		final RoomDatabase database = ClassDaoImpl.getDb(this.classDao);
		database.beginTransaction();
		try {
			// No cancellation signal is passed, so once the query starts it cannot be cancelled
			// from here.
			final Cursor cursor = androidx.room.util.DBUtil.query(ClassDaoImpl.getDb(this.classDao), this.statement, true, null);
			try {
				// getColumnIndexOrThrow throws if the query omits any of these 26 columns. The
				// bound query must therefore select every column of local_class_posts, for example
				// with SELECT *.
				final int indexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
				final int indexOfPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postId");
				final int indexOfPostType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postType");
				final int indexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
				final int indexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
				final int indexOfPinned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
				final int indexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
				final int indexOfPostUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postUpdatedAt");
				final int indexOfBackgroundColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
				final int indexOfFontFamily = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fontFamily");
				final int indexOfFontSizeSp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fontSizeSp");
				final int indexOfClassId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classId");
				final int indexOfClassName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "className");
				final int indexOfSection = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "section");
				final int indexOfSubject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subject");
				final int indexOfClassCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classCode");
				final int indexOfEducatorUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "educatorUsername");
				final int indexOfEducatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "educatorName");
				final int indexOfAuthorUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorUsername");
				final int indexOfAuthorFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorFullName");
				final int indexOfAuthorProfilePicture = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorProfilePicture");
				final int indexOfLikeCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "likeCount");
				final int indexOfCommentCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
				final int indexOfShareCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shareCount");
				final int indexOfLikedByMe = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "likedByMe");
				final int indexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
				// First pass: collect the post ids whose media has to be loaded.
				final androidx.collection.ArrayMap mediaByPostId = new androidx.collection.ArrayMap(0);
				// Each distinct non-null postId gets one empty list: containsKey skips repeats and
				// null ids are ignored. For example, rows with ids a, a and null leave a single
				// key a.
				while (cursor.moveToNext()) {
					final String key = cursor.isNull(indexOfPostId) ? null : cursor.getString(indexOfPostId);
					if (key != null) {
						if (mediaByPostId.containsKey(key)) {
							continue;
						}
						mediaByPostId.put(key, new ArrayList());
					}
				}
				// Rewinds to before the first row so the second loop's moveToNext starts at row 0.
				// Without this the second loop would find no rows.
				cursor.moveToPosition(-1);
				// The map goes to loadMediaForPosts before any wrapper is built. The lists
				// attached below are the map's own instances, so whatever that call puts into them
				// is what each post carries.
				this.classDao.loadMediaForPosts(mediaByPostId);
				// The capacity equals the row count, since each row yields exactly one wrapper.
				result = new ArrayList<LocalClassPostWithMedia>(cursor.getCount());
				while (cursor.moveToNext()) {
					final long id = cursor.getLong(indexOfId);
					final String postId;
					if (cursor.isNull(indexOfPostId)) {
						postId = null;
					}
					else {
						postId = cursor.getString(indexOfPostId);
					}
					final String postType;
					if (cursor.isNull(indexOfPostType)) {
						postType = null;
					}
					else {
						postType = cursor.getString(indexOfPostType);
					}
					final String text;
					if (cursor.isNull(indexOfText)) {
						text = null;
					}
					else {
						text = cursor.getString(indexOfText);
					}
					final String status;
					if (cursor.isNull(indexOfStatus)) {
						status = null;
					}
					else {
						status = cursor.getString(indexOfStatus);
					}
					// Stored integers become booleans by a nonzero test, so 1 and also 2 read as
					// true.
					final boolean pinned = cursor.getInt(indexOfPinned) != 0;
					final String createdAt;
					if (cursor.isNull(indexOfCreatedAt)) {
						createdAt = null;
					}
					else {
						createdAt = cursor.getString(indexOfCreatedAt);
					}
					final String postUpdatedAt;
					if (cursor.isNull(indexOfPostUpdatedAt)) {
						postUpdatedAt = null;
					}
					else {
						postUpdatedAt = cursor.getString(indexOfPostUpdatedAt);
					}
					final String backgroundColor;
					if (cursor.isNull(indexOfBackgroundColor)) {
						backgroundColor = null;
					}
					else {
						backgroundColor = cursor.getString(indexOfBackgroundColor);
					}
					final String fontFamily;
					if (cursor.isNull(indexOfFontFamily)) {
						fontFamily = null;
					}
					else {
						fontFamily = cursor.getString(indexOfFontFamily);
					}
					final int fontSizeSp = cursor.getInt(indexOfFontSizeSp);
					final String classId;
					if (cursor.isNull(indexOfClassId)) {
						classId = null;
					}
					else {
						classId = cursor.getString(indexOfClassId);
					}
					final String className;
					if (cursor.isNull(indexOfClassName)) {
						className = null;
					}
					else {
						className = cursor.getString(indexOfClassName);
					}
					final String section;
					if (cursor.isNull(indexOfSection)) {
						section = null;
					}
					else {
						section = cursor.getString(indexOfSection);
					}
					final String subject;
					if (cursor.isNull(indexOfSubject)) {
						subject = null;
					}
					else {
						subject = cursor.getString(indexOfSubject);
					}
					final String classCode;
					if (cursor.isNull(indexOfClassCode)) {
						classCode = null;
					}
					else {
						classCode = cursor.getString(indexOfClassCode);
					}
					final String educatorUsername;
					if (cursor.isNull(indexOfEducatorUsername)) {
						educatorUsername = null;
					}
					else {
						educatorUsername = cursor.getString(indexOfEducatorUsername);
					}
					final String educatorName;
					if (cursor.isNull(indexOfEducatorName)) {
						educatorName = null;
					}
					else {
						educatorName = cursor.getString(indexOfEducatorName);
					}
					final String authorUsername;
					if (cursor.isNull(indexOfAuthorUsername)) {
						authorUsername = null;
					}
					else {
						authorUsername = cursor.getString(indexOfAuthorUsername);
					}
					final String authorFullName;
					if (cursor.isNull(indexOfAuthorFullName)) {
						authorFullName = null;
					}
					else {
						authorFullName = cursor.getString(indexOfAuthorFullName);
					}
					final String authorProfilePicture;
					if (cursor.isNull(indexOfAuthorProfilePicture)) {
						authorProfilePicture = null;
					}
					else {
						authorProfilePicture = cursor.getString(indexOfAuthorProfilePicture);
					}
					final int likeCount = cursor.getInt(indexOfLikeCount);
					final int commentCount = cursor.getInt(indexOfCommentCount);
					final int shareCount = cursor.getInt(indexOfShareCount);
					final boolean likedByMe = cursor.getInt(indexOfLikedByMe) != 0;
					final String updatedAt;
					if (cursor.isNull(indexOfUpdatedAt)) {
						updatedAt = null;
					}
					else {
						updatedAt = cursor.getString(indexOfUpdatedAt);
					}
					// Arguments must follow the constructor's parameter order. Swapping two string
					// columns would still compile but would mix up the fields.
					final LocalClassPostEntity localClassPostEntity = new LocalClassPostEntity(id, postId, postType, text, status, pinned, createdAt, postUpdatedAt, backgroundColor, fontFamily, fontSizeSp, classId, className, section, subject, classCode, educatorUsername, educatorName, authorUsername, authorFullName, authorProfilePicture, likeCount, commentCount, shareCount, likedByMe, updatedAt);
					final String mediaKey;
					if (cursor.isNull(indexOfPostId)) {
						mediaKey = null;
					}
					else {
						mediaKey = cursor.getString(indexOfPostId);
					}
					ArrayList<LocalClassPostMediaEntity> list;
					// A non-null key always finds the list put in during the first pass, so posts
					// sharing a postId share one list instance. A post with a null postId gets its
					// own new empty list, not null.
					if (mediaKey != null) {
						list = (ArrayList<LocalClassPostMediaEntity>)mediaByPostId.get(mediaKey);
					}
					else {
						list = new ArrayList<LocalClassPostMediaEntity>();
					}
					result.add(new LocalClassPostWithMedia(localClassPostEntity, list));
				}
				// The transaction is marked successful only after every row is mapped. Any
				// exception skips this, and endTransaction then rolls back.
				ClassDaoImpl.getDb(this.classDao).setTransactionSuccessful();
			}
			finally {
				// The cursor is closed and the query released even on failure. This happens before
				// the transaction ends, because this try is nested inside the transaction's try.
				cursor.close();
				this.statement.release();
			}
		}
		finally {
			ClassDaoImpl.getDb(this.classDao).endTransaction();
		}
		// The result is returned only after endTransaction; a query with no rows gives an empty
		// list, not null.
		return result;
	}
}
