/*
 * Writes removed-class student cache state entities, each holding an owner admin username, class
 * id and cachedAt, into their table with INSERT OR REPLACE.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalRemovedClassCacheStateInsertAdapter extends EntityInsertionAdapter {
	final RemovedClassStudentCacheDao daoImpl;

	public LocalRemovedClassCacheStateInsertAdapter(final RemovedClassStudentCacheDao daoImpl, final RoomDatabase database) {
		super(database);
		this.daoImpl = daoImpl;
	}
	
	@Override
	public final String createQuery() {
		// nullif turns an id of 0 into NULL so SQLite assigns the key. A nonzero id is kept and,
		// through OR REPLACE, replaces a row it conflicts with.
		return "INSERT OR REPLACE INTO `local_educator_removed_class_student_cache_state` (`id`,`ownerAdminUsername`,`classId`,`cachedAt`) VALUES (nullif(?, 0),?,?,?)";
	}
	
	@Override
	public final void bind(final SupportSQLiteStatement statement, final Object entity) {
		// Objects of any other type fail this cast. Each string property is bound as NULL when
		// absent, in the column order of the query.
		final LocalEducatorRemovedClassStudentCacheStateEntity value = (LocalEducatorRemovedClassStudentCacheStateEntity)entity;
		statement.bindLong(1, value.getId());
		if (value.getOwnerAdminUsername() == null) {
			statement.bindNull(2);
		}
		else {
			statement.bindString(2, value.getOwnerAdminUsername());
		}
		if (value.getClassId() == null) {
			statement.bindNull(3);
		}
		else {
			statement.bindString(3, value.getClassId());
		}
		if (value.getCachedAt() == null) {
			statement.bindNull(4);
		}
		else {
			statement.bindString(4, value.getCachedAt());
		}
	}
}
