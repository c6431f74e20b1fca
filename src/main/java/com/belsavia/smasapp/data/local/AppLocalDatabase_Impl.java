package com.belsavia.smasapp.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with one lazily created DAO per field below. Getter names do not follow the DAO
 * they return (getTagDao returns the student DAO, getUploadDao the quiz DAO, and so on), so match
 * callers by return type rather than by method name.
 */
public final class AppLocalDatabase_Impl extends AppLocalDatabase {
    /**
     * Every DAO field is volatile because the getters use double-checked locking. Without
     * volatile, a thread could see a non-null reference before the DAO's constructor has finished.
     */
    private volatile LocalRepositoryMarker _localAnnouncementDao;

    private volatile LocalCacheMarker2 _localAttendanceRecordDao;

    private volatile LocalEducatorMarkerInterface _localAttendanceStudentDao;

    private volatile LocalCacheMarker3 _localChatRecipientDao;

    private volatile LocalCacheMarker5 _localClassPostDao;

    private volatile LocalMarkerInterface _localEducatorClassAttendanceRecordDao;

    private volatile EducatorClassAttendanceScheduleDao _localEducatorClassAttendanceScheduleDao;

    private volatile LocalRecordMarker _localEducatorClassDao;

    private volatile LocalEntityMarker3 _localEducatorClassMaterialDao;

    private volatile LocalCacheMarker _localEducatorClassPostCommentCacheStateDao;

    private volatile LocalDbMarker _localEducatorClassPostCommentDao;

    private volatile LocalEntityMarker _localEducatorClassStudentDao;

    private volatile LocalDataMarker4 _localEducatorClassTaskAttachmentDao;

    private volatile TaskDaoMarker _localEducatorClassTaskDao;

    private volatile LocalClassDao _localEducatorRemovedClassStudentCacheStateDao;

    private volatile LocalDaoMarker _localEducatorRemovedClassStudentDao;

    private volatile LocalDataMarker2 _localEducatorTaskGradeDraftDao;

    private volatile CheckpointMarker _localEducatorTaskSubmissionAttachmentDao;

    private volatile LocalDataMarker5 _localEducatorTaskSubmissionRowDao;

    private volatile SubmissionDaoMarker _localEducatorTaskSubmissionSummaryDao;

    private volatile LocalMediaDao _localGradebookDao;

    private volatile CacheMarker _localNotificationDao;

    private volatile LocalStudentMarkerInterface _localQuizDao;

    private volatile LocalDataMarker3 _localQuizDetailDao;

    private volatile LocalEntityMarker2 _localResultDao;

    private volatile LocalDaoMarker2 _localResultDetailDao;

    private volatile LocalDataMarker _localStudentClassDao;

    private volatile StudentPayloadMarker _localStudentClassPayloadDao;

    private volatile LocalSyncMarker _localStudentDao;

    private volatile LocalCacheMarker4 _localSyncQueueDao;

    private volatile SyncStateDao _localSyncStateDao;

    // Static access to the protected callback list and database of the base class.
    public static List getCallbacks(AppLocalDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbackList(AppLocalDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Replaces the database handle held by the base class. Anything that reads mDatabase
     * afterwards uses the new value.
     */
    public static void setDatabase(AppLocalDatabase_Impl impl, androidx.sqlite.db.SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List getRegisteredCallbacks(AppLocalDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final Q2.d_2 createOpenHelper(DatabaseConfiguration config) {
        return config.sqliteOpenHelperFactory.r(new Q2.b_2(config.context, config.name, new A2.G_2(config, new AppLocalDatabaseOpenCallback(this, 25), "95b444e8dad23c15389025e599425e21", "eec021c45a0cd7121ac80f44312ed1fb"), false, false));
    }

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

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(LocalSyncMarker.class, Collections.emptyList());
        _typeConvertersMap.put(LocalStudentMarkerInterface.class, Collections.emptyList());
        _typeConvertersMap.put(LocalDataMarker3.class, Collections.emptyList());
        _typeConvertersMap.put(LocalRepositoryMarker.class, Collections.emptyList());
        _typeConvertersMap.put(CacheMarker.class, Collections.emptyList());
        _typeConvertersMap.put(LocalCacheMarker3.class, Collections.emptyList());
        _typeConvertersMap.put(LocalEntityMarker2.class, Collections.emptyList());
        _typeConvertersMap.put(LocalDaoMarker2.class, Collections.emptyList());
        _typeConvertersMap.put(LocalMediaDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalEducatorMarkerInterface.class, Collections.emptyList());
        _typeConvertersMap.put(LocalCacheMarker2.class, Collections.emptyList());
        _typeConvertersMap.put(LocalCacheMarker4.class, Collections.emptyList());
        _typeConvertersMap.put(SyncStateDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalDataMarker.class, Collections.emptyList());
        _typeConvertersMap.put(StudentPayloadMarker.class, Collections.emptyList());
        _typeConvertersMap.put(LocalRecordMarker.class, Collections.emptyList());
        _typeConvertersMap.put(LocalEntityMarker.class, Collections.emptyList());
        _typeConvertersMap.put(EducatorClassAttendanceScheduleDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalMarkerInterface.class, Collections.emptyList());
        _typeConvertersMap.put(LocalCacheMarker5.class, Collections.emptyList());
        _typeConvertersMap.put(TaskDaoMarker.class, Collections.emptyList());
        _typeConvertersMap.put(LocalDataMarker4.class, Collections.emptyList());
        _typeConvertersMap.put(LocalEntityMarker3.class, Collections.emptyList());
        _typeConvertersMap.put(LocalDataMarker5.class, Collections.emptyList());
        _typeConvertersMap.put(CheckpointMarker.class, Collections.emptyList());
        _typeConvertersMap.put(SubmissionDaoMarker.class, Collections.emptyList());
        _typeConvertersMap.put(LocalDbMarker.class, Collections.emptyList());
        _typeConvertersMap.put(LocalCacheMarker.class, Collections.emptyList());
        _typeConvertersMap.put(LocalDaoMarker.class, Collections.emptyList());
        _typeConvertersMap.put(LocalClassDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocalDataMarker2.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final LocalSyncMarker getTagDao() {
        if (this._localStudentDao != null) {
            return this._localStudentDao;
        }
        synchronized (this) {
            if (this._localStudentDao == null) {
                this._localStudentDao = new StudentDaoImpl(this);
            }
        }
        return this._localStudentDao;
    }

    @Override
    public final LocalStudentMarkerInterface getUploadDao() {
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
    public final LocalDataMarker3 getDownloadDao() {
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
    public final LocalRepositoryMarker getClassDao() {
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
    public final CacheMarker getDraftDao() {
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
    public final LocalCacheMarker3 getPostDao() {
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
    public final LocalEntityMarker2 getPendingDao() {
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

    @Override
    public final LocalDaoMarker2 getFavoriteDao() {
        if (this._localResultDetailDao != null) {
            return this._localResultDetailDao;
        }
        synchronized (this) {
            if (this._localResultDetailDao == null) {
                this._localResultDetailDao = new LocalResultDetailDaoImpl(this);
            }
        }
        return this._localResultDetailDao;
    }

    @Override
    public final LocalMediaDao getCacheDao() {
        if (this._localGradebookDao != null) {
            return this._localGradebookDao;
        }
        synchronized (this) {
            if (this._localGradebookDao == null) {
                this._localGradebookDao = new GradebookDao_Impl(this);
            }
        }
        return this._localGradebookDao;
    }

    @Override
    public final LocalEducatorMarkerInterface getEnrollmentDao() {
        if (this._localAttendanceStudentDao != null) {
            return this._localAttendanceStudentDao;
        }
        synchronized (this) {
            if (this._localAttendanceStudentDao == null) {
                this._localAttendanceStudentDao = new AttendanceStudentDao_Impl(this);
            }
        }
        return this._localAttendanceStudentDao;
    }

    @Override
    public final LocalCacheMarker2 getMaterialDao() {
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

    @Override
    public final LocalCacheMarker4 getUserDao() {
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
    public final SyncStateDao getSessionDao() {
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
    public final LocalDataMarker getHistoryDao() {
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
    public final StudentPayloadMarker getReminderDao() {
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
    public final LocalRecordMarker getGradeDao() {
        if (this._localEducatorClassDao != null) {
            return this._localEducatorClassDao;
        }
        synchronized (this) {
            if (this._localEducatorClassDao == null) {
                this._localEducatorClassDao = new EducatorClassDao_Impl(this);
            }
        }
        return this._localEducatorClassDao;
    }

    @Override
    public final LocalEntityMarker getNotificationDao() {
        if (this._localEducatorClassStudentDao != null) {
            return this._localEducatorClassStudentDao;
        }
        synchronized (this) {
            if (this._localEducatorClassStudentDao == null) {
                this._localEducatorClassStudentDao = new ClassStudentDaoImpl(this);
            }
        }
        return this._localEducatorClassStudentDao;
    }

    @Override
    public final EducatorClassAttendanceScheduleDao getSubmissionDao() {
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
    public final LocalMarkerInterface getTaskDao() {
        if (this._localEducatorClassAttendanceRecordDao != null) {
            return this._localEducatorClassAttendanceRecordDao;
        }
        synchronized (this) {
            if (this._localEducatorClassAttendanceRecordDao == null) {
                this._localEducatorClassAttendanceRecordDao = new EducatorAttendanceDaoImpl(this);
            }
        }
        return this._localEducatorClassAttendanceRecordDao;
    }

    @Override
    public final LocalCacheMarker5 getCommentDao() {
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
    public final TaskDaoMarker getQuestionDao() {
        if (this._localEducatorClassTaskDao != null) {
            return this._localEducatorClassTaskDao;
        }
        synchronized (this) {
            if (this._localEducatorClassTaskDao == null) {
                this._localEducatorClassTaskDao = new ClassTaskDaoImpl(this);
            }
        }
        return this._localEducatorClassTaskDao;
    }

    @Override
    public final LocalDataMarker4 getQuizDao() {
        if (this._localEducatorClassTaskAttachmentDao != null) {
            return this._localEducatorClassTaskAttachmentDao;
        }
        synchronized (this) {
            if (this._localEducatorClassTaskAttachmentDao == null) {
                this._localEducatorClassTaskAttachmentDao = new TaskAttachmentDao_Impl(this);
            }
        }
        return this._localEducatorClassTaskAttachmentDao;
    }

    @Override
    public final LocalEntityMarker3 getResultDao() {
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

    @Override
    public final LocalCacheMarker getMaterialDaoAlt() {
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
    public final LocalDbMarker getAttendanceDao() {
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
    public final LocalDataMarker5 getSettingsDao() {
        if (this._localEducatorTaskSubmissionRowDao != null) {
            return this._localEducatorTaskSubmissionRowDao;
        }
        synchronized (this) {
            if (this._localEducatorTaskSubmissionRowDao == null) {
                this._localEducatorTaskSubmissionRowDao = new TaskSubmissionRowDao_Impl(this);
            }
        }
        return this._localEducatorTaskSubmissionRowDao;
    }

    @Override
    public final CheckpointMarker getProfileDao() {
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
    public final SubmissionDaoMarker getSyncDao() {
        if (this._localEducatorTaskSubmissionSummaryDao != null) {
            return this._localEducatorTaskSubmissionSummaryDao;
        }
        synchronized (this) {
            if (this._localEducatorTaskSubmissionSummaryDao == null) {
                this._localEducatorTaskSubmissionSummaryDao = new TaskSubmissionSummaryDaoImpl(this);
            }
        }
        return this._localEducatorTaskSubmissionSummaryDao;
    }

    @Override
    public final LocalClassDao getAnswerDao() {
        if (this._localEducatorRemovedClassStudentCacheStateDao != null) {
            return this._localEducatorRemovedClassStudentCacheStateDao;
        }
        synchronized (this) {
            if (this._localEducatorRemovedClassStudentCacheStateDao == null) {
                this._localEducatorRemovedClassStudentCacheStateDao = new RemovedClassStudentCacheDao_Impl(this);
            }
        }
        return this._localEducatorRemovedClassStudentCacheStateDao;
    }

    @Override
    public final LocalDaoMarker getAnnouncementDao() {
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

    @Override
    public final LocalDataMarker2 getScheduleDao() {
        if (this._localEducatorTaskGradeDraftDao != null) {
            return this._localEducatorTaskGradeDraftDao;
        }
        synchronized (this) {
            if (this._localEducatorTaskGradeDraftDao == null) {
                this._localEducatorTaskGradeDraftDao = new EducatorTaskGradeDraftDao_Impl(this);
            }
        }
        return this._localEducatorTaskGradeDraftDao;
    }
}
