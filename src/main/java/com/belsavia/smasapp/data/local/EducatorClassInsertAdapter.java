package com.belsavia.smasapp.data.local;

/**
 * Writes LocalEducatorClassEntity rows into local_educator_classes, replacing any row that clashes
 * on a key.
 */
public final class EducatorClassInsertAdapter extends androidx.room.g_2 {
    final EducatorClassDao this$0;

    public EducatorClassInsertAdapter(EducatorClassDao educatorClassDao, androidx.room.q_2 db) {
        super(db);
        this.this$0 = educatorClassDao;
    }

    @Override // androidx.room.g_2
    public final String c() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns a new row id; any other
        // id replaces that row.
        return "INSERT OR REPLACE INTO `local_educator_classes` (`id`,`ownerAdminUsername`,`classId`,`className`,`section`,`subject`,`subjectCode`,`classCode`,`status`,`semester`,`schoolYear`,`educatorUsername`,`educatorName`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.g_2
    public final void e(R2.i_2 statement, Object o) {
        // Parameter indexes run from 1 and must follow the column order in the INSERT text above.
        LocalEducatorClassEntity entity = (LocalEducatorClassEntity) o;
        statement.G(1, entity.getId());
        // Every text column binds NULL for a null value, since k takes only a non-null string.
        if (entity.getOwnerAdminUsername() == null) {
            statement.u(2);
        } else {
            statement.k(2, entity.getOwnerAdminUsername());
        }
        if (entity.getClassId() == null) {
            statement.u(3);
        } else {
            statement.k(3, entity.getClassId());
        }
        if (entity.getClassName() == null) {
            statement.u(4);
        } else {
            statement.k(4, entity.getClassName());
        }
        if (entity.getSection() == null) {
            statement.u(5);
        } else {
            statement.k(5, entity.getSection());
        }
        if (entity.getSubject() == null) {
            statement.u(6);
        } else {
            statement.k(6, entity.getSubject());
        }
        if (entity.getSubjectCode() == null) {
            statement.u(7);
        } else {
            statement.k(7, entity.getSubjectCode());
        }
        if (entity.getClassCode() == null) {
            statement.u(8);
        } else {
            statement.k(8, entity.getClassCode());
        }
        if (entity.getStatus() == null) {
            statement.u(9);
        } else {
            statement.k(9, entity.getStatus());
        }
        if (entity.getSemester() == null) {
            statement.u(10);
        } else {
            statement.k(10, entity.getSemester());
        }
        if (entity.getSchoolYear() == null) {
            statement.u(11);
        } else {
            statement.k(11, entity.getSchoolYear());
        }
        if (entity.getEducatorUsername() == null) {
            statement.u(12);
        } else {
            statement.k(12, entity.getEducatorUsername());
        }
        if (entity.getEducatorName() == null) {
            statement.u(13);
        } else {
            statement.k(13, entity.getEducatorName());
        }
        if (entity.getUpdatedAt() == null) {
            statement.u(14);
        } else {
            statement.k(14, entity.getUpdatedAt());
        }
    }
}
