/*
 * Loads class posts together with their media lists for one prepared query. Inside a single
 * transaction it walks the result rows twice. The first pass gathers each distinct postId into a
 * map of empty lists, and the DAO's loadMediaForPosts receives that map. The second pass builds a
 * LocalClassPostEntity per row and pairs it with its list as a LocalClassPostWithMedia. The
 * statement is released when the call ends, so each instance serves one call.
 */
package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AnnouncementWithCommentsCallable implements Callable {
    final ClassDaoImpl dao;

    final RoomSQLiteQuery statement;

    public AnnouncementWithCommentsCallable(ClassDaoImpl classDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        dao = classDaoImpl;
        statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // The post query and the media lookup both run inside this one transaction, so they read
        // the database together rather than as two separate operations.
        ClassDaoImpl.getDb(dao).beginTransaction();
        try {
            // Passing true lets Room copy an oversized result into memory; the rows are walked
            // twice, so the whole result has to stay readable.
            Cursor cursor = androidx.room.util.DBUtil.query(ClassDaoImpl.getDb(dao), statement, true);
            try {
                int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int postIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postId");
                int postTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postType");
                int textIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int pinnedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int postUpdatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postUpdatedAt");
                int backgroundColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                int fontFamilyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fontFamily");
                int fontSizeSpIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fontSizeSp");
                int classIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classId");
                int classNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "className");
                int sectionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "section");
                int subjectIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subject");
                int classCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "classCode");
                int educatorUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "educatorUsername");
                int educatorNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "educatorName");
                int authorUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorUsername");
                int authorFullNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorFullName");
                int authorProfilePictureIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorProfilePicture");
                int likeCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "likeCount");
                int commentCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
                int shareCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shareCount");
                int likedByMeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "likedByMe");
                int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                // Collect the post ids first so their media can be loaded in one pass
                ArrayMap mediaByPostId = new ArrayMap(0);
                while (cursor.moveToNext()) {
                    String postId = cursor.isNull(postIdIndex) ? null : cursor.getString(postIdIndex);
                    // A null postId adds no key, and containsKey keeps repeats from replacing a
                    // list: rows with postIds a, a, b leave exactly two keys, a and b.
                    if (postId != null && !mediaByPostId.containsKey(postId)) {
                        mediaByPostId.put(postId, new ArrayList());
                    }
                }
                // Rewinding to position -1 lets the next moveToNext land on the first row again;
                // without it the second loop would find the cursor exhausted and return an empty
                // list.
                cursor.moveToPosition(-1);
                // The map goes to the DAO before any entity is built, and the second pass takes
                // each post's list out of this same map, so whatever the DAO puts in those lists
                // appears in the results.
                dao.loadMediaForPosts(mediaByPostId);
                ArrayList results = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Nullable text columns are checked with isNull so they stay null. pinned and
                    // likedByMe are stored as integers and become true for any non-zero value,
                    // while fontSizeSp and the three counts are read as plain ints.
                    LocalClassPostEntity post = new LocalClassPostEntity(cursor.getLong(idIndex), cursor.isNull(postIdIndex) ? null : cursor.getString(postIdIndex), cursor.isNull(postTypeIndex) ? null : cursor.getString(postTypeIndex), cursor.isNull(textIndex) ? null : cursor.getString(textIndex), cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex), cursor.getInt(pinnedIndex) != 0, cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex), cursor.isNull(postUpdatedAtIndex) ? null : cursor.getString(postUpdatedAtIndex), cursor.isNull(backgroundColorIndex) ? null : cursor.getString(backgroundColorIndex), cursor.isNull(fontFamilyIndex) ? null : cursor.getString(fontFamilyIndex), cursor.getInt(fontSizeSpIndex), cursor.isNull(classIdIndex) ? null : cursor.getString(classIdIndex), cursor.isNull(classNameIndex) ? null : cursor.getString(classNameIndex), cursor.isNull(sectionIndex) ? null : cursor.getString(sectionIndex), cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex), cursor.isNull(classCodeIndex) ? null : cursor.getString(classCodeIndex), cursor.isNull(educatorUsernameIndex) ? null : cursor.getString(educatorUsernameIndex), cursor.isNull(educatorNameIndex) ? null : cursor.getString(educatorNameIndex), cursor.isNull(authorUsernameIndex) ? null : cursor.getString(authorUsernameIndex), cursor.isNull(authorFullNameIndex) ? null : cursor.getString(authorFullNameIndex), cursor.isNull(authorProfilePictureIndex) ? null : cursor.getString(authorProfilePictureIndex), cursor.getInt(likeCountIndex), cursor.getInt(commentCountIndex), cursor.getInt(shareCountIndex), cursor.getInt(likedByMeIndex) != 0, cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                    // Rows with a null postId get a new empty list; rows sharing a postId share
                    // the very same list object from the map.
                    ArrayList list = cursor.isNull(postIdIndex) ? new ArrayList() : (ArrayList) mediaByPostId.get(cursor.getString(postIdIndex));
                    results.add(new LocalClassPostWithMedia(post, list));
                }
                // Reached only when every row mapped without an exception; otherwise
                // endTransaction ends the transaction without it being marked successful.
                ClassDaoImpl.getDb(dao).setTransactionSuccessful();
                return results;
            } finally {
                // The cursor is closed and the statement released on success and failure alike,
                // before the outer finally ends the transaction.
                cursor.close();
                statement.release();
            }
        } finally {
            ClassDaoImpl.getDb(dao).endTransaction();
        }
    }
}
