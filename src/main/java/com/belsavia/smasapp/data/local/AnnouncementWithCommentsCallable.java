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
                int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "id");
                int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "postId");
                int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "postType");
                int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "text");
                int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "status");
                int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "pinned");
                int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "createdAt");
                int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "postUpdatedAt");
                int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "backgroundColor");
                int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "fontFamily");
                int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "fontSizeSp");
                int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "classId");
                int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "className");
                int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "section");
                int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "subject");
                int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "classCode");
                int columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "educatorUsername");
                int columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "educatorName");
                int columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "authorUsername");
                int columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "authorFullName");
                int columnIndexOrThrow21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "authorProfilePicture");
                int columnIndexOrThrow22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "likeCount");
                int columnIndexOrThrow23 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "commentCount");
                int columnIndexOrThrow24 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "shareCount");
                int columnIndexOrThrow25 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "likedByMe");
                int columnIndexOrThrow26 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(info, "updatedAt");
                // Collect the post ids first so their media can be loaded in one pass
                ArrayMap arrayMap = new ArrayMap(0);
                while (info.moveToNext()) {
                    String string = info.isNull(columnIndexOrThrow2) ? null : info.getString(columnIndexOrThrow2);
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
                    LocalClassPostEntity post = new LocalClassPostEntity(info.getLong(columnIndexOrThrow), info.isNull(columnIndexOrThrow2) ? null : info.getString(columnIndexOrThrow2), info.isNull(columnIndexOrThrow3) ? null : info.getString(columnIndexOrThrow3), info.isNull(columnIndexOrThrow4) ? null : info.getString(columnIndexOrThrow4), info.isNull(columnIndexOrThrow5) ? null : info.getString(columnIndexOrThrow5), info.getInt(columnIndexOrThrow6) != 0, info.isNull(columnIndexOrThrow7) ? null : info.getString(columnIndexOrThrow7), info.isNull(columnIndexOrThrow8) ? null : info.getString(columnIndexOrThrow8), info.isNull(columnIndexOrThrow9) ? null : info.getString(columnIndexOrThrow9), info.isNull(columnIndexOrThrow10) ? null : info.getString(columnIndexOrThrow10), info.getInt(columnIndexOrThrow11), info.isNull(columnIndexOrThrow12) ? null : info.getString(columnIndexOrThrow12), info.isNull(columnIndexOrThrow13) ? null : info.getString(columnIndexOrThrow13), info.isNull(columnIndexOrThrow14) ? null : info.getString(columnIndexOrThrow14), info.isNull(columnIndexOrThrow15) ? null : info.getString(columnIndexOrThrow15), info.isNull(columnIndexOrThrow16) ? null : info.getString(columnIndexOrThrow16), info.isNull(columnIndexOrThrow17) ? null : info.getString(columnIndexOrThrow17), info.isNull(columnIndexOrThrow18) ? null : info.getString(columnIndexOrThrow18), info.isNull(columnIndexOrThrow19) ? null : info.getString(columnIndexOrThrow19), info.isNull(columnIndexOrThrow20) ? null : info.getString(columnIndexOrThrow20), info.isNull(columnIndexOrThrow21) ? null : info.getString(columnIndexOrThrow21), info.getInt(columnIndexOrThrow22), info.getInt(columnIndexOrThrow23), info.getInt(columnIndexOrThrow24), info.getInt(columnIndexOrThrow25) != 0, info.isNull(columnIndexOrThrow26) ? null : info.getString(columnIndexOrThrow26));
                    // Posts with a null postId get their own empty list.
                    ArrayList list = info.isNull(columnIndexOrThrow2) ? new ArrayList() : (ArrayList) arrayMap.get(info.getString(columnIndexOrThrow2));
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
