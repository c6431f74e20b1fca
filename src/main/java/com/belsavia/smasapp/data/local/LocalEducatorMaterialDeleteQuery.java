/*
 * Reusable delete of one material row. It matches on all three of owner admin username, class id
 * and material id, bound as parameters 1 to 3 in that order.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LocalEducatorMaterialDeleteQuery extends SharedSQLiteStatement {
	public LocalEducatorMaterialDeleteQuery(final LocalEducatorClassMaterialDaoImpl dao, final RoomDatabase database) {
		super(database);
	}
	
	@Override
	public final String createQuery() {
		return "\n        DELETE FROM local_educator_class_materials\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND materialId = ?\n        ";
	}
}
