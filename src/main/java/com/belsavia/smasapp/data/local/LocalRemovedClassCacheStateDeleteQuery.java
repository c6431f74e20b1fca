/*
 * Reusable delete of the removed-class student cache state rows for one class. It matches on owner
 * admin username as parameter 1 and class id as parameter 2.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LocalRemovedClassCacheStateDeleteQuery extends SharedSQLiteStatement {
	final RemovedClassStudentCacheDao daoImpl;

	public LocalRemovedClassCacheStateDeleteQuery(final RemovedClassStudentCacheDao daoImpl, final RoomDatabase database) {
		super(database);
		this.daoImpl = daoImpl;
	}
	
	@Override
	public final String createQuery() {
		return "\n        DELETE FROM local_educator_removed_class_student_cache_state\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n    ";
	}
}
