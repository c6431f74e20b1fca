/*
 * Reusable update that sets localFileUri on one material row. Parameter 1 is the new URI, and
 * parameters 2 to 4 are the owner admin username, class id and material id.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LocalEducatorMaterialUpdateQuery extends SharedSQLiteStatement {
	public LocalEducatorMaterialUpdateQuery(final LocalEducatorClassMaterialDaoImpl dao, final RoomDatabase database) {
		super(database);
	}
	
	@Override
	public final String createQuery() {
		return "\n        UPDATE local_educator_class_materials\n        SET localFileUri = ?\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n          AND materialId = ?\n        ";
	}
}
