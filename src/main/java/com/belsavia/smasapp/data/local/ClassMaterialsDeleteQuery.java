/*
 * Room-managed reusable DELETE that removes the local_educator_class_materials rows of one owner
 * and one class.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClassMaterialsDeleteQuery extends SharedSQLiteStatement {
    final LocalEducatorClassMaterialDaoImpl dao;

    public ClassMaterialsDeleteQuery(LocalEducatorClassMaterialDaoImpl localEducatorClassMaterialDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        dao = localEducatorClassMaterialDaoImpl;
    }

    @Override
    public final String createQuery() {
        // Argument 1 is the owner username and argument 2 the class id; a row is removed only when
        // both match.
        return "\n        DELETE FROM local_educator_class_materials\n        WHERE ownerAdminUsername = ?\n          AND classId = ?\n        ";
    }
}
