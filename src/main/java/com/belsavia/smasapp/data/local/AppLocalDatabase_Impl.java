/*
 * Concrete Room database for the app's local cache. It opens the SQLite file through a
 * RoomOpenHelper, registers the local tables with an invalidation tracker so observed queries
 * learn about changes, and empties all of them in clearAllTables. Each DAO accessor builds its
 * implementation on first request and then returns that same instance, using a volatile field and
 * a lock on this database object. The static helpers let code outside the class reach the base
 * class's protected callback list and database reference, and start the invalidation tracker on a
 * given connection.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with one lazily created DAO per field below.
 */
public final class AppLocalDatabase_Impl extends AppLocalDatabase {
    /**
     * Each DAO field below starts null and is filled at most once by its accessor. Volatile is
     * what makes the unlocked first check in the accessors see a fully constructed DAO that
     * another thread stored.
     */
    private volatile LocalAnnouncementDao _localAnnouncementDao;

    private volatile LocalAttendanceRecordDao _localAttendanceRecordDao;

    private volatile LocalAttendanceStudentDao _localAttendanceStudentDao;

    private volatile LocalChatRecipientDao _localChatRecipientDao;

    private volatile LocalClassPostDao _localClassPostDao;

    private volatile LocalEducatorClassAttendanceRecordDao _localEducatorClassAttendanceRecordDao;

    private volatile LocalEducatorClassAttendanceScheduleDao _localEducatorClassAttendanceScheduleDao;

    private volatile LocalEducatorClassDao _localEducatorClassDao;

    private volatile LocalEducatorClassMaterialDao _localEducatorClassMaterialDao;

    private volatile LocalEducatorClassPostCommentCacheStateDao _localEducatorClassPostCommentCacheStateDao;

    private volatile LocalEducatorClassPostCommentDao _localEducatorClassPostCommentDao;

    private volatile LocalEducatorClassStudentDao _localEducatorClassStudentDao;

    private volatile LocalEducatorClassTaskAttachmentDao _localEducatorClassTaskAttachmentDao;

    private volatile LocalEducatorClassTaskDao _localEducatorClassTaskDao;

    private volatile LocalEducatorRemovedClassStudentCacheStateDao _localEducatorRemovedClassStudentCacheStateDao;

    private volatile LocalEducatorRemovedClassStudentDao _localEducatorRemovedClassStudentDao;

    private volatile LocalEducatorTaskGradeDraftDao _localEducatorTaskGradeDraftDao;

    private volatile LocalEducatorTaskSubmissionAttachmentDao _localEducatorTaskSubmissionAttachmentDao;

    private volatile LocalEducatorTaskSubmissionRowDao _localEducatorTaskSubmissionRowDao;

    private volatile LocalEducatorTaskSubmissionSummaryDao _localEducatorTaskSubmissionSummaryDao;

    private volatile LocalGradebookDao _localGradebookDao;

    private volatile LocalNotificationDao _localNotificationDao;

    private volatile LocalQuizDao _localQuizDao;

    private volatile LocalQuizDetailDao _localQuizDetailDao;

    private volatile LocalResultDao _localResultDao;

    private volatile LocalResultDetailDao _localResultDetailDao;

    private volatile LocalStudentClassDao _localStudentClassDao;

    private volatile LocalStudentClassPayloadDao _localStudentClassPayloadDao;

    private volatile LocalStudentDao _localStudentDao;

    private volatile LocalSyncQueueDao _localSyncQueueDao;

    private volatile LocalSyncStateDao _localSyncStateDao;

    // Static access to the protected callback list and database of the base class.
    public static List getCallbacks(AppLocalDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Returns the same mCallbacks object as getCallbacks and getRegisteredCallbacks, so a change
     * made to the list through any one of them shows in the other two.
     */
    public static List getCallbackList(AppLocalDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Overwrites the base class's mDatabase reference with the given connection; no check is made
     * for null or for an earlier value.
     */
    public static void setDatabase(AppLocalDatabase_Impl impl, androidx.sqlite.db.SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List getRegisteredCallbacks(AppLocalDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Hands the connection to the base class's internalInitInvalidationTracker, which prepares the
     * tracker built in createInvalidationTracker to watch its table list on that connection.
     */
    public static void initInvalidationTracker(AppLocalDatabase_Impl impl, androidx.sqlite.db.SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    /**
     * Deletes every row from every local table in one transaction, then checkpoints the
     * write-ahead log and compacts the file; table structure and schema stay in place.
     */
    @Override
    public final void clearAllTables() {
        // Room rejects this call on the main thread, because the deletes, checkpoint and VACUUM
        // below are blocking disk work.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If any DELETE throws, setTransactionSuccessful is never reached and endTransaction
            // rolls back every delete, so the tables are never left half-cleared.
            super.beginTransaction();
            // This delete list names the same tables, in the same order, as the list in
            // createInvalidationTracker, so a table added to one list belongs in the other as well
            // to be both cleared and observed.
            _db.execSQL("DELETE FROM `local_students`");
            _db.execSQL("DELETE FROM `local_quizzes`");
            _db.execSQL("DELETE FROM `local_quiz_details`");
            _db.execSQL("DELETE FROM `local_announcements`");
            _db.execSQL("DELETE FROM `local_notifications`");
            _db.execSQL("DELETE FROM `local_chat_recipients`");
            _db.execSQL("DELETE FROM `local_results`");
            _db.execSQL("DELETE FROM `local_result_details`");
            _db.execSQL("DELETE FROM `local_gradebook_rows`");
            _db.execSQL("DELETE FROM `local_attendance_students`");
            _db.execSQL("DELETE FROM `local_attendance_records`");
            _db.execSQL("DELETE FROM `local_sync_queue`");
            _db.execSQL("DELETE FROM `local_sync_state`");
            _db.execSQL("DELETE FROM `local_student_classes`");
            _db.execSQL("DELETE FROM `local_student_class_payloads`");
            _db.execSQL("DELETE FROM `local_educator_classes`");
            _db.execSQL("DELETE FROM `local_educator_class_students`");
            _db.execSQL("DELETE FROM `local_educator_class_attendance_schedules`");
            _db.execSQL("DELETE FROM `local_educator_class_attendance_records`");
            _db.execSQL("DELETE FROM `local_class_posts`");
            // local_class_post_media has no DAO accessor in this class, yet it is still cleared
            // here and tracked in createInvalidationTracker.
            _db.execSQL("DELETE FROM `local_class_post_media`");
            _db.execSQL("DELETE FROM `local_educator_class_tasks`");
            _db.execSQL("DELETE FROM `local_educator_class_task_attachments`");
            _db.execSQL("DELETE FROM `local_educator_class_materials`");
            _db.execSQL("DELETE FROM `local_educator_task_submission_rows`");
            _db.execSQL("DELETE FROM `local_educator_task_submission_attachments`");
            _db.execSQL("DELETE FROM `local_educator_task_submission_summaries`");
            _db.execSQL("DELETE FROM `local_educator_class_post_comments`");
            _db.execSQL("DELETE FROM `local_educator_class_post_comment_cache_state`");
            _db.execSQL("DELETE FROM `local_educator_removed_class_students`");
            _db.execSQL("DELETE FROM `local_educator_removed_class_student_cache_state`");
            _db.execSQL("DELETE FROM `local_educator_task_grade_drafts`");
            // Marks the whole batch for commit; the commit itself happens in endTransaction below.
            super.setTransactionSuccessful();
        } finally {
            // The finally block runs after a failed delete too, so the checkpoint and the VACUUM
            // check are attempted before the exception leaves the method.
            super.endTransaction();
            // A FULL checkpoint copies write-ahead-log pages back into the main database file; the
            // returned cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction. If the caller already held an outer
            // transaction, endTransaction above only closed the nested level, inTransaction stays
            // true, and the VACUUM is skipped.
            if (!_db.inTransaction()) {
                // VACUUM rebuilds the file so the pages freed by the deletes go back to the file
                // system instead of staying in the file.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the connection helper through whatever factory the configuration carries.
     * RoomOpenHelper wraps an AppLocalDatabaseOpenCallback bound to this database, and on open it
     * checks the two identity strings against those recorded in an existing file, so a mismatch
     * with the schema on disk stops the open.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(config.context, config.name, new RoomOpenHelper(config, new AppLocalDatabaseOpenCallback(this, 25), "95b444e8dad23c15389025e599425e21", "eec021c45a0cd7121ac80f44312ed1fb"), false, false));
    }

    /**
     * The two empty maps mean no shadow tables and no database views are tracked. Only the table
     * names listed are watched, so a query observing a table left out of this list would not be
     * refreshed when that table changes.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "local_students", "local_quizzes", "local_quiz_details",
                "local_announcements", "local_notifications", "local_chat_recipients", "local_results",
                "local_result_details", "local_gradebook_rows", "local_attendance_students", "local_attendance_records",
                "local_sync_queue", "local_sync_state", "local_student_classes", "local_student_class_payloads",
                "local_educator_classes", "local_educator_class_students", "local_educator_class_attendance_schedules",
                "local_educator_class_attendance_records", "local_class_posts", "local_class_post_media",
                "local_educator_class_tasks", "local_educator_class_task_attachments", "local_educator_class_materials",
                "local_educator_task_submission_rows", "local_educator_task_submission_attachments",
                "local_educator_task_submission_summaries", "local_educator_class_post_comments",
                "local_educator_class_post_comment_cache_state", "local_educator_removed_class_students",
                "local_educator_removed_class_student_cache_state", "local_educator_task_grade_drafts");
    }

    /**
     * No automatic migrations exist: the spec map argument is not read, and a new empty list is
     * returned on every call.
     */
    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    /**
     * An empty set, so no auto-migration spec classes have to be supplied when the database is
     * built.
     */
    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps each DAO interface that has a field in this class to the type converters it needs.
     * Every list is empty, so Room's check when the database is built finds no converter that has
     * to be registered.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(LocalStudentDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalQuizDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalQuizDetailDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalAnnouncementDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalNotificationDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalChatRecipientDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalResultDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalResultDetailDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalGradebookDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalAttendanceStudentDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalAttendanceRecordDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalSyncQueueDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalSyncStateDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalStudentClassDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalStudentClassPayloadDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalEducatorClassDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalEducatorClassStudentDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalEducatorClassAttendanceScheduleDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalEducatorClassAttendanceRecordDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalClassPostDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalEducatorClassTaskDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalEducatorClassTaskAttachmentDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalEducatorClassMaterialDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalEducatorTaskSubmissionRowDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalEducatorTaskSubmissionAttachmentDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalEducatorTaskSubmissionSummaryDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalEducatorClassPostCommentDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalEducatorClassPostCommentCacheStateDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalEducatorRemovedClassStudentDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalEducatorRemovedClassStudentCacheStateDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalEducatorTaskGradeDraftDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked lazy creation. The first check skips the lock once the DAO exists. The second
     * check, made under the lock, stops two threads that both saw null from each building a DAO.
     * Example: threads A and B call at the same time while the field is null; A takes the lock and
     * stores a StudentDaoImpl, then B takes the lock, finds the field set and returns A's
     * instance.
     */
    @Override
    public final LocalStudentDao studentDao() {
        if (this._localStudentDao != null) {
            return this._localStudentDao;
        }
        // Every accessor in this class locks the same monitor, this database object, so first
        // calls to different DAOs also wait for one another briefly.
        synchronized (this) {
            if (this._localStudentDao == null) {
                this._localStudentDao = new StudentDaoImpl(this);
            }
        }
        // The field is read again after the lock is released; it cannot be null here, because the
        // block above fills it whenever it was empty.
        return this._localStudentDao;
    }

    /**
     * Follows the same two-step check as studentDao. The QuizDaoImpl constructor receives this
     * database object, like every DAO built here.
     */
    @Override
    public final LocalQuizDao quizDao() {
        if (this._localQuizDao != null) {
            return this._localQuizDao;
        }
        synchronized (this) {
            if (this._localQuizDao == null) {
                this._localQuizDao = new QuizDaoImpl(this);
            }
        }
        return this._localQuizDao;
    }

    @Override
    public final LocalQuizDetailDao quizDetailDao() {
        if (this._localQuizDetailDao != null) {
            return this._localQuizDetailDao;
        }
        synchronized (this) {
            if (this._localQuizDetailDao == null) {
                this._localQuizDetailDao = new LocalQuizDetailDaoImpl(this);
            }
        }
        return this._localQuizDetailDao;
    }

    @Override
    public final LocalAnnouncementDao announcementDao() {
        if (this._localAnnouncementDao != null) {
            return this._localAnnouncementDao;
        }
        synchronized (this) {
            if (this._localAnnouncementDao == null) {
                this._localAnnouncementDao = new LocalAnnouncementDaoImpl(this);
            }
        }
        return this._localAnnouncementDao;
    }

    @Override
    public final LocalNotificationDao notificationDao() {
        if (this._localNotificationDao != null) {
            return this._localNotificationDao;
        }
        synchronized (this) {
            if (this._localNotificationDao == null) {
                this._localNotificationDao = new LocalNotificationDaoImpl(this);
            }
        }
        return this._localNotificationDao;
    }

    @Override
    public final LocalChatRecipientDao chatRecipientDao() {
        if (this._localChatRecipientDao != null) {
            return this._localChatRecipientDao;
        }
        synchronized (this) {
            if (this._localChatRecipientDao == null) {
                this._localChatRecipientDao = new LocalChatRecipientDaoImpl(this);
            }
        }
        return this._localChatRecipientDao;
    }

    @Override
    public final LocalResultDao resultDao() {
        if (this._localResultDao != null) {
            return this._localResultDao;
        }
        synchronized (this) {
            if (this._localResultDao == null) {
                this._localResultDao = new LocalResultDaoImpl(this);
            }
        }
        return this._localResultDao;
    }

    /**
     * Backed by LocalResultDetailDao_Impl. Callers get the LocalResultDetailDao interface type and
     * never see which class is behind it.
     */
    @Override
    public final LocalResultDetailDao resultDetailDao() {
        if (this._localResultDetailDao != null) {
            return this._localResultDetailDao;
        }
        synchronized (this) {
            if (this._localResultDetailDao == null) {
                this._localResultDetailDao = new LocalResultDetailDao_Impl(this);
            }
        }
        return this._localResultDetailDao;
    }

    @Override
    public final LocalGradebookDao gradebookDao() {
        if (this._localGradebookDao != null) {
            return this._localGradebookDao;
        }
        synchronized (this) {
            if (this._localGradebookDao == null) {
                this._localGradebookDao = new GradebookDao(this);
            }
        }
        return this._localGradebookDao;
    }

    @Override
    public final LocalAttendanceStudentDao attendanceStudentDao() {
        if (this._localAttendanceStudentDao != null) {
            return this._localAttendanceStudentDao;
        }
        synchronized (this) {
            if (this._localAttendanceStudentDao == null) {
                this._localAttendanceStudentDao = new AttendanceStudentDao(this);
            }
        }
        return this._localAttendanceStudentDao;
    }

    @Override
    public final LocalAttendanceRecordDao attendanceRecordDao() {
        if (this._localAttendanceRecordDao != null) {
            return this._localAttendanceRecordDao;
        }
        synchronized (this) {
            if (this._localAttendanceRecordDao == null) {
                this._localAttendanceRecordDao = new AttendanceRecordDaoImpl(this);
            }
        }
        return this._localAttendanceRecordDao;
    }

    /**
     * The sync queue and sync state DAOs have separate fields and accessors, so creating one does
     * not create the other.
     */
    @Override
    public final LocalSyncQueueDao syncQueueDao() {
        if (this._localSyncQueueDao != null) {
            return this._localSyncQueueDao;
        }
        synchronized (this) {
            if (this._localSyncQueueDao == null) {
                this._localSyncQueueDao = new SyncQueueDao(this);
            }
        }
        return this._localSyncQueueDao;
    }

    @Override
    public final LocalSyncStateDao syncStateDao() {
        if (this._localSyncStateDao != null) {
            return this._localSyncStateDao;
        }
        synchronized (this) {
            if (this._localSyncStateDao == null) {
                this._localSyncStateDao = new SyncStateDao_Impl(this);
            }
        }
        return this._localSyncStateDao;
    }

    @Override
    public final LocalStudentClassDao studentClassDao() {
        if (this._localStudentClassDao != null) {
            return this._localStudentClassDao;
        }
        synchronized (this) {
            if (this._localStudentClassDao == null) {
                this._localStudentClassDao = new StudentClassDaoImpl(this);
            }
        }
        return this._localStudentClassDao;
    }

    @Override
    public final LocalStudentClassPayloadDao studentClassPayloadDao() {
        if (this._localStudentClassPayloadDao != null) {
            return this._localStudentClassPayloadDao;
        }
        synchronized (this) {
            if (this._localStudentClassPayloadDao == null) {
                this._localStudentClassPayloadDao = new LocalStudentClassPayloadDao_Impl(this);
            }
        }
        return this._localStudentClassPayloadDao;
    }

    @Override
    public final LocalEducatorClassDao educatorClassDao() {
        if (this._localEducatorClassDao != null) {
            return this._localEducatorClassDao;
        }
        synchronized (this) {
            if (this._localEducatorClassDao == null) {
                this._localEducatorClassDao = new EducatorClassDao(this);
            }
        }
        return this._localEducatorClassDao;
    }

    @Override
    public final LocalEducatorClassStudentDao educatorClassStudentDao() {
        if (this._localEducatorClassStudentDao != null) {
            return this._localEducatorClassStudentDao;
        }
        synchronized (this) {
            if (this._localEducatorClassStudentDao == null) {
                this._localEducatorClassStudentDao = new EducatorClassStudentDaoImpl(this);
            }
        }
        return this._localEducatorClassStudentDao;
    }

    @Override
    public final LocalEducatorClassAttendanceScheduleDao educatorClassAttendanceScheduleDao() {
        if (this._localEducatorClassAttendanceScheduleDao != null) {
            return this._localEducatorClassAttendanceScheduleDao;
        }
        synchronized (this) {
            if (this._localEducatorClassAttendanceScheduleDao == null) {
                this._localEducatorClassAttendanceScheduleDao = new AttendanceScheduleDao_Impl(this);
            }
        }
        return this._localEducatorClassAttendanceScheduleDao;
    }

    @Override
    public final LocalEducatorClassAttendanceRecordDao educatorClassAttendanceRecordDao() {
        if (this._localEducatorClassAttendanceRecordDao != null) {
            return this._localEducatorClassAttendanceRecordDao;
        }
        synchronized (this) {
            if (this._localEducatorClassAttendanceRecordDao == null) {
                this._localEducatorClassAttendanceRecordDao = new LocalEducatorClassAttendanceRecordDao_Impl(this);
            }
        }
        return this._localEducatorClassAttendanceRecordDao;
    }

    /**
     * The class-post accessor is backed by ClassDaoImpl. That class also supplies the shared
     * prepared statement and database handle that MediaUriUpdateCallable uses to update media
     * URIs.
     */
    @Override
    public final LocalClassPostDao classPostDao() {
        if (this._localClassPostDao != null) {
            return this._localClassPostDao;
        }
        synchronized (this) {
            if (this._localClassPostDao == null) {
                this._localClassPostDao = new ClassDaoImpl(this);
            }
        }
        return this._localClassPostDao;
    }

    @Override
    public final LocalEducatorClassTaskDao educatorClassTaskDao() {
        if (this._localEducatorClassTaskDao != null) {
            return this._localEducatorClassTaskDao;
        }
        synchronized (this) {
            if (this._localEducatorClassTaskDao == null) {
                this._localEducatorClassTaskDao = new LocalEducatorClassTaskDao_Impl(this);
            }
        }
        return this._localEducatorClassTaskDao;
    }

    @Override
    public final LocalEducatorClassTaskAttachmentDao educatorClassTaskAttachmentDao() {
        if (this._localEducatorClassTaskAttachmentDao != null) {
            return this._localEducatorClassTaskAttachmentDao;
        }
        synchronized (this) {
            if (this._localEducatorClassTaskAttachmentDao == null) {
                this._localEducatorClassTaskAttachmentDao = new TaskAttachmentDao(this);
            }
        }
        return this._localEducatorClassTaskAttachmentDao;
    }

    /**
     * Backed by LocalEducatorClassMaterialDaoImpl, the type that
     * EducatorClassMaterialInsertionAdapter takes in its constructor.
     */
    @Override
    public final LocalEducatorClassMaterialDao educatorClassMaterialDao() {
        if (this._localEducatorClassMaterialDao != null) {
            return this._localEducatorClassMaterialDao;
        }
        synchronized (this) {
            if (this._localEducatorClassMaterialDao == null) {
                this._localEducatorClassMaterialDao = new LocalEducatorClassMaterialDaoImpl(this);
            }
        }
        return this._localEducatorClassMaterialDao;
    }

    /**
     * The comment cache-state DAO and the comment DAO in the next accessor each have their own
     * field and are created independently.
     */
    @Override
    public final LocalEducatorClassPostCommentCacheStateDao educatorClassPostCommentCacheStateDao() {
        if (this._localEducatorClassPostCommentCacheStateDao != null) {
            return this._localEducatorClassPostCommentCacheStateDao;
        }
        synchronized (this) {
            if (this._localEducatorClassPostCommentCacheStateDao == null) {
                this._localEducatorClassPostCommentCacheStateDao = new CommentCacheStateDaoImpl(this);
            }
        }
        return this._localEducatorClassPostCommentCacheStateDao;
    }

    @Override
    public final LocalEducatorClassPostCommentDao educatorClassPostCommentDao() {
        if (this._localEducatorClassPostCommentDao != null) {
            return this._localEducatorClassPostCommentDao;
        }
        synchronized (this) {
            if (this._localEducatorClassPostCommentDao == null) {
                this._localEducatorClassPostCommentDao = new LocalEducatorClassPostCommentDao_Impl(this);
            }
        }
        return this._localEducatorClassPostCommentDao;
    }

    @Override
    public final LocalEducatorTaskSubmissionRowDao educatorTaskSubmissionRowDao() {
        if (this._localEducatorTaskSubmissionRowDao != null) {
            return this._localEducatorTaskSubmissionRowDao;
        }
        synchronized (this) {
            if (this._localEducatorTaskSubmissionRowDao == null) {
                this._localEducatorTaskSubmissionRowDao = new LocalEducatorTaskSubmissionRowDao_Impl(this);
            }
        }
        return this._localEducatorTaskSubmissionRowDao;
    }

    @Override
    public final LocalEducatorTaskSubmissionAttachmentDao educatorTaskSubmissionAttachmentDao() {
        if (this._localEducatorTaskSubmissionAttachmentDao != null) {
            return this._localEducatorTaskSubmissionAttachmentDao;
        }
        synchronized (this) {
            if (this._localEducatorTaskSubmissionAttachmentDao == null) {
                this._localEducatorTaskSubmissionAttachmentDao = new TaskSubmissionAttachmentDaoImpl(this);
            }
        }
        return this._localEducatorTaskSubmissionAttachmentDao;
    }

    @Override
    public final LocalEducatorTaskSubmissionSummaryDao educatorTaskSubmissionSummaryDao() {
        if (this._localEducatorTaskSubmissionSummaryDao != null) {
            return this._localEducatorTaskSubmissionSummaryDao;
        }
        synchronized (this) {
            if (this._localEducatorTaskSubmissionSummaryDao == null) {
                this._localEducatorTaskSubmissionSummaryDao = new LocalEducatorTaskSubmissionSummaryDao_Impl(this);
            }
        }
        return this._localEducatorTaskSubmissionSummaryDao;
    }

    @Override
    public final LocalEducatorRemovedClassStudentCacheStateDao educatorRemovedClassStudentCacheStateDao() {
        if (this._localEducatorRemovedClassStudentCacheStateDao != null) {
            return this._localEducatorRemovedClassStudentCacheStateDao;
        }
        synchronized (this) {
            if (this._localEducatorRemovedClassStudentCacheStateDao == null) {
                this._localEducatorRemovedClassStudentCacheStateDao = new RemovedClassStudentCacheDao(this);
            }
        }
        return this._localEducatorRemovedClassStudentCacheStateDao;
    }

    @Override
    public final LocalEducatorRemovedClassStudentDao educatorRemovedClassStudentDao() {
        if (this._localEducatorRemovedClassStudentDao != null) {
            return this._localEducatorRemovedClassStudentDao;
        }
        synchronized (this) {
            if (this._localEducatorRemovedClassStudentDao == null) {
                this._localEducatorRemovedClassStudentDao = new RemovedClassStudentDaoImpl(this);
            }
        }
        return this._localEducatorRemovedClassStudentDao;
    }

    /**
     * Same shape as every other accessor. A new DAO here follows the same pattern: a volatile
     * field, an accessor of this form, and an entry in getRequiredTypeConverters.
     */
    @Override
    public final LocalEducatorTaskGradeDraftDao educatorTaskGradeDraftDao() {
        if (this._localEducatorTaskGradeDraftDao != null) {
            return this._localEducatorTaskGradeDraftDao;
        }
        synchronized (this) {
            if (this._localEducatorTaskGradeDraftDao == null) {
                this._localEducatorTaskGradeDraftDao = new EducatorTaskGradeDraftDao(this);
            }
        }
        return this._localEducatorTaskGradeDraftDao;
    }
}
