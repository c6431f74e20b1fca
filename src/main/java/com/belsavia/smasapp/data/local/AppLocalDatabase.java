package com.belsavia.smasapp.data.local;

public abstract class AppLocalDatabase extends androidx.room.RoomDatabase {
    public static final int $stable = 0;
    /**
     * Volatile so a newly built instance is visible to other threads once it is stored.
     */
    private static volatile AppLocalDatabase instance;
    /**
     * One migration per version step from 15 to 25; every step has to be present for an upgrade
     * path to reach 25 without a gap.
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
     * Creates the database and reads its fields through the static accessors below.
     */
    public static final AppLocalDatabaseProvider Companion = new AppLocalDatabaseProvider(null);

    public abstract LocalRepositoryMarker getClassDao();

    public abstract EducatorClassAttendanceScheduleDao getSubmissionDao();

    public abstract LocalEntityMarker getNotificationDao();

    public abstract LocalDataMarker4 getQuizDao();

    public abstract TaskDaoMarker getQuestionDao();

    public abstract LocalDataMarker5 getSettingsDao();

    public abstract LocalMediaDao getCacheDao();

    public abstract LocalStudentMarkerInterface getUploadDao();

    public abstract LocalDataMarker3 getDownloadDao();

    public abstract LocalEntityMarker2 getPendingDao();

    public abstract LocalCacheMarker4 getUserDao();

    public abstract LocalCacheMarker2 getMaterialDao();

    public abstract LocalEducatorMarkerInterface getEnrollmentDao();

    public abstract LocalCacheMarker3 getPostDao();

    public abstract LocalCacheMarker5 getCommentDao();

    public abstract LocalRecordMarker getGradeDao();

    public abstract LocalEntityMarker3 getResultDao();

    public abstract LocalCacheMarker getCacheMarker();

    public abstract LocalDbMarker getAttendanceDao();

    public abstract LocalDaoMarker2 getFavoriteDao();

    public abstract StudentPayloadMarker getReminderDao();

    public abstract LocalSyncMarker getTagDao();

    public abstract SyncStateDao getSessionDao();

    public abstract LocalClassDao getAnswerDao();

    public abstract LocalDaoMarker getAnnouncementDao();

    public abstract LocalMarkerInterface getTaskDao();

    public abstract LocalDataMarker getHistoryDao();

    public abstract CacheMarker getDraftDao();

    public abstract SubmissionDaoMarker getSyncDao();

    public abstract CheckpointMarker getProfileDao();

    public abstract LocalDataMarker2 getScheduleDao();

    /**
     * These accessors expose private statics to the companion provider, which has no direct access
     * to them.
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
     * Writes the shared instance; the caller has to guard against two threads each building a
     * database.
     */
    public static final void access$setInstance$cp(AppLocalDatabase appLocalDatabase) {
        instance = appLocalDatabase;
    }

    public static final AppLocalDatabase access$getInstance$cp() {
        return instance;
    }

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
