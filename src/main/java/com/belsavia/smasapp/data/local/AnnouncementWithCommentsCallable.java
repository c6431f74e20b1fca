package com.belsavia.smasapp.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Loads class posts together with each post's media list.
 */
public final class AnnouncementWithCommentsCallable implements Callable {
    final ClassDaoImpl dao;

    final RoomSQLiteQuery statement;

    public AnnouncementWithCommentsCallable(ClassDaoImpl classDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        dao = classDaoImpl;
        statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // The transaction keeps the post query and the media query seeing the same data.
        ClassDaoImpl.getDb(dao).beginTransaction();
        try {
            // The true argument lets the cursor be read from the start again, which the second
            // pass needs.
            Cursor info = androidx.room.util.DBUtil.query(ClassDaoImpl.getDb(dao), statement, true);
            try {
                int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "id");
                int postIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "postId");
                int postTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "postType");
                int textIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "text");
                int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "status");
                int pinnedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "pinned");
                int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "createdAt");
                int postUpdatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "postUpdatedAt");
                int backgroundColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "backgroundColor");
                int fontFamilyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "fontFamily");
                int fontSizeSpIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "fontSizeSp");
                int classIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "classId");
                int classNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "className");
                int sectionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "section");
                int subjectIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "subject");
                int classCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "classCode");
                int educatorUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "educatorUsername");
                int educatorNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "educatorName");
                int authorUsernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "authorUsername");
                int authorFullNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "authorFullName");
                int authorProfilePictureIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "authorProfilePicture");
                int likeCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "likeCount");
                int commentCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "commentCount");
                int shareCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "shareCount");
                int likedByMeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "likedByMe");
                int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "updatedAt");
                // Collect the post ids first so their media can be loaded in one pass
                ArrayMap arrayMap = new ArrayMap(0);
                while (info.moveToNext()) {
                    String string = info.isNull(postIdIndex) ? null : info.getString(postIdIndex);
                    if (string != null && !arrayMap.containsKey(string)) {
                        arrayMap.put(string, new ArrayList());
                    }
                }
                // Moves back to just before the first row so the second while loop starts at row
                // one.
                info.moveToPosition(-1);
                // Fills the lists in the map in place, keyed by postId.
                dao.loadMediaForPosts(arrayMap);
                ArrayList arrayList = new ArrayList(info.getCount());
                while (info.moveToNext()) {
                    LocalClassPostEntity post = new LocalClassPostEntity(info.getLong(idIndex), info.isNull(postIdIndex) ? null : info.getString(postIdIndex), info.isNull(postTypeIndex) ? null : info.getString(postTypeIndex), info.isNull(textIndex) ? null : info.getString(textIndex), info.isNull(statusIndex) ? null : info.getString(statusIndex), info.getInt(pinnedIndex) != 0, info.isNull(createdAtIndex) ? null : info.getString(createdAtIndex), info.isNull(postUpdatedAtIndex) ? null : info.getString(postUpdatedAtIndex), info.isNull(backgroundColorIndex) ? null : info.getString(backgroundColorIndex), info.isNull(fontFamilyIndex) ? null : info.getString(fontFamilyIndex), info.getInt(fontSizeSpIndex), info.isNull(classIdIndex) ? null : info.getString(classIdIndex), info.isNull(classNameIndex) ? null : info.getString(classNameIndex), info.isNull(sectionIndex) ? null : info.getString(sectionIndex), info.isNull(subjectIndex) ? null : info.getString(subjectIndex), info.isNull(classCodeIndex) ? null : info.getString(classCodeIndex), info.isNull(educatorUsernameIndex) ? null : info.getString(educatorUsernameIndex), info.isNull(educatorNameIndex) ? null : info.getString(educatorNameIndex), info.isNull(authorUsernameIndex) ? null : info.getString(authorUsernameIndex), info.isNull(authorFullNameIndex) ? null : info.getString(authorFullNameIndex), info.isNull(authorProfilePictureIndex) ? null : info.getString(authorProfilePictureIndex), info.getInt(likeCountIndex), info.getInt(commentCountIndex), info.getInt(shareCountIndex), info.getInt(likedByMeIndex) != 0, info.isNull(updatedAtIndex) ? null : info.getString(updatedAtIndex));
                    // Posts with a null postId get their own empty list.
                    ArrayList list = info.isNull(postIdIndex) ? new ArrayList() : (ArrayList) arrayMap.get(info.getString(postIdIndex));
                    arrayList.add(new LocalClassPostWithMedia(post, list));
                }
                // Marked successful only after every row is mapped, so a mapping failure ends the
                // transaction without committing.
                ClassDaoImpl.getDb(dao).setTransactionSuccessful();
                return arrayList;
            } finally {
                info.close();
                statement.release();
            }
        } finally {
            ClassDaoImpl.getDb(dao).endTransaction();
        }
    }
}
