/*
 * Reusable statement that deletes every row of local_class_posts. It takes no parameters, so it
 * cannot be narrowed to one class.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LocalClassPostsDeleteQuery extends SharedSQLiteStatement {
	public LocalClassPostsDeleteQuery(final ClassDaoImpl dao, final RoomDatabase database) {
		super(database);
	}
	
	@Override
	public final String createQuery() {
		return "DELETE FROM local_class_posts";
	}
}
