/*
 * Reusable delete of announcements whose bucket matches the bound value as a LIKE prefix, so
 * binding "abc" also removes "abcd".
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LocalAnnouncementDeleteQuery extends SharedSQLiteStatement {
	public LocalAnnouncementDeleteQuery(final LocalAnnouncementDaoImpl dao, final RoomDatabase database) {
		super(database);
	}
	
	@Override
	public final String createQuery() {
		return "DELETE FROM local_announcements WHERE bucket LIKE ? || '%'";
	}
}
