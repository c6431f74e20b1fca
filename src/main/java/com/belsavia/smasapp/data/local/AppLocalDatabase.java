/*
 * Declares the Room database for the app's local cache: one abstract accessor per DAO, a singleton
 * slot, and a chain of schema migrations. The static getters hand off to the
 * AppLocalDatabaseProvider companion, which reaches the private instance and migration fields
 * through the public access$ bridge methods at the bottom.
 */
package com.belsavia.smasapp.data.local;

public abstract class AppLocalDatabase extends androidx.room.RoomDatabase {
    public static final int $stable = 0;
    /**
     * Volatile, so a database stored by one thread through access$setInstance$cp is seen by every
     * other thread that reads access$getInstance$cp.
     */
    private static volatile AppLocalDatabase instance;
    /**
     * One migration object per single version step, from 15→16 up to 24→25. Each is created once
     * here, shared, and reachable only through its matching access$ getter.
     */
    private static final LocalMigration15To16 MIGRATION_15_16 = new LocalMigration15To16();
    private static final LocalMigration16To17 MIGRATION_16_17 = new LocalMigration16To17();
    private static final LocalMigration17To18 MIGRATION_17_18 = new LocalMigration17To18();
    private static final LocalMigration18To19 MIGRATION_18_19 = new LocalMigration18To19();
    private static final TaskSubmissionTablesMigration19To20 MIGRATION_19_20 = new TaskSubmissionTablesMigration19To20();
    private static final PostCommentsRemovedStudentsMigration20To21 MIGRATION_20_21 = new PostCommentsRemovedStudentsMigration20To21();
    private static final StudentClassPayloadMigration MIGRATION_21_22 = new StudentClassPayloadMigration();
    private static final QuizCreatedAtMigration MIGRATION_22_23 = new QuizCreatedAtMigration();
    private static final SubjectCodeMigration MIGRATION_23_24 = new SubjectCodeMigration();
    private static final GradeDraftsMigration MIGRATION_24_25 = new GradeDraftsMigration();
    /**
     * Holds the creation and caching logic; both static entry points below delegate to it.
     */
    public static final AppLocalDatabaseProvider Companion = new AppLocalDatabaseProvider(null);

    /**
     * Lets callers write AppLocalDatabase.getDatabase(context) without naming Companion; whether
     * this differs from getInstance is decided entirely by the provider.
     */
    public static final AppLocalDatabase getDatabase(android.content.Context context) {
        return Companion.getDatabase(context);
    }

    public static final AppLocalDatabase getInstance(android.content.Context context) {
        return Companion.getInstance(context);
    }

    /**
     * Room supplies the bodies of these accessors, and each one returns the DAO for one group of
     * cached tables.
     */
    public abstract LocalAnnouncementDao announcementDao();

    public abstract LocalEducatorClassAttendanceScheduleDao educatorClassAttendanceScheduleDao();

    public abstract LocalEducatorClassStudentDao educatorClassStudentDao();

    public abstract LocalEducatorClassTaskAttachmentDao educatorClassTaskAttachmentDao();

    public abstract LocalEducatorClassTaskDao educatorClassTaskDao();

    public abstract LocalEducatorTaskSubmissionRowDao educatorTaskSubmissionRowDao();

    public abstract LocalGradebookDao gradebookDao();

    public abstract LocalQuizDao quizDao();

    public abstract LocalQuizDetailDao quizDetailDao();

    public abstract LocalResultDao resultDao();

    public abstract LocalSyncQueueDao syncQueueDao();

    public abstract LocalAttendanceRecordDao attendanceRecordDao();

    public abstract LocalAttendanceStudentDao attendanceStudentDao();

    public abstract LocalChatRecipientDao chatRecipientDao();

    public abstract LocalClassPostDao classPostDao();

    public abstract LocalEducatorClassDao educatorClassDao();

    public abstract LocalEducatorClassMaterialDao educatorClassMaterialDao();

    public abstract LocalEducatorClassPostCommentCacheStateDao educatorClassPostCommentCacheStateDao();

    public abstract LocalEducatorClassPostCommentDao educatorClassPostCommentDao();

    public abstract LocalResultDetailDao resultDetailDao();

    public abstract LocalStudentClassPayloadDao studentClassPayloadDao();

    public abstract LocalStudentDao studentDao();

    public abstract LocalSyncStateDao syncStateDao();

    public abstract LocalEducatorRemovedClassStudentCacheStateDao educatorRemovedClassStudentCacheStateDao();

    public abstract LocalEducatorRemovedClassStudentDao educatorRemovedClassStudentDao();

    public abstract LocalEducatorClassAttendanceRecordDao educatorClassAttendanceRecordDao();

    public abstract LocalStudentClassDao studentClassDao();

    public abstract LocalNotificationDao notificationDao();

    public abstract LocalEducatorTaskSubmissionSummaryDao educatorTaskSubmissionSummaryDao();

    public abstract LocalEducatorTaskSubmissionAttachmentDao educatorTaskSubmissionAttachmentDao();

    public abstract LocalEducatorTaskGradeDraftDao educatorTaskGradeDraftDao();

    /**
     * These static bridges let the companion provider read the private migration fields when it
     * assembles the migration list.
     */
    public static final LocalMigration18To19 access$getMIGRATION_18_19$cp() {
        return MIGRATION_18_19;
    }

    public static final TaskSubmissionTablesMigration19To20 access$getMIGRATION_19_20$cp() {
        return MIGRATION_19_20;
    }

    public static final PostCommentsRemovedStudentsMigration20To21 access$getMIGRATION_20_21$cp() {
        return MIGRATION_20_21;
    }

    public static final StudentClassPayloadMigration access$getMIGRATION_21_22$cp() {
        return MIGRATION_21_22;
    }

    public static final QuizCreatedAtMigration access$getMIGRATION_22_23$cp() {
        return MIGRATION_22_23;
    }

    public static final SubjectCodeMigration access$getMIGRATION_23_24$cp() {
        return MIGRATION_23_24;
    }

    public static final GradeDraftsMigration access$getMIGRATION_24_25$cp() {
        return MIGRATION_24_25;
    }

    /**
     * This is the only place in the class that writes the singleton field, and it stores whatever
     * value it is given, including null.
     */
    public static final void access$setInstance$cp(AppLocalDatabase appLocalDatabase) {
        instance = appLocalDatabase;
    }

    /**
     * Returns null until access$setInstance$cp has stored a database.
     */
    public static final AppLocalDatabase access$getInstance$cp() {
        return instance;
    }

    /**
     * These accessors cover the three oldest steps, 15 through 18, and complete the set of
     * migrations the provider can register.
     */
    public static final LocalMigration15To16 access$getMIGRATION_15_16$cp() {
        return MIGRATION_15_16;
    }

    public static final LocalMigration16To17 access$getMIGRATION_16_17$cp() {
        return MIGRATION_16_17;
    }

    public static final LocalMigration17To18 access$getMIGRATION_17_18$cp() {
        return MIGRATION_17_18;
    }
}
