package com.belsavia.smasapp.data.local;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Opens and checks the local database against one fixed schema: it creates the tables, drops them,
 * runs the open-time callbacks and compares each table on disk with the shape it expects. The
 * table list in the create, drop and check methods must stay in step. A table added to only one of
 * them is either never dropped or never checked.
 */
public final class AppLocalDatabaseOpenCallback extends androidx.room.t_2 {
    final AppLocalDatabase_Impl database;

    /**
     * The version is handed straight to the superclass. This class stores only the database it
     * reports back to.
     */
    public AppLocalDatabaseOpenCallback(AppLocalDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    // Creates every table and index, then stores the schema identity hash.
    @Override
    public final void a(R2.b_2 db) {
        // Every statement here uses IF NOT EXISTS, so running this method on a file that already
        // holds some of the tables skips those tables instead of failing. Each unique index
        // follows its own table, so the table always exists before the index on it is built.
        db.j("CREATE TABLE IF NOT EXISTS `local_students` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `username` TEXT NOT NULL, `fullName` TEXT NOT NULL, `email` TEXT NOT NULL, `studentId` TEXT NOT NULL, `course` TEXT NOT NULL, `semester` TEXT NOT NULL, `schoolYear` TEXT NOT NULL, `classSchedules` TEXT NOT NULL, `avatarUrl` TEXT, `avatarPosX` REAL NOT NULL, `avatarPosY` REAL NOT NULL, `avatarScale` REAL NOT NULL, `syncUuid` TEXT NOT NULL, `version` INTEGER NOT NULL, `sourceNodeId` TEXT NOT NULL, `deletedAt` TEXT, `updatedAt` TEXT)");
        // One student row per owner and username pair. A second insert with the same pair breaks
        // this UNIQUE constraint.
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_students_ownerAdminUsername_username` ON `local_students` (`ownerAdminUsername`, `username`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_quizzes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quizId` INTEGER NOT NULL, `title` TEXT NOT NULL, `duration` TEXT NOT NULL, `quizType` TEXT NOT NULL, `subjectCode` TEXT, `classId` TEXT, `courseRestriction` TEXT, `isVisible` INTEGER NOT NULL, `isRandom` INTEGER NOT NULL, `resultsReleased` INTEGER NOT NULL, `questionCount` INTEGER NOT NULL, `submissionCount` INTEGER NOT NULL, `syncUuid` TEXT NOT NULL, `version` INTEGER NOT NULL, `sourceNodeId` TEXT NOT NULL, `deletedAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT)");
        // quizId is unique here, so the local id and the quiz id are two separate keys for the
        // same row.
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_quizzes_quizId` ON `local_quizzes` (`quizId`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_quiz_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quizId` INTEGER NOT NULL, `title` TEXT NOT NULL, `duration` TEXT NOT NULL, `quizType` TEXT NOT NULL, `subjectCode` TEXT, `classId` TEXT, `quizInstruction` TEXT, `courseRestriction` TEXT, `isVisible` INTEGER NOT NULL, `isRandom` INTEGER NOT NULL, `resultsReleased` INTEGER NOT NULL, `questionsJson` TEXT NOT NULL, `syncUuid` TEXT NOT NULL, `version` INTEGER NOT NULL, `sourceNodeId` TEXT NOT NULL, `deletedAt` TEXT, `updatedAt` TEXT)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_quiz_details_quizId` ON `local_quiz_details` (`quizId`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_announcements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bucket` TEXT NOT NULL, `remoteId` INTEGER NOT NULL, `message` TEXT NOT NULL, `senderUsername` TEXT NOT NULL, `recipientUsername` TEXT, `isPrivate` INTEGER NOT NULL, `dateCreated` TEXT, `attachmentUrl` TEXT, `attachmentName` TEXT, `attachmentMimeType` TEXT, `attachmentKind` TEXT, `isPinned` INTEGER NOT NULL, `pinnedAt` TEXT, `pinnedByUsername` TEXT, `syncUuid` TEXT NOT NULL, `version` INTEGER NOT NULL, `sourceNodeId` TEXT NOT NULL, `deletedAt` TEXT, `updatedAt` TEXT)");
        // The same remoteId may appear once in each bucket but never twice in one bucket.
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_announcements_bucket_remoteId` ON `local_announcements` (`bucket`, `remoteId`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationKey` TEXT NOT NULL, `message` TEXT NOT NULL, `read` INTEGER NOT NULL, `createdAt` TEXT, `type` TEXT, `updatedAt` TEXT)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_notifications_notificationKey` ON `local_notifications` (`notificationKey`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_chat_recipients` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT NOT NULL, `fullName` TEXT NOT NULL, `course` TEXT NOT NULL, `status` TEXT NOT NULL, `currentActivity` TEXT NOT NULL, `avatarUrl` TEXT, `latestMessageId` INTEGER NOT NULL, `latestMessageSender` TEXT NOT NULL, `studentMessageCount` INTEGER NOT NULL, `updatedAt` TEXT)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_chat_recipients_username` ON `local_chat_recipients` (`username`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resultId` INTEGER NOT NULL, `username` TEXT NOT NULL, `quizId` INTEGER NOT NULL, `quizName` TEXT NOT NULL, `subjectCode` TEXT, `score` REAL NOT NULL, `total` REAL NOT NULL, `percentage` TEXT, `percentageFinal` TEXT, `dateTaken` TEXT, `remarks` TEXT, `attemptNumber` INTEGER NOT NULL, `totalAttempts` INTEGER NOT NULL, `retakeRequested` INTEGER NOT NULL, `retakeApproved` INTEGER NOT NULL, `syncUuid` TEXT NOT NULL, `version` INTEGER NOT NULL, `sourceNodeId` TEXT NOT NULL, `deletedAt` TEXT, `updatedAt` TEXT)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_results_resultId` ON `local_results` (`resultId`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_result_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resultId` INTEGER NOT NULL, `username` TEXT NOT NULL, `quizId` INTEGER NOT NULL, `quizTitle` TEXT, `score` REAL NOT NULL, `total` REAL NOT NULL, `percentage` TEXT, `percentageFinal` TEXT, `dateTaken` TEXT, `remarks` TEXT, `attemptNumber` INTEGER NOT NULL, `totalAttempts` INTEGER NOT NULL, `retakeLabel` TEXT, `questionEvaluationsJson` TEXT NOT NULL, `updatedAt` TEXT)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_result_details_resultId` ON `local_result_details` (`resultId`)");
        // This index is not unique, so many detail rows may share a username. It only speeds up
        // lookups.
        db.j("CREATE INDEX IF NOT EXISTS `index_local_result_details_username` ON `local_result_details` (`username`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_gradebook_rows` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cacheKey` TEXT NOT NULL, `quizId` INTEGER NOT NULL, `username` TEXT NOT NULL, `fullName` TEXT NOT NULL, `studentId` TEXT, `course` TEXT, `semester` TEXT, `schoolYear` TEXT, `avatarUrl` TEXT, `resultId` INTEGER NOT NULL, `quizName` TEXT NOT NULL, `subjectCode` TEXT, `score` REAL NOT NULL, `total` REAL NOT NULL, `percentage` TEXT, `percentageFinal` TEXT, `dateTaken` TEXT, `remarks` TEXT, `retakeLabel` TEXT, `attemptNumber` INTEGER NOT NULL, `totalAttempts` INTEGER NOT NULL, `updatedAt` TEXT)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_gradebook_rows_cacheKey` ON `local_gradebook_rows` (`cacheKey`)");
        db.j("CREATE INDEX IF NOT EXISTS `index_local_gradebook_rows_quizId` ON `local_gradebook_rows` (`quizId`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_attendance_students` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scheduleName` TEXT NOT NULL, `username` TEXT NOT NULL, `fullName` TEXT NOT NULL, `studentId` TEXT NOT NULL, `course` TEXT NOT NULL, `updatedAt` TEXT)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_attendance_students_scheduleName_username` ON `local_attendance_students` (`scheduleName`, `username`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_attendance_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scheduleName` TEXT NOT NULL, `dateKey` TEXT NOT NULL, `locked` INTEGER NOT NULL, `records` TEXT NOT NULL, `indicationColor` TEXT, `updatedAt` TEXT)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_attendance_records_scheduleName_dateKey` ON `local_attendance_records` (`scheduleName`, `dateKey`)");
        // The sync queue is unique on queueUuid and indexed, without uniqueness, on status. Many
        // rows can share one status, such as every pending entry.
        db.j("CREATE TABLE IF NOT EXISTS `local_sync_queue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `queueUuid` TEXT NOT NULL, `entityType` TEXT NOT NULL, `entitySyncUuid` TEXT NOT NULL, `operation` TEXT NOT NULL, `payload` TEXT NOT NULL, `status` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `lastError` TEXT, `createdAt` TEXT, `updatedAt` TEXT)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_sync_queue_queueUuid` ON `local_sync_queue` (`queueUuid`)");
        db.j("CREATE INDEX IF NOT EXISTS `index_local_sync_queue_status` ON `local_sync_queue` (`status`)");
        // This is the only table keyed by a TEXT primary key instead of an autoincrement id. The
        // check method therefore expects no separate index for it.
        db.j("CREATE TABLE IF NOT EXISTS `local_sync_state` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `updatedAt` TEXT, PRIMARY KEY(`key`))");
        db.j("CREATE TABLE IF NOT EXISTS `local_student_classes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerStudentUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `className` TEXT NOT NULL, `section` TEXT NOT NULL, `subject` TEXT NOT NULL, `classCode` TEXT NOT NULL, `status` TEXT NOT NULL, `educatorUsername` TEXT NOT NULL, `educatorName` TEXT NOT NULL, `updatedAt` TEXT)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_student_classes_ownerStudentUsername_classId` ON `local_student_classes` (`ownerStudentUsername`, `classId`)");
        // updatedAt is NOT NULL here, unlike every other updatedAt column in this schema. The
        // matching column in the check method is marked non-null to agree.
        db.j("CREATE TABLE IF NOT EXISTS `local_student_class_payloads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerStudentUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `payloadType` TEXT NOT NULL, `itemId` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `updatedAt` TEXT NOT NULL)");
        // The four-column unique index forbids duplicate items. The three-column index below
        // covers lookups of every item of one type for one class.
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_student_class_payloads_ownerStudentUsername_classId_payloadType_itemId` ON `local_student_class_payloads` (`ownerStudentUsername`, `classId`, `payloadType`, `itemId`)");
        db.j("CREATE INDEX IF NOT EXISTS `index_local_student_class_payloads_ownerStudentUsername_classId_payloadType` ON `local_student_class_payloads` (`ownerStudentUsername`, `classId`, `payloadType`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_educator_classes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `className` TEXT NOT NULL, `section` TEXT NOT NULL, `subject` TEXT NOT NULL, `subjectCode` TEXT NOT NULL, `classCode` TEXT NOT NULL, `status` TEXT NOT NULL, `semester` TEXT NOT NULL, `schoolYear` TEXT NOT NULL, `educatorUsername` TEXT NOT NULL, `educatorName` TEXT NOT NULL, `updatedAt` TEXT)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_classes_ownerAdminUsername_classId` ON `local_educator_classes` (`ownerAdminUsername`, `classId`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_educator_class_students` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `fullName` TEXT NOT NULL, `email` TEXT NOT NULL, `studentId` TEXT NOT NULL, `course` TEXT NOT NULL, `enrolledAt` TEXT NOT NULL, `status` TEXT NOT NULL, `updatedAt` TEXT)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_class_students_ownerAdminUsername_classId_username` ON `local_educator_class_students` (`ownerAdminUsername`, `classId`, `username`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_educator_class_attendance_schedules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `scheduleId` TEXT NOT NULL, `className` TEXT, `subject` TEXT, `dayOfWeek` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `meetingType` TEXT NOT NULL, `room` TEXT, `status` TEXT NOT NULL, `label` TEXT)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_class_attendance_schedules_ownerAdminUsername_classId_scheduleId` ON `local_educator_class_attendance_schedules` (`ownerAdminUsername`, `classId`, `scheduleId`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_educator_class_attendance_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `scheduleId` TEXT NOT NULL, `attendanceDate` TEXT NOT NULL, `locked` INTEGER NOT NULL, `records` TEXT NOT NULL, `indicationColor` TEXT, `pendingSync` INTEGER NOT NULL)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_class_attendance_records_ownerAdminUsername_classId_scheduleId_attendanceDate` ON `local_educator_class_attendance_records` (`ownerAdminUsername`, `classId`, `scheduleId`, `attendanceDate`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_class_posts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `postId` TEXT NOT NULL, `postType` TEXT NOT NULL, `text` TEXT NOT NULL, `status` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `createdAt` TEXT, `postUpdatedAt` TEXT, `backgroundColor` TEXT NOT NULL, `fontFamily` TEXT NOT NULL, `fontSizeSp` INTEGER NOT NULL, `classId` TEXT NOT NULL, `className` TEXT NOT NULL, `section` TEXT NOT NULL, `subject` TEXT NOT NULL, `classCode` TEXT NOT NULL, `educatorUsername` TEXT NOT NULL, `educatorName` TEXT NOT NULL, `authorUsername` TEXT NOT NULL, `authorFullName` TEXT NOT NULL, `authorProfilePicture` TEXT NOT NULL, `likeCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likedByMe` INTEGER NOT NULL, `updatedAt` TEXT)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_class_posts_postId` ON `local_class_posts` (`postId`)");
        db.j("CREATE INDEX IF NOT EXISTS `index_local_class_posts_classId` ON `local_class_posts` (`classId`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_class_post_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `postId` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `fileUrl` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `localFileUri` TEXT NOT NULL, `localThumbnailUri` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `updatedAt` TEXT)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_class_post_media_mediaId` ON `local_class_post_media` (`mediaId`)");
        db.j("CREATE INDEX IF NOT EXISTS `index_local_class_post_media_postId` ON `local_class_post_media` (`postId`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_educator_class_tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `authorUserId` INTEGER NOT NULL, `title` TEXT NOT NULL, `taskType` TEXT NOT NULL, `instructions` TEXT NOT NULL, `dueAt` TEXT, `maxPoints` REAL, `gradebookSeason` TEXT, `gradebookGroup` TEXT, `gradebookAssessmentId` INTEGER, `allowSubmission` INTEGER NOT NULL, `allowLateSubmission` INTEGER NOT NULL, `allowResubmit` INTEGER NOT NULL, `submissionType` TEXT NOT NULL, `publishStatus` TEXT NOT NULL, `publishedAt` TEXT, `referenceLink` TEXT NOT NULL, `status` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `assignedCount` INTEGER NOT NULL, `submittedCount` INTEGER NOT NULL, `lateCount` INTEGER NOT NULL, `gradedCount` INTEGER NOT NULL, `missingCount` INTEGER NOT NULL)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_class_tasks_ownerAdminUsername_classId_taskId` ON `local_educator_class_tasks` (`ownerAdminUsername`, `classId`, `taskId`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_educator_class_task_attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `attachmentId` TEXT NOT NULL, `fileUrl` TEXT NOT NULL, `localFileUri` TEXT NOT NULL, `originalFilename` TEXT NOT NULL, `contentType` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `status` TEXT NOT NULL, `createdAt` TEXT)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_class_task_attachments_ownerAdminUsername_classId_taskId_attachmentId` ON `local_educator_class_task_attachments` (`ownerAdminUsername`, `classId`, `taskId`, `attachmentId`)");
        db.j("CREATE INDEX IF NOT EXISTS `index_local_educator_class_task_attachments_ownerAdminUsername_classId_taskId` ON `local_educator_class_task_attachments` (`ownerAdminUsername`, `classId`, `taskId`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_educator_class_materials` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `materialId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `materialType` TEXT NOT NULL, `fileUrl` TEXT NOT NULL, `localFileUri` TEXT NOT NULL, `originalFilename` TEXT NOT NULL, `contentType` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `referenceLink` TEXT NOT NULL, `publishStatus` TEXT NOT NULL, `status` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `educatorName` TEXT NOT NULL, `educatorUsername` TEXT NOT NULL)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_class_materials_ownerAdminUsername_classId_materialId` ON `local_educator_class_materials` (`ownerAdminUsername`, `classId`, `materialId`)");
        db.j("CREATE INDEX IF NOT EXISTS `index_local_educator_class_materials_ownerAdminUsername_classId` ON `local_educator_class_materials` (`ownerAdminUsername`, `classId`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_educator_task_submission_rows` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `studentUserId` INTEGER NOT NULL, `studentUsername` TEXT NOT NULL, `studentFullName` TEXT NOT NULL, `studentId` TEXT NOT NULL, `studentCourse` TEXT NOT NULL, `rowStatus` TEXT NOT NULL, `submissionId` TEXT NOT NULL, `submittedAt` TEXT, `textResponse` TEXT NOT NULL, `linkResponse` TEXT NOT NULL, `submissionStatus` TEXT NOT NULL, `score` REAL, `feedback` TEXT NOT NULL, `gradedAt` TEXT, `gradedByUserId` INTEGER, `submissionUpdatedAt` TEXT)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_task_submission_rows_ownerAdminUsername_classId_taskId_studentUserId` ON `local_educator_task_submission_rows` (`ownerAdminUsername`, `classId`, `taskId`, `studentUserId`)");
        db.j("CREATE INDEX IF NOT EXISTS `index_local_educator_task_submission_rows_ownerAdminUsername_classId_taskId` ON `local_educator_task_submission_rows` (`ownerAdminUsername`, `classId`, `taskId`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_educator_task_submission_attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `studentUserId` INTEGER NOT NULL, `attachmentId` TEXT NOT NULL, `fileUrl` TEXT NOT NULL, `localFileUri` TEXT NOT NULL, `originalFilename` TEXT NOT NULL, `contentType` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `status` TEXT NOT NULL, `createdAt` TEXT)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_task_submission_attachments_ownerAdminUsername_classId_taskId_studentUserId_attachmentId` ON `local_educator_task_submission_attachments` (`ownerAdminUsername`, `classId`, `taskId`, `studentUserId`, `attachmentId`)");
        db.j("CREATE INDEX IF NOT EXISTS `index_local_educator_task_submission_attachments_ownerAdminUsername_classId_taskId_studentUserId` ON `local_educator_task_submission_attachments` (`ownerAdminUsername`, `classId`, `taskId`, `studentUserId`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_educator_task_submission_summaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `assigned` INTEGER NOT NULL, `submitted` INTEGER NOT NULL, `late` INTEGER NOT NULL, `graded` INTEGER NOT NULL, `missing` INTEGER NOT NULL)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_task_submission_summaries_ownerAdminUsername_classId_taskId` ON `local_educator_task_submission_summaries` (`ownerAdminUsername`, `classId`, `taskId`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_educator_class_post_comments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `postId` TEXT NOT NULL, `commentId` TEXT NOT NULL, `commentText` TEXT NOT NULL, `status` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `authorUsername` TEXT NOT NULL, `authorFullName` TEXT NOT NULL, `authorProfilePicture` TEXT NOT NULL)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_class_post_comments_ownerAdminUsername_classId_postId_commentId` ON `local_educator_class_post_comments` (`ownerAdminUsername`, `classId`, `postId`, `commentId`)");
        db.j("CREATE INDEX IF NOT EXISTS `index_local_educator_class_post_comments_ownerAdminUsername_classId_postId` ON `local_educator_class_post_comments` (`ownerAdminUsername`, `classId`, `postId`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_educator_class_post_comment_cache_state` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `postId` TEXT NOT NULL, `cachedAt` TEXT NOT NULL)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_class_post_comment_cache_state_ownerAdminUsername_classId_postId` ON `local_educator_class_post_comment_cache_state` (`ownerAdminUsername`, `classId`, `postId`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_educator_removed_class_students` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `fullName` TEXT NOT NULL, `email` TEXT NOT NULL, `studentId` TEXT NOT NULL, `course` TEXT NOT NULL, `enrolledAt` TEXT NOT NULL, `status` TEXT NOT NULL, `updatedAt` TEXT)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_removed_class_students_ownerAdminUsername_classId_username` ON `local_educator_removed_class_students` (`ownerAdminUsername`, `classId`, `username`)");
        db.j("CREATE INDEX IF NOT EXISTS `index_local_educator_removed_class_students_ownerAdminUsername_classId` ON `local_educator_removed_class_students` (`ownerAdminUsername`, `classId`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_educator_removed_class_student_cache_state` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `cachedAt` TEXT NOT NULL)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_removed_class_student_cache_state_ownerAdminUsername_classId` ON `local_educator_removed_class_student_cache_state` (`ownerAdminUsername`, `classId`)");
        db.j("CREATE TABLE IF NOT EXISTS `local_educator_task_grade_drafts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `taskId` TEXT NOT NULL, `submissionId` TEXT NOT NULL, `scoreText` TEXT NOT NULL, `feedback` TEXT NOT NULL, `pendingSync` INTEGER NOT NULL)");
        db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_task_grade_drafts_ownerAdminUsername_taskId_submissionId` ON `local_educator_task_grade_drafts` (`ownerAdminUsername`, `taskId`, `submissionId`)");
        // The master table is built last, after all entity tables. It is not in the drop list, so
        // it outlives a drop and a rebuild.
        db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id means this write always replaces a single row instead of adding one per
        // run. The stored hash changes only if this literal is edited.
        db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '95b444e8dad23c15389025e599425e21')");
    }

    // Drops every table.
    @Override
    public final void b(R2.b_2 db) {
        db.j("DROP TABLE IF EXISTS `local_students`");
        db.j("DROP TABLE IF EXISTS `local_quizzes`");
        db.j("DROP TABLE IF EXISTS `local_quiz_details`");
        db.j("DROP TABLE IF EXISTS `local_announcements`");
        db.j("DROP TABLE IF EXISTS `local_notifications`");
        db.j("DROP TABLE IF EXISTS `local_chat_recipients`");
        db.j("DROP TABLE IF EXISTS `local_results`");
        db.j("DROP TABLE IF EXISTS `local_result_details`");
        db.j("DROP TABLE IF EXISTS `local_gradebook_rows`");
        db.j("DROP TABLE IF EXISTS `local_attendance_students`");
        db.j("DROP TABLE IF EXISTS `local_attendance_records`");
        db.j("DROP TABLE IF EXISTS `local_sync_queue`");
        db.j("DROP TABLE IF EXISTS `local_sync_state`");
        db.j("DROP TABLE IF EXISTS `local_student_classes`");
        db.j("DROP TABLE IF EXISTS `local_student_class_payloads`");
        db.j("DROP TABLE IF EXISTS `local_educator_classes`");
        db.j("DROP TABLE IF EXISTS `local_educator_class_students`");
        db.j("DROP TABLE IF EXISTS `local_educator_class_attendance_schedules`");
        db.j("DROP TABLE IF EXISTS `local_educator_class_attendance_records`");
        db.j("DROP TABLE IF EXISTS `local_class_posts`");
        db.j("DROP TABLE IF EXISTS `local_class_post_media`");
        db.j("DROP TABLE IF EXISTS `local_educator_class_tasks`");
        db.j("DROP TABLE IF EXISTS `local_educator_class_task_attachments`");
        db.j("DROP TABLE IF EXISTS `local_educator_class_materials`");
        db.j("DROP TABLE IF EXISTS `local_educator_task_submission_rows`");
        db.j("DROP TABLE IF EXISTS `local_educator_task_submission_attachments`");
        db.j("DROP TABLE IF EXISTS `local_educator_task_submission_summaries`");
        db.j("DROP TABLE IF EXISTS `local_educator_class_post_comments`");
        db.j("DROP TABLE IF EXISTS `local_educator_class_post_comment_cache_state`");
        db.j("DROP TABLE IF EXISTS `local_educator_removed_class_students`");
        db.j("DROP TABLE IF EXISTS `local_educator_removed_class_student_cache_state`");
        db.j("DROP TABLE IF EXISTS `local_educator_task_grade_drafts`");
        // The drop only touches the tables above. Each listed callback is read, and a null entry
        // throws at the getClass call below.
        List mCallbacks = AppLocalDatabase_Impl.getCallbacks(database);
        if (mCallbacks != null) {
            Iterator iterator = mCallbacks.iterator();

            while (iterator.hasNext()) {
                Z2.b_2 callback = (Z2.b_2) iterator.next();
                // only fails on a null callback
                callback.getClass();
            }
        }
    }

    @Override
    public final void c(R2.b_2 db) {
        // This reads the callback list through a different accessor from the one the drop method
        // uses. Each entry is only null-checked, as there.
        List mCallbacks = AppLocalDatabase_Impl.getCallbacksAlt(database);
        if (mCallbacks != null) {
            Iterator iterator = mCallbacks.iterator();

            while (iterator.hasNext()) {
                Z2.b_2 callback = (Z2.b_2) iterator.next();
                // only fails on a null callback
                callback.getClass();
            }
        }
    }

    @Override
    public final void d(R2.b_2 db) {
        // The database is stored on the owner before q runs and before any callback fires.
        // Anything they read from the owner therefore already sees this connection.
        AppLocalDatabase_Impl.setDatabase(database, db);
        database.q(db);
        // Callbacks run in list order, each with the same connection. A null list skips them all,
        // and a null entry throws at the call.
        List mCallbacks = AppLocalDatabase_Impl.getCallbacksCopy(database);
        if (mCallbacks != null) {
            Iterator iterator = mCallbacks.iterator();

            while (iterator.hasNext()) {
                Z2.b_2 callback = (Z2.b_2) iterator.next();
                callback.a(db);
            }
        }
    }

    @Override
    public final void e(R2.b_2 db) {
        // All work is handed to a.
        Y4.X5_2.a(db);
    }

    // Compares each existing table with the expected columns and indices.
    @Override
    public final C4.I_2 f(R2.b_2 db) {
        // Each column map is sized to its column count: 19 here for the 19 columns of
        // local_students. The constructor arguments are, in order, the name, the SQL type, a null
        // default, the primary key position (1 only for id), a constant 1, and a flag that is true
        // exactly where the CREATE statement says NOT NULL. For example, avatarUrl is false and
        // avatarPosX is true.
        HashMap<String, O2.a_2> studentColumns = new HashMap<String, O2.a_2>(19);
        studentColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        studentColumns.put("ownerAdminUsername", new O2.a_2("ownerAdminUsername", "TEXT", null, 0, 1, true));
        studentColumns.put("username", new O2.a_2("username", "TEXT", null, 0, 1, true));
        studentColumns.put("fullName", new O2.a_2("fullName", "TEXT", null, 0, 1, true));
        studentColumns.put("email", new O2.a_2("email", "TEXT", null, 0, 1, true));
        studentColumns.put("studentId", new O2.a_2("studentId", "TEXT", null, 0, 1, true));
        studentColumns.put("course", new O2.a_2("course", "TEXT", null, 0, 1, true));
        studentColumns.put("semester", new O2.a_2("semester", "TEXT", null, 0, 1, true));
        studentColumns.put("schoolYear", new O2.a_2("schoolYear", "TEXT", null, 0, 1, true));
        studentColumns.put("classSchedules", new O2.a_2("classSchedules", "TEXT", null, 0, 1, true));
        studentColumns.put("avatarUrl", new O2.a_2("avatarUrl", "TEXT", null, 0, 1, false));
        studentColumns.put("avatarPosX", new O2.a_2("avatarPosX", "REAL", null, 0, 1, true));
        studentColumns.put("avatarPosY", new O2.a_2("avatarPosY", "REAL", null, 0, 1, true));
        studentColumns.put("avatarScale", new O2.a_2("avatarScale", "REAL", null, 0, 1, true));
        studentColumns.put("syncUuid", new O2.a_2("syncUuid", "TEXT", null, 0, 1, true));
        studentColumns.put("version", new O2.a_2("version", "INTEGER", null, 0, 1, true));
        studentColumns.put("sourceNodeId", new O2.a_2("sourceNodeId", "TEXT", null, 0, 1, true));
        studentColumns.put("deletedAt", new O2.a_2("deletedAt", "TEXT", null, 0, 1, false));
        studentColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        // No table in this schema declares a foreign key, so every expected foreign key set is
        // empty. A table read from disk with any foreign key would then fail the comparison.
        HashSet studentForeignKeys = new HashSet(0);
        HashSet<O2.d_2> studentIndices = new HashSet<O2.d_2>(1);
        // The first argument is true only for indices made with CREATE UNIQUE INDEX. The name, the
        // column order and the ASC list must match the statement in the create method exactly.
        studentIndices.add(new O2.d_2(true, "index_local_students_ownerAdminUsername_username", Arrays.asList("ownerAdminUsername", "username"), Arrays.asList("ASC", "ASC")));
        O2.e_2 studentExpected = new O2.e_2("local_students", studentColumns, studentForeignKeys, studentIndices);
        // Reads the live shape of the named table from the open connection. That shape is compared
        // whole, so columns, indices and foreign keys must all agree.
        O2.e_2 studentExisting = O2.e_2.a(db, "local_students");
        // The check stops at the first table that differs and reports only that one. Tables later
        // in the list are not examined once a mismatch is found.
        if (!studentExpected.equals(studentExisting)) {
            // The message names the table and the entity class, then prints the expected and found
            // shapes on separate lines, so the differing field can be read off directly.
            return new C4.I_2(false, "local_students(com.belsavia.smasapp.data.local.LocalStudentEntity).\n Expected:\n" + studentExpected + "\n Found:\n" + studentExisting);
        }
        HashMap<String, O2.a_2> quizColumns = new HashMap<String, O2.a_2>(19);
        quizColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        quizColumns.put("quizId", new O2.a_2("quizId", "INTEGER", null, 0, 1, true));
        quizColumns.put("title", new O2.a_2("title", "TEXT", null, 0, 1, true));
        quizColumns.put("duration", new O2.a_2("duration", "TEXT", null, 0, 1, true));
        quizColumns.put("quizType", new O2.a_2("quizType", "TEXT", null, 0, 1, true));
        quizColumns.put("subjectCode", new O2.a_2("subjectCode", "TEXT", null, 0, 1, false));
        quizColumns.put("classId", new O2.a_2("classId", "TEXT", null, 0, 1, false));
        quizColumns.put("courseRestriction", new O2.a_2("courseRestriction", "TEXT", null, 0, 1, false));
        quizColumns.put("isVisible", new O2.a_2("isVisible", "INTEGER", null, 0, 1, true));
        quizColumns.put("isRandom", new O2.a_2("isRandom", "INTEGER", null, 0, 1, true));
        quizColumns.put("resultsReleased", new O2.a_2("resultsReleased", "INTEGER", null, 0, 1, true));
        quizColumns.put("questionCount", new O2.a_2("questionCount", "INTEGER", null, 0, 1, true));
        quizColumns.put("submissionCount", new O2.a_2("submissionCount", "INTEGER", null, 0, 1, true));
        quizColumns.put("syncUuid", new O2.a_2("syncUuid", "TEXT", null, 0, 1, true));
        quizColumns.put("version", new O2.a_2("version", "INTEGER", null, 0, 1, true));
        quizColumns.put("sourceNodeId", new O2.a_2("sourceNodeId", "TEXT", null, 0, 1, true));
        quizColumns.put("deletedAt", new O2.a_2("deletedAt", "TEXT", null, 0, 1, false));
        quizColumns.put("createdAt", new O2.a_2("createdAt", "TEXT", null, 0, 1, false));
        quizColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        HashSet quizForeignKeys = new HashSet(0);
        HashSet<O2.d_2> quizIndices = new HashSet<O2.d_2>(1);
        quizIndices.add(new O2.d_2(true, "index_local_quizzes_quizId", Arrays.asList("quizId"), Arrays.asList("ASC")));
        O2.e_2 quizExpected = new O2.e_2("local_quizzes", quizColumns, quizForeignKeys, quizIndices);
        O2.e_2 quizExisting = O2.e_2.a(db, "local_quizzes");
        if (!quizExpected.equals(quizExisting)) {
            return new C4.I_2(false, "local_quizzes(com.belsavia.smasapp.data.local.LocalQuizEntity).\n Expected:\n" + quizExpected + "\n Found:\n" + quizExisting);
        }
        HashMap<String, O2.a_2> detailColumns = new HashMap<String, O2.a_2>(18);
        detailColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        detailColumns.put("quizId", new O2.a_2("quizId", "INTEGER", null, 0, 1, true));
        detailColumns.put("title", new O2.a_2("title", "TEXT", null, 0, 1, true));
        detailColumns.put("duration", new O2.a_2("duration", "TEXT", null, 0, 1, true));
        detailColumns.put("quizType", new O2.a_2("quizType", "TEXT", null, 0, 1, true));
        detailColumns.put("subjectCode", new O2.a_2("subjectCode", "TEXT", null, 0, 1, false));
        detailColumns.put("classId", new O2.a_2("classId", "TEXT", null, 0, 1, false));
        detailColumns.put("quizInstruction", new O2.a_2("quizInstruction", "TEXT", null, 0, 1, false));
        detailColumns.put("courseRestriction", new O2.a_2("courseRestriction", "TEXT", null, 0, 1, false));
        detailColumns.put("isVisible", new O2.a_2("isVisible", "INTEGER", null, 0, 1, true));
        detailColumns.put("isRandom", new O2.a_2("isRandom", "INTEGER", null, 0, 1, true));
        detailColumns.put("resultsReleased", new O2.a_2("resultsReleased", "INTEGER", null, 0, 1, true));
        detailColumns.put("questionsJson", new O2.a_2("questionsJson", "TEXT", null, 0, 1, true));
        detailColumns.put("syncUuid", new O2.a_2("syncUuid", "TEXT", null, 0, 1, true));
        detailColumns.put("version", new O2.a_2("version", "INTEGER", null, 0, 1, true));
        detailColumns.put("sourceNodeId", new O2.a_2("sourceNodeId", "TEXT", null, 0, 1, true));
        detailColumns.put("deletedAt", new O2.a_2("deletedAt", "TEXT", null, 0, 1, false));
        detailColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        HashSet detailForeignKeys = new HashSet(0);
        HashSet<O2.d_2> detailIndices = new HashSet<O2.d_2>(1);
        detailIndices.add(new O2.d_2(true, "index_local_quiz_details_quizId", Arrays.asList("quizId"), Arrays.asList("ASC")));
        O2.e_2 detailExpected = new O2.e_2("local_quiz_details", detailColumns, detailForeignKeys, detailIndices);
        O2.e_2 detailExisting = O2.e_2.a(db, "local_quiz_details");
        if (!detailExpected.equals(detailExisting)) {
            return new C4.I_2(false, "local_quiz_details(com.belsavia.smasapp.data.local.LocalQuizDetailEntity).\n Expected:\n" + detailExpected + "\n Found:\n" + detailExisting);
        }
        HashMap<String, O2.a_2> announcementColumns = new HashMap<String, O2.a_2>(20);
        announcementColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        announcementColumns.put("bucket", new O2.a_2("bucket", "TEXT", null, 0, 1, true));
        announcementColumns.put("remoteId", new O2.a_2("remoteId", "INTEGER", null, 0, 1, true));
        announcementColumns.put("message", new O2.a_2("message", "TEXT", null, 0, 1, true));
        announcementColumns.put("senderUsername", new O2.a_2("senderUsername", "TEXT", null, 0, 1, true));
        announcementColumns.put("recipientUsername", new O2.a_2("recipientUsername", "TEXT", null, 0, 1, false));
        announcementColumns.put("isPrivate", new O2.a_2("isPrivate", "INTEGER", null, 0, 1, true));
        announcementColumns.put("dateCreated", new O2.a_2("dateCreated", "TEXT", null, 0, 1, false));
        announcementColumns.put("attachmentUrl", new O2.a_2("attachmentUrl", "TEXT", null, 0, 1, false));
        announcementColumns.put("attachmentName", new O2.a_2("attachmentName", "TEXT", null, 0, 1, false));
        announcementColumns.put("attachmentMimeType", new O2.a_2("attachmentMimeType", "TEXT", null, 0, 1, false));
        announcementColumns.put("attachmentKind", new O2.a_2("attachmentKind", "TEXT", null, 0, 1, false));
        announcementColumns.put("isPinned", new O2.a_2("isPinned", "INTEGER", null, 0, 1, true));
        announcementColumns.put("pinnedAt", new O2.a_2("pinnedAt", "TEXT", null, 0, 1, false));
        announcementColumns.put("pinnedByUsername", new O2.a_2("pinnedByUsername", "TEXT", null, 0, 1, false));
        announcementColumns.put("syncUuid", new O2.a_2("syncUuid", "TEXT", null, 0, 1, true));
        announcementColumns.put("version", new O2.a_2("version", "INTEGER", null, 0, 1, true));
        announcementColumns.put("sourceNodeId", new O2.a_2("sourceNodeId", "TEXT", null, 0, 1, true));
        announcementColumns.put("deletedAt", new O2.a_2("deletedAt", "TEXT", null, 0, 1, false));
        announcementColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        HashSet announcementForeignKeys = new HashSet(0);
        HashSet<O2.d_2> announcementIndices = new HashSet<O2.d_2>(1);
        announcementIndices.add(new O2.d_2(true, "index_local_announcements_bucket_remoteId", Arrays.asList("bucket", "remoteId"), Arrays.asList("ASC", "ASC")));
        O2.e_2 announcementExpected = new O2.e_2("local_announcements", announcementColumns, announcementForeignKeys, announcementIndices);
        O2.e_2 announcementExisting = O2.e_2.a(db, "local_announcements");
        if (!announcementExpected.equals(announcementExisting)) {
            return new C4.I_2(false, "local_announcements(com.belsavia.smasapp.data.local.LocalAnnouncementEntity).\n Expected:\n" + announcementExpected + "\n Found:\n" + announcementExisting);
        }
        HashMap<String, O2.a_2> notificationColumns = new HashMap<String, O2.a_2>(7);
        notificationColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        notificationColumns.put("notificationKey", new O2.a_2("notificationKey", "TEXT", null, 0, 1, true));
        notificationColumns.put("message", new O2.a_2("message", "TEXT", null, 0, 1, true));
        notificationColumns.put("read", new O2.a_2("read", "INTEGER", null, 0, 1, true));
        notificationColumns.put("createdAt", new O2.a_2("createdAt", "TEXT", null, 0, 1, false));
        notificationColumns.put("type", new O2.a_2("type", "TEXT", null, 0, 1, false));
        notificationColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        HashSet notificationForeignKeys = new HashSet(0);
        HashSet<O2.d_2> notificationIndices = new HashSet<O2.d_2>(1);
        notificationIndices.add(new O2.d_2(true, "index_local_notifications_notificationKey", Arrays.asList("notificationKey"), Arrays.asList("ASC")));
        O2.e_2 notificationExpected = new O2.e_2("local_notifications", notificationColumns, notificationForeignKeys, notificationIndices);
        O2.e_2 notificationExisting = O2.e_2.a(db, "local_notifications");
        if (!notificationExpected.equals(notificationExisting)) {
            return new C4.I_2(false, "local_notifications(com.belsavia.smasapp.data.local.LocalNotificationEntity).\n Expected:\n" + notificationExpected + "\n Found:\n" + notificationExisting);
        }
        HashMap<String, O2.a_2> recipientColumns = new HashMap<String, O2.a_2>(11);
        recipientColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        recipientColumns.put("username", new O2.a_2("username", "TEXT", null, 0, 1, true));
        recipientColumns.put("fullName", new O2.a_2("fullName", "TEXT", null, 0, 1, true));
        recipientColumns.put("course", new O2.a_2("course", "TEXT", null, 0, 1, true));
        recipientColumns.put("status", new O2.a_2("status", "TEXT", null, 0, 1, true));
        recipientColumns.put("currentActivity", new O2.a_2("currentActivity", "TEXT", null, 0, 1, true));
        recipientColumns.put("avatarUrl", new O2.a_2("avatarUrl", "TEXT", null, 0, 1, false));
        recipientColumns.put("latestMessageId", new O2.a_2("latestMessageId", "INTEGER", null, 0, 1, true));
        recipientColumns.put("latestMessageSender", new O2.a_2("latestMessageSender", "TEXT", null, 0, 1, true));
        recipientColumns.put("studentMessageCount", new O2.a_2("studentMessageCount", "INTEGER", null, 0, 1, true));
        recipientColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        HashSet recipientForeignKeys = new HashSet(0);
        HashSet<O2.d_2> recipientIndices = new HashSet<O2.d_2>(1);
        recipientIndices.add(new O2.d_2(true, "index_local_chat_recipients_username", Arrays.asList("username"), Arrays.asList("ASC")));
        O2.e_2 recipientExpected = new O2.e_2("local_chat_recipients", recipientColumns, recipientForeignKeys, recipientIndices);
        O2.e_2 recipientExisting = O2.e_2.a(db, "local_chat_recipients");
        if (!recipientExpected.equals(recipientExisting)) {
            return new C4.I_2(false, "local_chat_recipients(com.belsavia.smasapp.data.local.LocalChatRecipientEntity).\n Expected:\n" + recipientExpected + "\n Found:\n" + recipientExisting);
        }
        HashMap<String, O2.a_2> resultColumns = new HashMap<String, O2.a_2>(21);
        resultColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        resultColumns.put("resultId", new O2.a_2("resultId", "INTEGER", null, 0, 1, true));
        resultColumns.put("username", new O2.a_2("username", "TEXT", null, 0, 1, true));
        resultColumns.put("quizId", new O2.a_2("quizId", "INTEGER", null, 0, 1, true));
        resultColumns.put("quizName", new O2.a_2("quizName", "TEXT", null, 0, 1, true));
        resultColumns.put("subjectCode", new O2.a_2("subjectCode", "TEXT", null, 0, 1, false));
        resultColumns.put("score", new O2.a_2("score", "REAL", null, 0, 1, true));
        resultColumns.put("total", new O2.a_2("total", "REAL", null, 0, 1, true));
        resultColumns.put("percentage", new O2.a_2("percentage", "TEXT", null, 0, 1, false));
        resultColumns.put("percentageFinal", new O2.a_2("percentageFinal", "TEXT", null, 0, 1, false));
        resultColumns.put("dateTaken", new O2.a_2("dateTaken", "TEXT", null, 0, 1, false));
        resultColumns.put("remarks", new O2.a_2("remarks", "TEXT", null, 0, 1, false));
        resultColumns.put("attemptNumber", new O2.a_2("attemptNumber", "INTEGER", null, 0, 1, true));
        resultColumns.put("totalAttempts", new O2.a_2("totalAttempts", "INTEGER", null, 0, 1, true));
        resultColumns.put("retakeRequested", new O2.a_2("retakeRequested", "INTEGER", null, 0, 1, true));
        resultColumns.put("retakeApproved", new O2.a_2("retakeApproved", "INTEGER", null, 0, 1, true));
        resultColumns.put("syncUuid", new O2.a_2("syncUuid", "TEXT", null, 0, 1, true));
        resultColumns.put("version", new O2.a_2("version", "INTEGER", null, 0, 1, true));
        resultColumns.put("sourceNodeId", new O2.a_2("sourceNodeId", "TEXT", null, 0, 1, true));
        resultColumns.put("deletedAt", new O2.a_2("deletedAt", "TEXT", null, 0, 1, false));
        resultColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        HashSet resultForeignKeys = new HashSet(0);
        HashSet<O2.d_2> resultIndices = new HashSet<O2.d_2>(1);
        resultIndices.add(new O2.d_2(true, "index_local_results_resultId", Arrays.asList("resultId"), Arrays.asList("ASC")));
        O2.e_2 resultExpected = new O2.e_2("local_results", resultColumns, resultForeignKeys, resultIndices);
        O2.e_2 resultExisting = O2.e_2.a(db, "local_results");
        if (!resultExpected.equals(resultExisting)) {
            return new C4.I_2(false, "local_results(com.belsavia.smasapp.data.local.LocalResultEntity).\n Expected:\n" + resultExpected + "\n Found:\n" + resultExisting);
        }
        HashMap<String, O2.a_2> resultDetailColumns = new HashMap<String, O2.a_2>(16);
        resultDetailColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        resultDetailColumns.put("resultId", new O2.a_2("resultId", "INTEGER", null, 0, 1, true));
        resultDetailColumns.put("username", new O2.a_2("username", "TEXT", null, 0, 1, true));
        resultDetailColumns.put("quizId", new O2.a_2("quizId", "INTEGER", null, 0, 1, true));
        resultDetailColumns.put("quizTitle", new O2.a_2("quizTitle", "TEXT", null, 0, 1, false));
        resultDetailColumns.put("score", new O2.a_2("score", "REAL", null, 0, 1, true));
        resultDetailColumns.put("total", new O2.a_2("total", "REAL", null, 0, 1, true));
        resultDetailColumns.put("percentage", new O2.a_2("percentage", "TEXT", null, 0, 1, false));
        resultDetailColumns.put("percentageFinal", new O2.a_2("percentageFinal", "TEXT", null, 0, 1, false));
        resultDetailColumns.put("dateTaken", new O2.a_2("dateTaken", "TEXT", null, 0, 1, false));
        resultDetailColumns.put("remarks", new O2.a_2("remarks", "TEXT", null, 0, 1, false));
        resultDetailColumns.put("attemptNumber", new O2.a_2("attemptNumber", "INTEGER", null, 0, 1, true));
        resultDetailColumns.put("totalAttempts", new O2.a_2("totalAttempts", "INTEGER", null, 0, 1, true));
        resultDetailColumns.put("retakeLabel", new O2.a_2("retakeLabel", "TEXT", null, 0, 1, false));
        resultDetailColumns.put("questionEvaluationsJson", new O2.a_2("questionEvaluationsJson", "TEXT", null, 0, 1, true));
        resultDetailColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        HashSet resultDetailForeignKeys = new HashSet(0);
        // Two indices here, one unique on resultId and one plain on username. The set size of 2
        // matches.
        HashSet<O2.d_2> resultDetailIndices = new HashSet<O2.d_2>(2);
        resultDetailIndices.add(new O2.d_2(true, "index_local_result_details_resultId", Arrays.asList("resultId"), Arrays.asList("ASC")));
        resultDetailIndices.add(new O2.d_2(false, "index_local_result_details_username", Arrays.asList("username"), Arrays.asList("ASC")));
        O2.e_2 resultDetailExpected = new O2.e_2("local_result_details", resultDetailColumns, resultDetailForeignKeys, resultDetailIndices);
        O2.e_2 resultDetailExisting = O2.e_2.a(db, "local_result_details");
        if (!resultDetailExpected.equals(resultDetailExisting)) {
            return new C4.I_2(false, "local_result_details(com.belsavia.smasapp.data.local.LocalResultDetailEntity).\n Expected:\n" + resultDetailExpected + "\n Found:\n" + resultDetailExisting);
        }
        HashMap<String, O2.a_2> gradebookRowColumns = new HashMap<String, O2.a_2>(23);
        gradebookRowColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        gradebookRowColumns.put("cacheKey", new O2.a_2("cacheKey", "TEXT", null, 0, 1, true));
        gradebookRowColumns.put("quizId", new O2.a_2("quizId", "INTEGER", null, 0, 1, true));
        gradebookRowColumns.put("username", new O2.a_2("username", "TEXT", null, 0, 1, true));
        gradebookRowColumns.put("fullName", new O2.a_2("fullName", "TEXT", null, 0, 1, true));
        gradebookRowColumns.put("studentId", new O2.a_2("studentId", "TEXT", null, 0, 1, false));
        gradebookRowColumns.put("course", new O2.a_2("course", "TEXT", null, 0, 1, false));
        gradebookRowColumns.put("semester", new O2.a_2("semester", "TEXT", null, 0, 1, false));
        gradebookRowColumns.put("schoolYear", new O2.a_2("schoolYear", "TEXT", null, 0, 1, false));
        gradebookRowColumns.put("avatarUrl", new O2.a_2("avatarUrl", "TEXT", null, 0, 1, false));
        gradebookRowColumns.put("resultId", new O2.a_2("resultId", "INTEGER", null, 0, 1, true));
        gradebookRowColumns.put("quizName", new O2.a_2("quizName", "TEXT", null, 0, 1, true));
        gradebookRowColumns.put("subjectCode", new O2.a_2("subjectCode", "TEXT", null, 0, 1, false));
        gradebookRowColumns.put("score", new O2.a_2("score", "REAL", null, 0, 1, true));
        gradebookRowColumns.put("total", new O2.a_2("total", "REAL", null, 0, 1, true));
        gradebookRowColumns.put("percentage", new O2.a_2("percentage", "TEXT", null, 0, 1, false));
        gradebookRowColumns.put("percentageFinal", new O2.a_2("percentageFinal", "TEXT", null, 0, 1, false));
        gradebookRowColumns.put("dateTaken", new O2.a_2("dateTaken", "TEXT", null, 0, 1, false));
        gradebookRowColumns.put("remarks", new O2.a_2("remarks", "TEXT", null, 0, 1, false));
        gradebookRowColumns.put("retakeLabel", new O2.a_2("retakeLabel", "TEXT", null, 0, 1, false));
        gradebookRowColumns.put("attemptNumber", new O2.a_2("attemptNumber", "INTEGER", null, 0, 1, true));
        gradebookRowColumns.put("totalAttempts", new O2.a_2("totalAttempts", "INTEGER", null, 0, 1, true));
        gradebookRowColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        HashSet gradebookRowForeignKeys = new HashSet(0);
        // cacheKey is the unique key. quizId is indexed without uniqueness because many rows
        // belong to one quiz.
        HashSet<O2.d_2> gradebookRowIndices = new HashSet<O2.d_2>(2);
        gradebookRowIndices.add(new O2.d_2(true, "index_local_gradebook_rows_cacheKey", Arrays.asList("cacheKey"), Arrays.asList("ASC")));
        gradebookRowIndices.add(new O2.d_2(false, "index_local_gradebook_rows_quizId", Arrays.asList("quizId"), Arrays.asList("ASC")));
        O2.e_2 gradebookRowExpected = new O2.e_2("local_gradebook_rows", gradebookRowColumns, gradebookRowForeignKeys, gradebookRowIndices);
        O2.e_2 gradebookRowExisting = O2.e_2.a(db, "local_gradebook_rows");
        if (!gradebookRowExpected.equals(gradebookRowExisting)) {
            return new C4.I_2(false, "local_gradebook_rows(com.belsavia.smasapp.data.local.LocalGradebookRowEntity).\n Expected:\n" + gradebookRowExpected + "\n Found:\n" + gradebookRowExisting);
        }
        HashMap<String, O2.a_2> attendanceStudentColumns = new HashMap<String, O2.a_2>(7);
        attendanceStudentColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        attendanceStudentColumns.put("scheduleName", new O2.a_2("scheduleName", "TEXT", null, 0, 1, true));
        attendanceStudentColumns.put("username", new O2.a_2("username", "TEXT", null, 0, 1, true));
        attendanceStudentColumns.put("fullName", new O2.a_2("fullName", "TEXT", null, 0, 1, true));
        attendanceStudentColumns.put("studentId", new O2.a_2("studentId", "TEXT", null, 0, 1, true));
        attendanceStudentColumns.put("course", new O2.a_2("course", "TEXT", null, 0, 1, true));
        attendanceStudentColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        HashSet attendanceStudentForeignKeys = new HashSet(0);
        HashSet<O2.d_2> attendanceStudentIndices = new HashSet<O2.d_2>(1);
        attendanceStudentIndices.add(new O2.d_2(true, "index_local_attendance_students_scheduleName_username", Arrays.asList("scheduleName", "username"), Arrays.asList("ASC", "ASC")));
        O2.e_2 attendanceStudentExpected = new O2.e_2("local_attendance_students", attendanceStudentColumns, attendanceStudentForeignKeys, attendanceStudentIndices);
        O2.e_2 attendanceStudentExisting = O2.e_2.a(db, "local_attendance_students");
        if (!attendanceStudentExpected.equals(attendanceStudentExisting)) {
            return new C4.I_2(false, "local_attendance_students(com.belsavia.smasapp.data.local.LocalAttendanceStudentEntity).\n Expected:\n" + attendanceStudentExpected + "\n Found:\n" + attendanceStudentExisting);
        }
        HashMap<String, O2.a_2> attendanceRecordColumns = new HashMap<String, O2.a_2>(7);
        attendanceRecordColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        attendanceRecordColumns.put("scheduleName", new O2.a_2("scheduleName", "TEXT", null, 0, 1, true));
        attendanceRecordColumns.put("dateKey", new O2.a_2("dateKey", "TEXT", null, 0, 1, true));
        attendanceRecordColumns.put("locked", new O2.a_2("locked", "INTEGER", null, 0, 1, true));
        attendanceRecordColumns.put("records", new O2.a_2("records", "TEXT", null, 0, 1, true));
        attendanceRecordColumns.put("indicationColor", new O2.a_2("indicationColor", "TEXT", null, 0, 1, false));
        attendanceRecordColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        HashSet attendanceRecordForeignKeys = new HashSet(0);
        HashSet<O2.d_2> attendanceRecordIndices = new HashSet<O2.d_2>(1);
        attendanceRecordIndices.add(new O2.d_2(true, "index_local_attendance_records_scheduleName_dateKey", Arrays.asList("scheduleName", "dateKey"), Arrays.asList("ASC", "ASC")));
        O2.e_2 attendanceRecordExpected = new O2.e_2("local_attendance_records", attendanceRecordColumns, attendanceRecordForeignKeys, attendanceRecordIndices);
        O2.e_2 attendanceRecordExisting = O2.e_2.a(db, "local_attendance_records");
        if (!attendanceRecordExpected.equals(attendanceRecordExisting)) {
            return new C4.I_2(false, "local_attendance_records(com.belsavia.smasapp.data.local.LocalAttendanceRecordEntity).\n Expected:\n" + attendanceRecordExpected + "\n Found:\n" + attendanceRecordExisting);
        }
        HashMap<String, O2.a_2> syncQueueColumns = new HashMap<String, O2.a_2>(11);
        syncQueueColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        syncQueueColumns.put("queueUuid", new O2.a_2("queueUuid", "TEXT", null, 0, 1, true));
        syncQueueColumns.put("entityType", new O2.a_2("entityType", "TEXT", null, 0, 1, true));
        syncQueueColumns.put("entitySyncUuid", new O2.a_2("entitySyncUuid", "TEXT", null, 0, 1, true));
        syncQueueColumns.put("operation", new O2.a_2("operation", "TEXT", null, 0, 1, true));
        syncQueueColumns.put("payload", new O2.a_2("payload", "TEXT", null, 0, 1, true));
        syncQueueColumns.put("status", new O2.a_2("status", "TEXT", null, 0, 1, true));
        syncQueueColumns.put("retryCount", new O2.a_2("retryCount", "INTEGER", null, 0, 1, true));
        syncQueueColumns.put("lastError", new O2.a_2("lastError", "TEXT", null, 0, 1, false));
        syncQueueColumns.put("createdAt", new O2.a_2("createdAt", "TEXT", null, 0, 1, false));
        syncQueueColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        HashSet syncQueueForeignKeys = new HashSet(0);
        HashSet<O2.d_2> syncQueueIndices = new HashSet<O2.d_2>(2);
        syncQueueIndices.add(new O2.d_2(true, "index_local_sync_queue_queueUuid", Arrays.asList("queueUuid"), Arrays.asList("ASC")));
        syncQueueIndices.add(new O2.d_2(false, "index_local_sync_queue_status", Arrays.asList("status"), Arrays.asList("ASC")));
        O2.e_2 syncQueueExpected = new O2.e_2("local_sync_queue", syncQueueColumns, syncQueueForeignKeys, syncQueueIndices);
        O2.e_2 syncQueueExisting = O2.e_2.a(db, "local_sync_queue");
        if (!syncQueueExpected.equals(syncQueueExisting)) {
            return new C4.I_2(false, "local_sync_queue(com.belsavia.smasapp.data.local.LocalSyncQueueEntity).\n Expected:\n" + syncQueueExpected + "\n Found:\n" + syncQueueExisting);
        }
        // key carries primary key position 1 instead of id, matching its TEXT primary key.
        HashMap<String, O2.a_2> syncStateColumns = new HashMap<String, O2.a_2>(3);
        syncStateColumns.put("key", new O2.a_2("key", "TEXT", null, 1, 1, true));
        syncStateColumns.put("value", new O2.a_2("value", "TEXT", null, 0, 1, true));
        syncStateColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        HashSet syncStateForeignKeys = new HashSet(0);
        // An empty index set. A stray index created on this table by hand would make the check
        // fail.
        HashSet<O2.d_2> syncStateIndices = new HashSet<O2.d_2>(0);
        O2.e_2 syncStateExpected = new O2.e_2("local_sync_state", syncStateColumns, syncStateForeignKeys, syncStateIndices);
        O2.e_2 syncStateExisting = O2.e_2.a(db, "local_sync_state");
        if (!syncStateExpected.equals(syncStateExisting)) {
            return new C4.I_2(false, "local_sync_state(com.belsavia.smasapp.data.local.LocalSyncStateEntity).\n Expected:\n" + syncStateExpected + "\n Found:\n" + syncStateExisting);
        }
        HashMap<String, O2.a_2> studentClassColumns = new HashMap<String, O2.a_2>(11);
        studentClassColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        studentClassColumns.put("ownerStudentUsername", new O2.a_2("ownerStudentUsername", "TEXT", null, 0, 1, true));
        studentClassColumns.put("classId", new O2.a_2("classId", "TEXT", null, 0, 1, true));
        studentClassColumns.put("className", new O2.a_2("className", "TEXT", null, 0, 1, true));
        studentClassColumns.put("section", new O2.a_2("section", "TEXT", null, 0, 1, true));
        studentClassColumns.put("subject", new O2.a_2("subject", "TEXT", null, 0, 1, true));
        studentClassColumns.put("classCode", new O2.a_2("classCode", "TEXT", null, 0, 1, true));
        studentClassColumns.put("status", new O2.a_2("status", "TEXT", null, 0, 1, true));
        studentClassColumns.put("educatorUsername", new O2.a_2("educatorUsername", "TEXT", null, 0, 1, true));
        studentClassColumns.put("educatorName", new O2.a_2("educatorName", "TEXT", null, 0, 1, true));
        studentClassColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        HashSet studentClassForeignKeys = new HashSet(0);
        HashSet<O2.d_2> studentClassIndices = new HashSet<O2.d_2>(1);
        studentClassIndices.add(new O2.d_2(true, "index_local_student_classes_ownerStudentUsername_classId", Arrays.asList("ownerStudentUsername", "classId"), Arrays.asList("ASC", "ASC")));
        O2.e_2 studentClassExpected = new O2.e_2("local_student_classes", studentClassColumns, studentClassForeignKeys, studentClassIndices);
        O2.e_2 studentClassExisting = O2.e_2.a(db, "local_student_classes");
        if (!studentClassExpected.equals(studentClassExisting)) {
            return new C4.I_2(false, "local_student_classes(com.belsavia.smasapp.data.local.LocalStudentClassEntity).\n Expected:\n" + studentClassExpected + "\n Found:\n" + studentClassExisting);
        }
        HashMap<String, O2.a_2> studentClassPayloadColumns = new HashMap<String, O2.a_2>(7);
        studentClassPayloadColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        studentClassPayloadColumns.put("ownerStudentUsername", new O2.a_2("ownerStudentUsername", "TEXT", null, 0, 1, true));
        studentClassPayloadColumns.put("classId", new O2.a_2("classId", "TEXT", null, 0, 1, true));
        studentClassPayloadColumns.put("payloadType", new O2.a_2("payloadType", "TEXT", null, 0, 1, true));
        studentClassPayloadColumns.put("itemId", new O2.a_2("itemId", "TEXT", null, 0, 1, true));
        studentClassPayloadColumns.put("payloadJson", new O2.a_2("payloadJson", "TEXT", null, 0, 1, true));
        // Non-null, unlike the updatedAt of every other table, matching the NOT NULL in its CREATE
        // statement.
        studentClassPayloadColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, true));
        HashSet studentClassPayloadForeignKeys = new HashSet(0);
        HashSet<O2.d_2> studentClassPayloadIndices = new HashSet<O2.d_2>(2);
        studentClassPayloadIndices.add(new O2.d_2(true, "index_local_student_class_payloads_ownerStudentUsername_classId_payloadType_itemId", Arrays.asList("ownerStudentUsername", "classId", "payloadType", "itemId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        studentClassPayloadIndices.add(new O2.d_2(false, "index_local_student_class_payloads_ownerStudentUsername_classId_payloadType", Arrays.asList("ownerStudentUsername", "classId", "payloadType"), Arrays.asList("ASC", "ASC", "ASC")));
        O2.e_2 studentClassPayloadExpected = new O2.e_2("local_student_class_payloads", studentClassPayloadColumns, studentClassPayloadForeignKeys, studentClassPayloadIndices);
        O2.e_2 studentClassPayloadExisting = O2.e_2.a(db, "local_student_class_payloads");
        if (!studentClassPayloadExpected.equals(studentClassPayloadExisting)) {
            return new C4.I_2(false, "local_student_class_payloads(com.belsavia.smasapp.data.local.LocalStudentClassPayloadEntity).\n Expected:\n" + studentClassPayloadExpected + "\n Found:\n" + studentClassPayloadExisting);
        }
        HashMap<String, O2.a_2> educatorClassColumns = new HashMap<String, O2.a_2>(14);
        educatorClassColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        educatorClassColumns.put("ownerAdminUsername", new O2.a_2("ownerAdminUsername", "TEXT", null, 0, 1, true));
        educatorClassColumns.put("classId", new O2.a_2("classId", "TEXT", null, 0, 1, true));
        educatorClassColumns.put("className", new O2.a_2("className", "TEXT", null, 0, 1, true));
        educatorClassColumns.put("section", new O2.a_2("section", "TEXT", null, 0, 1, true));
        educatorClassColumns.put("subject", new O2.a_2("subject", "TEXT", null, 0, 1, true));
        educatorClassColumns.put("subjectCode", new O2.a_2("subjectCode", "TEXT", null, 0, 1, true));
        educatorClassColumns.put("classCode", new O2.a_2("classCode", "TEXT", null, 0, 1, true));
        educatorClassColumns.put("status", new O2.a_2("status", "TEXT", null, 0, 1, true));
        educatorClassColumns.put("semester", new O2.a_2("semester", "TEXT", null, 0, 1, true));
        educatorClassColumns.put("schoolYear", new O2.a_2("schoolYear", "TEXT", null, 0, 1, true));
        educatorClassColumns.put("educatorUsername", new O2.a_2("educatorUsername", "TEXT", null, 0, 1, true));
        educatorClassColumns.put("educatorName", new O2.a_2("educatorName", "TEXT", null, 0, 1, true));
        educatorClassColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        HashSet educatorClassForeignKeys = new HashSet(0);
        HashSet<O2.d_2> educatorClassIndices = new HashSet<O2.d_2>(1);
        educatorClassIndices.add(new O2.d_2(true, "index_local_educator_classes_ownerAdminUsername_classId", Arrays.asList("ownerAdminUsername", "classId"), Arrays.asList("ASC", "ASC")));
        O2.e_2 educatorClassExpected = new O2.e_2("local_educator_classes", educatorClassColumns, educatorClassForeignKeys, educatorClassIndices);
        O2.e_2 educatorClassExisting = O2.e_2.a(db, "local_educator_classes");
        if (!educatorClassExpected.equals(educatorClassExisting)) {
            return new C4.I_2(false, "local_educator_classes(com.belsavia.smasapp.data.local.LocalEducatorClassEntity).\n Expected:\n" + educatorClassExpected + "\n Found:\n" + educatorClassExisting);
        }
        HashMap<String, O2.a_2> educatorClassStudentColumns = new HashMap<String, O2.a_2>(12);
        educatorClassStudentColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        educatorClassStudentColumns.put("ownerAdminUsername", new O2.a_2("ownerAdminUsername", "TEXT", null, 0, 1, true));
        educatorClassStudentColumns.put("classId", new O2.a_2("classId", "TEXT", null, 0, 1, true));
        educatorClassStudentColumns.put("userId", new O2.a_2("userId", "INTEGER", null, 0, 1, true));
        educatorClassStudentColumns.put("username", new O2.a_2("username", "TEXT", null, 0, 1, true));
        educatorClassStudentColumns.put("fullName", new O2.a_2("fullName", "TEXT", null, 0, 1, true));
        educatorClassStudentColumns.put("email", new O2.a_2("email", "TEXT", null, 0, 1, true));
        educatorClassStudentColumns.put("studentId", new O2.a_2("studentId", "TEXT", null, 0, 1, true));
        educatorClassStudentColumns.put("course", new O2.a_2("course", "TEXT", null, 0, 1, true));
        educatorClassStudentColumns.put("enrolledAt", new O2.a_2("enrolledAt", "TEXT", null, 0, 1, true));
        educatorClassStudentColumns.put("status", new O2.a_2("status", "TEXT", null, 0, 1, true));
        educatorClassStudentColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        HashSet educatorClassStudentForeignKeys = new HashSet(0);
        HashSet<O2.d_2> educatorClassStudentIndices = new HashSet<O2.d_2>(1);
        educatorClassStudentIndices.add(new O2.d_2(true, "index_local_educator_class_students_ownerAdminUsername_classId_username", Arrays.asList("ownerAdminUsername", "classId", "username"), Arrays.asList("ASC", "ASC", "ASC")));
        O2.e_2 educatorClassStudentExpected = new O2.e_2("local_educator_class_students", educatorClassStudentColumns, educatorClassStudentForeignKeys, educatorClassStudentIndices);
        O2.e_2 educatorClassStudentExisting = O2.e_2.a(db, "local_educator_class_students");
        if (!educatorClassStudentExpected.equals(educatorClassStudentExisting)) {
            return new C4.I_2(false, "local_educator_class_students(com.belsavia.smasapp.data.local.LocalEducatorClassStudentEntity).\n Expected:\n" + educatorClassStudentExpected + "\n Found:\n" + educatorClassStudentExisting);
        }
        HashMap<String, O2.a_2> educatorClassScheduleColumns = new HashMap<String, O2.a_2>(13);
        educatorClassScheduleColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        educatorClassScheduleColumns.put("ownerAdminUsername", new O2.a_2("ownerAdminUsername", "TEXT", null, 0, 1, true));
        educatorClassScheduleColumns.put("classId", new O2.a_2("classId", "TEXT", null, 0, 1, true));
        educatorClassScheduleColumns.put("scheduleId", new O2.a_2("scheduleId", "TEXT", null, 0, 1, true));
        educatorClassScheduleColumns.put("className", new O2.a_2("className", "TEXT", null, 0, 1, false));
        educatorClassScheduleColumns.put("subject", new O2.a_2("subject", "TEXT", null, 0, 1, false));
        educatorClassScheduleColumns.put("dayOfWeek", new O2.a_2("dayOfWeek", "TEXT", null, 0, 1, true));
        educatorClassScheduleColumns.put("startTime", new O2.a_2("startTime", "TEXT", null, 0, 1, true));
        educatorClassScheduleColumns.put("endTime", new O2.a_2("endTime", "TEXT", null, 0, 1, true));
        educatorClassScheduleColumns.put("meetingType", new O2.a_2("meetingType", "TEXT", null, 0, 1, true));
        educatorClassScheduleColumns.put("room", new O2.a_2("room", "TEXT", null, 0, 1, false));
        educatorClassScheduleColumns.put("status", new O2.a_2("status", "TEXT", null, 0, 1, true));
        educatorClassScheduleColumns.put("label", new O2.a_2("label", "TEXT", null, 0, 1, false));
        HashSet educatorClassScheduleForeignKeys = new HashSet(0);
        HashSet<O2.d_2> educatorClassScheduleIndices = new HashSet<O2.d_2>(1);
        educatorClassScheduleIndices.add(new O2.d_2(true, "index_local_educator_class_attendance_schedules_ownerAdminUsername_classId_scheduleId", Arrays.asList("ownerAdminUsername", "classId", "scheduleId"), Arrays.asList("ASC", "ASC", "ASC")));
        O2.e_2 educatorClassScheduleExpected = new O2.e_2("local_educator_class_attendance_schedules", educatorClassScheduleColumns, educatorClassScheduleForeignKeys, educatorClassScheduleIndices);
        O2.e_2 educatorClassScheduleExisting = O2.e_2.a(db, "local_educator_class_attendance_schedules");
        if (!educatorClassScheduleExpected.equals(educatorClassScheduleExisting)) {
            return new C4.I_2(false, "local_educator_class_attendance_schedules(com.belsavia.smasapp.data.local.LocalEducatorClassAttendanceScheduleEntity).\n Expected:\n" + educatorClassScheduleExpected + "\n Found:\n" + educatorClassScheduleExisting);
        }
        HashMap<String, O2.a_2> educatorClassAttendanceColumns = new HashMap<String, O2.a_2>(9);
        educatorClassAttendanceColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        educatorClassAttendanceColumns.put("ownerAdminUsername", new O2.a_2("ownerAdminUsername", "TEXT", null, 0, 1, true));
        educatorClassAttendanceColumns.put("classId", new O2.a_2("classId", "TEXT", null, 0, 1, true));
        educatorClassAttendanceColumns.put("scheduleId", new O2.a_2("scheduleId", "TEXT", null, 0, 1, true));
        educatorClassAttendanceColumns.put("attendanceDate", new O2.a_2("attendanceDate", "TEXT", null, 0, 1, true));
        educatorClassAttendanceColumns.put("locked", new O2.a_2("locked", "INTEGER", null, 0, 1, true));
        educatorClassAttendanceColumns.put("records", new O2.a_2("records", "TEXT", null, 0, 1, true));
        educatorClassAttendanceColumns.put("indicationColor", new O2.a_2("indicationColor", "TEXT", null, 0, 1, false));
        educatorClassAttendanceColumns.put("pendingSync", new O2.a_2("pendingSync", "INTEGER", null, 0, 1, true));
        HashSet educatorClassAttendanceForeignKeys = new HashSet(0);
        HashSet<O2.d_2> educatorClassAttendanceIndices = new HashSet<O2.d_2>(1);
        educatorClassAttendanceIndices.add(new O2.d_2(true, "index_local_educator_class_attendance_records_ownerAdminUsername_classId_scheduleId_attendanceDate", Arrays.asList("ownerAdminUsername", "classId", "scheduleId", "attendanceDate"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        O2.e_2 educatorClassAttendanceExpected = new O2.e_2("local_educator_class_attendance_records", educatorClassAttendanceColumns, educatorClassAttendanceForeignKeys, educatorClassAttendanceIndices);
        O2.e_2 educatorClassAttendanceExisting = O2.e_2.a(db, "local_educator_class_attendance_records");
        if (!educatorClassAttendanceExpected.equals(educatorClassAttendanceExisting)) {
            return new C4.I_2(false, "local_educator_class_attendance_records(com.belsavia.smasapp.data.local.LocalEducatorClassAttendanceRecordEntity).\n Expected:\n" + educatorClassAttendanceExpected + "\n Found:\n" + educatorClassAttendanceExisting);
        }
        HashMap<String, O2.a_2> postColumns = new HashMap<String, O2.a_2>(26);
        postColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        postColumns.put("postId", new O2.a_2("postId", "TEXT", null, 0, 1, true));
        postColumns.put("postType", new O2.a_2("postType", "TEXT", null, 0, 1, true));
        postColumns.put("text", new O2.a_2("text", "TEXT", null, 0, 1, true));
        postColumns.put("status", new O2.a_2("status", "TEXT", null, 0, 1, true));
        postColumns.put("pinned", new O2.a_2("pinned", "INTEGER", null, 0, 1, true));
        postColumns.put("createdAt", new O2.a_2("createdAt", "TEXT", null, 0, 1, false));
        postColumns.put("postUpdatedAt", new O2.a_2("postUpdatedAt", "TEXT", null, 0, 1, false));
        postColumns.put("backgroundColor", new O2.a_2("backgroundColor", "TEXT", null, 0, 1, true));
        postColumns.put("fontFamily", new O2.a_2("fontFamily", "TEXT", null, 0, 1, true));
        postColumns.put("fontSizeSp", new O2.a_2("fontSizeSp", "INTEGER", null, 0, 1, true));
        postColumns.put("classId", new O2.a_2("classId", "TEXT", null, 0, 1, true));
        postColumns.put("className", new O2.a_2("className", "TEXT", null, 0, 1, true));
        postColumns.put("section", new O2.a_2("section", "TEXT", null, 0, 1, true));
        postColumns.put("subject", new O2.a_2("subject", "TEXT", null, 0, 1, true));
        postColumns.put("classCode", new O2.a_2("classCode", "TEXT", null, 0, 1, true));
        postColumns.put("educatorUsername", new O2.a_2("educatorUsername", "TEXT", null, 0, 1, true));
        postColumns.put("educatorName", new O2.a_2("educatorName", "TEXT", null, 0, 1, true));
        postColumns.put("authorUsername", new O2.a_2("authorUsername", "TEXT", null, 0, 1, true));
        postColumns.put("authorFullName", new O2.a_2("authorFullName", "TEXT", null, 0, 1, true));
        postColumns.put("authorProfilePicture", new O2.a_2("authorProfilePicture", "TEXT", null, 0, 1, true));
        postColumns.put("likeCount", new O2.a_2("likeCount", "INTEGER", null, 0, 1, true));
        postColumns.put("commentCount", new O2.a_2("commentCount", "INTEGER", null, 0, 1, true));
        postColumns.put("shareCount", new O2.a_2("shareCount", "INTEGER", null, 0, 1, true));
        postColumns.put("likedByMe", new O2.a_2("likedByMe", "INTEGER", null, 0, 1, true));
        postColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        HashSet postForeignKeys = new HashSet(0);
        HashSet<O2.d_2> postIndices = new HashSet<O2.d_2>(2);
        postIndices.add(new O2.d_2(true, "index_local_class_posts_postId", Arrays.asList("postId"), Arrays.asList("ASC")));
        postIndices.add(new O2.d_2(false, "index_local_class_posts_classId", Arrays.asList("classId"), Arrays.asList("ASC")));
        O2.e_2 postExpected = new O2.e_2("local_class_posts", postColumns, postForeignKeys, postIndices);
        O2.e_2 postExisting = O2.e_2.a(db, "local_class_posts");
        if (!postExpected.equals(postExisting)) {
            return new C4.I_2(false, "local_class_posts(com.belsavia.smasapp.data.local.LocalClassPostEntity).\n Expected:\n" + postExpected + "\n Found:\n" + postExisting);
        }
        HashMap<String, O2.a_2> postMediaColumns = new HashMap<String, O2.a_2>(13);
        postMediaColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        postMediaColumns.put("mediaId", new O2.a_2("mediaId", "TEXT", null, 0, 1, true));
        postMediaColumns.put("postId", new O2.a_2("postId", "TEXT", null, 0, 1, true));
        postMediaColumns.put("mediaType", new O2.a_2("mediaType", "TEXT", null, 0, 1, true));
        postMediaColumns.put("fileUrl", new O2.a_2("fileUrl", "TEXT", null, 0, 1, true));
        postMediaColumns.put("thumbnailUrl", new O2.a_2("thumbnailUrl", "TEXT", null, 0, 1, true));
        postMediaColumns.put("localFileUri", new O2.a_2("localFileUri", "TEXT", null, 0, 1, true));
        postMediaColumns.put("localThumbnailUri", new O2.a_2("localThumbnailUri", "TEXT", null, 0, 1, true));
        postMediaColumns.put("width", new O2.a_2("width", "INTEGER", null, 0, 1, true));
        postMediaColumns.put("height", new O2.a_2("height", "INTEGER", null, 0, 1, true));
        postMediaColumns.put("fileSize", new O2.a_2("fileSize", "INTEGER", null, 0, 1, true));
        postMediaColumns.put("contentType", new O2.a_2("contentType", "TEXT", null, 0, 1, true));
        postMediaColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        HashSet postMediaForeignKeys = new HashSet(0);
        HashSet<O2.d_2> postMediaIndices = new HashSet<O2.d_2>(2);
        postMediaIndices.add(new O2.d_2(true, "index_local_class_post_media_mediaId", Arrays.asList("mediaId"), Arrays.asList("ASC")));
        postMediaIndices.add(new O2.d_2(false, "index_local_class_post_media_postId", Arrays.asList("postId"), Arrays.asList("ASC")));
        O2.e_2 postMediaExpected = new O2.e_2("local_class_post_media", postMediaColumns, postMediaForeignKeys, postMediaIndices);
        O2.e_2 postMediaExisting = O2.e_2.a(db, "local_class_post_media");
        if (!postMediaExpected.equals(postMediaExisting)) {
            return new C4.I_2(false, "local_class_post_media(com.belsavia.smasapp.data.local.LocalClassPostMediaEntity).\n Expected:\n" + postMediaExpected + "\n Found:\n" + postMediaExisting);
        }
        // 28 columns, the largest map in this method. Nullable maxPoints, gradebookAssessmentId
        // and the date columns are flagged false to match their lack of NOT NULL.
        HashMap<String, O2.a_2> educatorTaskColumns = new HashMap<String, O2.a_2>(28);
        educatorTaskColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        educatorTaskColumns.put("ownerAdminUsername", new O2.a_2("ownerAdminUsername", "TEXT", null, 0, 1, true));
        educatorTaskColumns.put("classId", new O2.a_2("classId", "TEXT", null, 0, 1, true));
        educatorTaskColumns.put("taskId", new O2.a_2("taskId", "TEXT", null, 0, 1, true));
        educatorTaskColumns.put("authorUserId", new O2.a_2("authorUserId", "INTEGER", null, 0, 1, true));
        educatorTaskColumns.put("title", new O2.a_2("title", "TEXT", null, 0, 1, true));
        educatorTaskColumns.put("taskType", new O2.a_2("taskType", "TEXT", null, 0, 1, true));
        educatorTaskColumns.put("instructions", new O2.a_2("instructions", "TEXT", null, 0, 1, true));
        educatorTaskColumns.put("dueAt", new O2.a_2("dueAt", "TEXT", null, 0, 1, false));
        educatorTaskColumns.put("maxPoints", new O2.a_2("maxPoints", "REAL", null, 0, 1, false));
        educatorTaskColumns.put("gradebookSeason", new O2.a_2("gradebookSeason", "TEXT", null, 0, 1, false));
        educatorTaskColumns.put("gradebookGroup", new O2.a_2("gradebookGroup", "TEXT", null, 0, 1, false));
        educatorTaskColumns.put("gradebookAssessmentId", new O2.a_2("gradebookAssessmentId", "INTEGER", null, 0, 1, false));
        educatorTaskColumns.put("allowSubmission", new O2.a_2("allowSubmission", "INTEGER", null, 0, 1, true));
        educatorTaskColumns.put("allowLateSubmission", new O2.a_2("allowLateSubmission", "INTEGER", null, 0, 1, true));
        educatorTaskColumns.put("allowResubmit", new O2.a_2("allowResubmit", "INTEGER", null, 0, 1, true));
        educatorTaskColumns.put("submissionType", new O2.a_2("submissionType", "TEXT", null, 0, 1, true));
        educatorTaskColumns.put("publishStatus", new O2.a_2("publishStatus", "TEXT", null, 0, 1, true));
        educatorTaskColumns.put("publishedAt", new O2.a_2("publishedAt", "TEXT", null, 0, 1, false));
        educatorTaskColumns.put("referenceLink", new O2.a_2("referenceLink", "TEXT", null, 0, 1, true));
        educatorTaskColumns.put("status", new O2.a_2("status", "TEXT", null, 0, 1, true));
        educatorTaskColumns.put("createdAt", new O2.a_2("createdAt", "TEXT", null, 0, 1, false));
        educatorTaskColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        educatorTaskColumns.put("assignedCount", new O2.a_2("assignedCount", "INTEGER", null, 0, 1, true));
        educatorTaskColumns.put("submittedCount", new O2.a_2("submittedCount", "INTEGER", null, 0, 1, true));
        educatorTaskColumns.put("lateCount", new O2.a_2("lateCount", "INTEGER", null, 0, 1, true));
        educatorTaskColumns.put("gradedCount", new O2.a_2("gradedCount", "INTEGER", null, 0, 1, true));
        educatorTaskColumns.put("missingCount", new O2.a_2("missingCount", "INTEGER", null, 0, 1, true));
        HashSet educatorTaskForeignKeys = new HashSet(0);
        HashSet<O2.d_2> educatorTaskIndices = new HashSet<O2.d_2>(1);
        educatorTaskIndices.add(new O2.d_2(true, "index_local_educator_class_tasks_ownerAdminUsername_classId_taskId", Arrays.asList("ownerAdminUsername", "classId", "taskId"), Arrays.asList("ASC", "ASC", "ASC")));
        O2.e_2 educatorTaskExpected = new O2.e_2("local_educator_class_tasks", educatorTaskColumns, educatorTaskForeignKeys, educatorTaskIndices);
        O2.e_2 educatorTaskExisting = O2.e_2.a(db, "local_educator_class_tasks");
        if (!educatorTaskExpected.equals(educatorTaskExisting)) {
            return new C4.I_2(false, "local_educator_class_tasks(com.belsavia.smasapp.data.local.LocalEducatorClassTaskEntity).\n Expected:\n" + educatorTaskExpected + "\n Found:\n" + educatorTaskExisting);
        }
        HashMap<String, O2.a_2> educatorTaskAttachmentColumns = new HashMap<String, O2.a_2>(12);
        educatorTaskAttachmentColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        educatorTaskAttachmentColumns.put("ownerAdminUsername", new O2.a_2("ownerAdminUsername", "TEXT", null, 0, 1, true));
        educatorTaskAttachmentColumns.put("classId", new O2.a_2("classId", "TEXT", null, 0, 1, true));
        educatorTaskAttachmentColumns.put("taskId", new O2.a_2("taskId", "TEXT", null, 0, 1, true));
        educatorTaskAttachmentColumns.put("attachmentId", new O2.a_2("attachmentId", "TEXT", null, 0, 1, true));
        educatorTaskAttachmentColumns.put("fileUrl", new O2.a_2("fileUrl", "TEXT", null, 0, 1, true));
        educatorTaskAttachmentColumns.put("localFileUri", new O2.a_2("localFileUri", "TEXT", null, 0, 1, true));
        educatorTaskAttachmentColumns.put("originalFilename", new O2.a_2("originalFilename", "TEXT", null, 0, 1, true));
        educatorTaskAttachmentColumns.put("contentType", new O2.a_2("contentType", "TEXT", null, 0, 1, true));
        educatorTaskAttachmentColumns.put("fileSize", new O2.a_2("fileSize", "INTEGER", null, 0, 1, true));
        educatorTaskAttachmentColumns.put("status", new O2.a_2("status", "TEXT", null, 0, 1, true));
        educatorTaskAttachmentColumns.put("createdAt", new O2.a_2("createdAt", "TEXT", null, 0, 1, false));
        HashSet educatorTaskAttachmentForeignKeys = new HashSet(0);
        HashSet<O2.d_2> educatorTaskAttachmentIndices = new HashSet<O2.d_2>(2);
        educatorTaskAttachmentIndices.add(new O2.d_2(true, "index_local_educator_class_task_attachments_ownerAdminUsername_classId_taskId_attachmentId", Arrays.asList("ownerAdminUsername", "classId", "taskId", "attachmentId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        educatorTaskAttachmentIndices.add(new O2.d_2(false, "index_local_educator_class_task_attachments_ownerAdminUsername_classId_taskId", Arrays.asList("ownerAdminUsername", "classId", "taskId"), Arrays.asList("ASC", "ASC", "ASC")));
        O2.e_2 educatorTaskAttachmentExpected = new O2.e_2("local_educator_class_task_attachments", educatorTaskAttachmentColumns, educatorTaskAttachmentForeignKeys, educatorTaskAttachmentIndices);
        O2.e_2 educatorTaskAttachmentExisting = O2.e_2.a(db, "local_educator_class_task_attachments");
        if (!educatorTaskAttachmentExpected.equals(educatorTaskAttachmentExisting)) {
            return new C4.I_2(false, "local_educator_class_task_attachments(com.belsavia.smasapp.data.local.LocalEducatorClassTaskAttachmentEntity).\n Expected:\n" + educatorTaskAttachmentExpected + "\n Found:\n" + educatorTaskAttachmentExisting);
        }
        HashMap<String, O2.a_2> educatorMaterialColumns = new HashMap<String, O2.a_2>(19);
        educatorMaterialColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        educatorMaterialColumns.put("ownerAdminUsername", new O2.a_2("ownerAdminUsername", "TEXT", null, 0, 1, true));
        educatorMaterialColumns.put("classId", new O2.a_2("classId", "TEXT", null, 0, 1, true));
        educatorMaterialColumns.put("materialId", new O2.a_2("materialId", "TEXT", null, 0, 1, true));
        educatorMaterialColumns.put("title", new O2.a_2("title", "TEXT", null, 0, 1, true));
        educatorMaterialColumns.put("description", new O2.a_2("description", "TEXT", null, 0, 1, true));
        educatorMaterialColumns.put("materialType", new O2.a_2("materialType", "TEXT", null, 0, 1, true));
        educatorMaterialColumns.put("fileUrl", new O2.a_2("fileUrl", "TEXT", null, 0, 1, true));
        educatorMaterialColumns.put("localFileUri", new O2.a_2("localFileUri", "TEXT", null, 0, 1, true));
        educatorMaterialColumns.put("originalFilename", new O2.a_2("originalFilename", "TEXT", null, 0, 1, true));
        educatorMaterialColumns.put("contentType", new O2.a_2("contentType", "TEXT", null, 0, 1, true));
        educatorMaterialColumns.put("fileSize", new O2.a_2("fileSize", "INTEGER", null, 0, 1, true));
        educatorMaterialColumns.put("referenceLink", new O2.a_2("referenceLink", "TEXT", null, 0, 1, true));
        educatorMaterialColumns.put("publishStatus", new O2.a_2("publishStatus", "TEXT", null, 0, 1, true));
        educatorMaterialColumns.put("status", new O2.a_2("status", "TEXT", null, 0, 1, true));
        educatorMaterialColumns.put("createdAt", new O2.a_2("createdAt", "TEXT", null, 0, 1, false));
        educatorMaterialColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        educatorMaterialColumns.put("educatorName", new O2.a_2("educatorName", "TEXT", null, 0, 1, true));
        educatorMaterialColumns.put("educatorUsername", new O2.a_2("educatorUsername", "TEXT", null, 0, 1, true));
        HashSet educatorMaterialForeignKeys = new HashSet(0);
        HashSet<O2.d_2> educatorMaterialIndices = new HashSet<O2.d_2>(2);
        educatorMaterialIndices.add(new O2.d_2(true, "index_local_educator_class_materials_ownerAdminUsername_classId_materialId", Arrays.asList("ownerAdminUsername", "classId", "materialId"), Arrays.asList("ASC", "ASC", "ASC")));
        educatorMaterialIndices.add(new O2.d_2(false, "index_local_educator_class_materials_ownerAdminUsername_classId", Arrays.asList("ownerAdminUsername", "classId"), Arrays.asList("ASC", "ASC")));
        O2.e_2 educatorMaterialExpected = new O2.e_2("local_educator_class_materials", educatorMaterialColumns, educatorMaterialForeignKeys, educatorMaterialIndices);
        O2.e_2 educatorMaterialExisting = O2.e_2.a(db, "local_educator_class_materials");
        if (!educatorMaterialExpected.equals(educatorMaterialExisting)) {
            return new C4.I_2(false, "local_educator_class_materials(com.belsavia.smasapp.data.local.LocalEducatorClassMaterialEntity).\n Expected:\n" + educatorMaterialExpected + "\n Found:\n" + educatorMaterialExisting);
        }
        HashMap<String, O2.a_2> taskSubmissionRowColumns = new HashMap<String, O2.a_2>(20);
        taskSubmissionRowColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        taskSubmissionRowColumns.put("ownerAdminUsername", new O2.a_2("ownerAdminUsername", "TEXT", null, 0, 1, true));
        taskSubmissionRowColumns.put("classId", new O2.a_2("classId", "TEXT", null, 0, 1, true));
        taskSubmissionRowColumns.put("taskId", new O2.a_2("taskId", "TEXT", null, 0, 1, true));
        taskSubmissionRowColumns.put("studentUserId", new O2.a_2("studentUserId", "INTEGER", null, 0, 1, true));
        taskSubmissionRowColumns.put("studentUsername", new O2.a_2("studentUsername", "TEXT", null, 0, 1, true));
        taskSubmissionRowColumns.put("studentFullName", new O2.a_2("studentFullName", "TEXT", null, 0, 1, true));
        taskSubmissionRowColumns.put("studentId", new O2.a_2("studentId", "TEXT", null, 0, 1, true));
        taskSubmissionRowColumns.put("studentCourse", new O2.a_2("studentCourse", "TEXT", null, 0, 1, true));
        taskSubmissionRowColumns.put("rowStatus", new O2.a_2("rowStatus", "TEXT", null, 0, 1, true));
        taskSubmissionRowColumns.put("submissionId", new O2.a_2("submissionId", "TEXT", null, 0, 1, true));
        taskSubmissionRowColumns.put("submittedAt", new O2.a_2("submittedAt", "TEXT", null, 0, 1, false));
        taskSubmissionRowColumns.put("textResponse", new O2.a_2("textResponse", "TEXT", null, 0, 1, true));
        taskSubmissionRowColumns.put("linkResponse", new O2.a_2("linkResponse", "TEXT", null, 0, 1, true));
        taskSubmissionRowColumns.put("submissionStatus", new O2.a_2("submissionStatus", "TEXT", null, 0, 1, true));
        // score, gradedAt, gradedByUserId and submissionUpdatedAt are nullable here, so an
        // ungraded row can hold no score.
        taskSubmissionRowColumns.put("score", new O2.a_2("score", "REAL", null, 0, 1, false));
        taskSubmissionRowColumns.put("feedback", new O2.a_2("feedback", "TEXT", null, 0, 1, true));
        taskSubmissionRowColumns.put("gradedAt", new O2.a_2("gradedAt", "TEXT", null, 0, 1, false));
        taskSubmissionRowColumns.put("gradedByUserId", new O2.a_2("gradedByUserId", "INTEGER", null, 0, 1, false));
        taskSubmissionRowColumns.put("submissionUpdatedAt", new O2.a_2("submissionUpdatedAt", "TEXT", null, 0, 1, false));
        HashSet taskSubmissionRowForeignKeys = new HashSet(0);
        HashSet<O2.d_2> taskSubmissionRowIndices = new HashSet<O2.d_2>(2);
        taskSubmissionRowIndices.add(new O2.d_2(true, "index_local_educator_task_submission_rows_ownerAdminUsername_classId_taskId_studentUserId", Arrays.asList("ownerAdminUsername", "classId", "taskId", "studentUserId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        taskSubmissionRowIndices.add(new O2.d_2(false, "index_local_educator_task_submission_rows_ownerAdminUsername_classId_taskId", Arrays.asList("ownerAdminUsername", "classId", "taskId"), Arrays.asList("ASC", "ASC", "ASC")));
        O2.e_2 taskSubmissionRowExpected = new O2.e_2("local_educator_task_submission_rows", taskSubmissionRowColumns, taskSubmissionRowForeignKeys, taskSubmissionRowIndices);
        O2.e_2 taskSubmissionRowExisting = O2.e_2.a(db, "local_educator_task_submission_rows");
        if (!taskSubmissionRowExpected.equals(taskSubmissionRowExisting)) {
            return new C4.I_2(false, "local_educator_task_submission_rows(com.belsavia.smasapp.data.local.LocalEducatorTaskSubmissionRowEntity).\n Expected:\n" + taskSubmissionRowExpected + "\n Found:\n" + taskSubmissionRowExisting);
        }
        HashMap<String, O2.a_2> taskSubmissionAttachmentColumns = new HashMap<String, O2.a_2>(13);
        taskSubmissionAttachmentColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        taskSubmissionAttachmentColumns.put("ownerAdminUsername", new O2.a_2("ownerAdminUsername", "TEXT", null, 0, 1, true));
        taskSubmissionAttachmentColumns.put("classId", new O2.a_2("classId", "TEXT", null, 0, 1, true));
        taskSubmissionAttachmentColumns.put("taskId", new O2.a_2("taskId", "TEXT", null, 0, 1, true));
        taskSubmissionAttachmentColumns.put("studentUserId", new O2.a_2("studentUserId", "INTEGER", null, 0, 1, true));
        taskSubmissionAttachmentColumns.put("attachmentId", new O2.a_2("attachmentId", "TEXT", null, 0, 1, true));
        taskSubmissionAttachmentColumns.put("fileUrl", new O2.a_2("fileUrl", "TEXT", null, 0, 1, true));
        taskSubmissionAttachmentColumns.put("localFileUri", new O2.a_2("localFileUri", "TEXT", null, 0, 1, true));
        taskSubmissionAttachmentColumns.put("originalFilename", new O2.a_2("originalFilename", "TEXT", null, 0, 1, true));
        taskSubmissionAttachmentColumns.put("contentType", new O2.a_2("contentType", "TEXT", null, 0, 1, true));
        taskSubmissionAttachmentColumns.put("fileSize", new O2.a_2("fileSize", "INTEGER", null, 0, 1, true));
        taskSubmissionAttachmentColumns.put("status", new O2.a_2("status", "TEXT", null, 0, 1, true));
        taskSubmissionAttachmentColumns.put("createdAt", new O2.a_2("createdAt", "TEXT", null, 0, 1, false));
        HashSet taskSubmissionAttachmentForeignKeys = new HashSet(0);
        HashSet<O2.d_2> taskSubmissionAttachmentIndices = new HashSet<O2.d_2>(2);
        taskSubmissionAttachmentIndices.add(new O2.d_2(true, "index_local_educator_task_submission_attachments_ownerAdminUsername_classId_taskId_studentUserId_attachmentId", Arrays.asList("ownerAdminUsername", "classId", "taskId", "studentUserId", "attachmentId"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        taskSubmissionAttachmentIndices.add(new O2.d_2(false, "index_local_educator_task_submission_attachments_ownerAdminUsername_classId_taskId_studentUserId", Arrays.asList("ownerAdminUsername", "classId", "taskId", "studentUserId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        O2.e_2 taskSubmissionAttachmentExpected = new O2.e_2("local_educator_task_submission_attachments", taskSubmissionAttachmentColumns, taskSubmissionAttachmentForeignKeys, taskSubmissionAttachmentIndices);
        O2.e_2 taskSubmissionAttachmentExisting = O2.e_2.a(db, "local_educator_task_submission_attachments");
        if (!taskSubmissionAttachmentExpected.equals(taskSubmissionAttachmentExisting)) {
            return new C4.I_2(false, "local_educator_task_submission_attachments(com.belsavia.smasapp.data.local.LocalEducatorTaskSubmissionAttachmentEntity).\n Expected:\n" + taskSubmissionAttachmentExpected + "\n Found:\n" + taskSubmissionAttachmentExisting);
        }
        HashMap<String, O2.a_2> taskSubmissionSummaryColumns = new HashMap<String, O2.a_2>(9);
        taskSubmissionSummaryColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        taskSubmissionSummaryColumns.put("ownerAdminUsername", new O2.a_2("ownerAdminUsername", "TEXT", null, 0, 1, true));
        taskSubmissionSummaryColumns.put("classId", new O2.a_2("classId", "TEXT", null, 0, 1, true));
        taskSubmissionSummaryColumns.put("taskId", new O2.a_2("taskId", "TEXT", null, 0, 1, true));
        taskSubmissionSummaryColumns.put("assigned", new O2.a_2("assigned", "INTEGER", null, 0, 1, true));
        taskSubmissionSummaryColumns.put("submitted", new O2.a_2("submitted", "INTEGER", null, 0, 1, true));
        taskSubmissionSummaryColumns.put("late", new O2.a_2("late", "INTEGER", null, 0, 1, true));
        taskSubmissionSummaryColumns.put("graded", new O2.a_2("graded", "INTEGER", null, 0, 1, true));
        taskSubmissionSummaryColumns.put("missing", new O2.a_2("missing", "INTEGER", null, 0, 1, true));
        HashSet taskSubmissionSummaryForeignKeys = new HashSet(0);
        HashSet<O2.d_2> taskSubmissionSummaryIndices = new HashSet<O2.d_2>(1);
        taskSubmissionSummaryIndices.add(new O2.d_2(true, "index_local_educator_task_submission_summaries_ownerAdminUsername_classId_taskId", Arrays.asList("ownerAdminUsername", "classId", "taskId"), Arrays.asList("ASC", "ASC", "ASC")));
        O2.e_2 taskSubmissionSummaryExpected = new O2.e_2("local_educator_task_submission_summaries", taskSubmissionSummaryColumns, taskSubmissionSummaryForeignKeys, taskSubmissionSummaryIndices);
        O2.e_2 taskSubmissionSummaryExisting = O2.e_2.a(db, "local_educator_task_submission_summaries");
        if (!taskSubmissionSummaryExpected.equals(taskSubmissionSummaryExisting)) {
            return new C4.I_2(false, "local_educator_task_submission_summaries(com.belsavia.smasapp.data.local.LocalEducatorTaskSubmissionSummaryEntity).\n Expected:\n" + taskSubmissionSummaryExpected + "\n Found:\n" + taskSubmissionSummaryExisting);
        }
        HashMap<String, O2.a_2> classPostCommentColumns = new HashMap<String, O2.a_2>(12);
        classPostCommentColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        classPostCommentColumns.put("ownerAdminUsername", new O2.a_2("ownerAdminUsername", "TEXT", null, 0, 1, true));
        classPostCommentColumns.put("classId", new O2.a_2("classId", "TEXT", null, 0, 1, true));
        classPostCommentColumns.put("postId", new O2.a_2("postId", "TEXT", null, 0, 1, true));
        classPostCommentColumns.put("commentId", new O2.a_2("commentId", "TEXT", null, 0, 1, true));
        classPostCommentColumns.put("commentText", new O2.a_2("commentText", "TEXT", null, 0, 1, true));
        classPostCommentColumns.put("status", new O2.a_2("status", "TEXT", null, 0, 1, true));
        classPostCommentColumns.put("createdAt", new O2.a_2("createdAt", "TEXT", null, 0, 1, false));
        classPostCommentColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        classPostCommentColumns.put("authorUsername", new O2.a_2("authorUsername", "TEXT", null, 0, 1, true));
        classPostCommentColumns.put("authorFullName", new O2.a_2("authorFullName", "TEXT", null, 0, 1, true));
        classPostCommentColumns.put("authorProfilePicture", new O2.a_2("authorProfilePicture", "TEXT", null, 0, 1, true));
        HashSet classPostCommentForeignKeys = new HashSet(0);
        HashSet<O2.d_2> classPostCommentIndices = new HashSet<O2.d_2>(2);
        classPostCommentIndices.add(new O2.d_2(true, "index_local_educator_class_post_comments_ownerAdminUsername_classId_postId_commentId", Arrays.asList("ownerAdminUsername", "classId", "postId", "commentId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        classPostCommentIndices.add(new O2.d_2(false, "index_local_educator_class_post_comments_ownerAdminUsername_classId_postId", Arrays.asList("ownerAdminUsername", "classId", "postId"), Arrays.asList("ASC", "ASC", "ASC")));
        O2.e_2 classPostCommentExpected = new O2.e_2("local_educator_class_post_comments", classPostCommentColumns, classPostCommentForeignKeys, classPostCommentIndices);
        O2.e_2 classPostCommentExisting = O2.e_2.a(db, "local_educator_class_post_comments");
        if (!classPostCommentExpected.equals(classPostCommentExisting)) {
            return new C4.I_2(false, "local_educator_class_post_comments(com.belsavia.smasapp.data.local.LocalEducatorClassPostCommentEntity).\n Expected:\n" + classPostCommentExpected + "\n Found:\n" + classPostCommentExisting);
        }
        HashMap<String, O2.a_2> classPostCommentCacheStateColumns = new HashMap<String, O2.a_2>(5);
        classPostCommentCacheStateColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        classPostCommentCacheStateColumns.put("ownerAdminUsername", new O2.a_2("ownerAdminUsername", "TEXT", null, 0, 1, true));
        classPostCommentCacheStateColumns.put("classId", new O2.a_2("classId", "TEXT", null, 0, 1, true));
        classPostCommentCacheStateColumns.put("postId", new O2.a_2("postId", "TEXT", null, 0, 1, true));
        classPostCommentCacheStateColumns.put("cachedAt", new O2.a_2("cachedAt", "TEXT", null, 0, 1, true));
        HashSet classPostCommentCacheStateForeignKeys = new HashSet(0);
        HashSet<O2.d_2> classPostCommentCacheStateIndices = new HashSet<O2.d_2>(1);
        classPostCommentCacheStateIndices.add(new O2.d_2(true, "index_local_educator_class_post_comment_cache_state_ownerAdminUsername_classId_postId", Arrays.asList("ownerAdminUsername", "classId", "postId"), Arrays.asList("ASC", "ASC", "ASC")));
        O2.e_2 classPostCommentCacheStateExpected = new O2.e_2("local_educator_class_post_comment_cache_state", classPostCommentCacheStateColumns, classPostCommentCacheStateForeignKeys, classPostCommentCacheStateIndices);
        O2.e_2 classPostCommentCacheStateExisting = O2.e_2.a(db, "local_educator_class_post_comment_cache_state");
        if (!classPostCommentCacheStateExpected.equals(classPostCommentCacheStateExisting)) {
            return new C4.I_2(false, "local_educator_class_post_comment_cache_state(com.belsavia.smasapp.data.local.LocalEducatorClassPostCommentCacheStateEntity).\n Expected:\n" + classPostCommentCacheStateExpected + "\n Found:\n" + classPostCommentCacheStateExisting);
        }
        HashMap<String, O2.a_2> removedStudentColumns = new HashMap<String, O2.a_2>(12);
        removedStudentColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        removedStudentColumns.put("ownerAdminUsername", new O2.a_2("ownerAdminUsername", "TEXT", null, 0, 1, true));
        removedStudentColumns.put("classId", new O2.a_2("classId", "TEXT", null, 0, 1, true));
        removedStudentColumns.put("userId", new O2.a_2("userId", "INTEGER", null, 0, 1, true));
        removedStudentColumns.put("username", new O2.a_2("username", "TEXT", null, 0, 1, true));
        removedStudentColumns.put("fullName", new O2.a_2("fullName", "TEXT", null, 0, 1, true));
        removedStudentColumns.put("email", new O2.a_2("email", "TEXT", null, 0, 1, true));
        removedStudentColumns.put("studentId", new O2.a_2("studentId", "TEXT", null, 0, 1, true));
        removedStudentColumns.put("course", new O2.a_2("course", "TEXT", null, 0, 1, true));
        removedStudentColumns.put("enrolledAt", new O2.a_2("enrolledAt", "TEXT", null, 0, 1, true));
        removedStudentColumns.put("status", new O2.a_2("status", "TEXT", null, 0, 1, true));
        removedStudentColumns.put("updatedAt", new O2.a_2("updatedAt", "TEXT", null, 0, 1, false));
        HashSet removedStudentForeignKeys = new HashSet(0);
        HashSet<O2.d_2> removedStudentIndices = new HashSet<O2.d_2>(2);
        removedStudentIndices.add(new O2.d_2(true, "index_local_educator_removed_class_students_ownerAdminUsername_classId_username", Arrays.asList("ownerAdminUsername", "classId", "username"), Arrays.asList("ASC", "ASC", "ASC")));
        removedStudentIndices.add(new O2.d_2(false, "index_local_educator_removed_class_students_ownerAdminUsername_classId", Arrays.asList("ownerAdminUsername", "classId"), Arrays.asList("ASC", "ASC")));
        O2.e_2 removedStudentExpected = new O2.e_2("local_educator_removed_class_students", removedStudentColumns, removedStudentForeignKeys, removedStudentIndices);
        O2.e_2 removedStudentExisting = O2.e_2.a(db, "local_educator_removed_class_students");
        if (!removedStudentExpected.equals(removedStudentExisting)) {
            return new C4.I_2(false, "local_educator_removed_class_students(com.belsavia.smasapp.data.local.LocalEducatorRemovedClassStudentEntity).\n Expected:\n" + removedStudentExpected + "\n Found:\n" + removedStudentExisting);
        }
        HashMap<String, O2.a_2> removedStudentCacheStateColumns = new HashMap<String, O2.a_2>(4);
        removedStudentCacheStateColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        removedStudentCacheStateColumns.put("ownerAdminUsername", new O2.a_2("ownerAdminUsername", "TEXT", null, 0, 1, true));
        removedStudentCacheStateColumns.put("classId", new O2.a_2("classId", "TEXT", null, 0, 1, true));
        removedStudentCacheStateColumns.put("cachedAt", new O2.a_2("cachedAt", "TEXT", null, 0, 1, true));
        HashSet removedStudentCacheStateForeignKeys = new HashSet(0);
        HashSet<O2.d_2> removedStudentCacheStateIndices = new HashSet<O2.d_2>(1);
        removedStudentCacheStateIndices.add(new O2.d_2(true, "index_local_educator_removed_class_student_cache_state_ownerAdminUsername_classId", Arrays.asList("ownerAdminUsername", "classId"), Arrays.asList("ASC", "ASC")));
        O2.e_2 removedStudentCacheStateExpected = new O2.e_2("local_educator_removed_class_student_cache_state", removedStudentCacheStateColumns, removedStudentCacheStateForeignKeys, removedStudentCacheStateIndices);
        O2.e_2 removedStudentCacheStateExisting = O2.e_2.a(db, "local_educator_removed_class_student_cache_state");
        if (!removedStudentCacheStateExpected.equals(removedStudentCacheStateExisting)) {
            return new C4.I_2(false, "local_educator_removed_class_student_cache_state(com.belsavia.smasapp.data.local.LocalEducatorRemovedClassStudentCacheStateEntity).\n Expected:\n" + removedStudentCacheStateExpected + "\n Found:\n" + removedStudentCacheStateExisting);
        }
        HashMap<String, O2.a_2> taskGradeDraftColumns = new HashMap<String, O2.a_2>(7);
        taskGradeDraftColumns.put("id", new O2.a_2("id", "INTEGER", null, 1, 1, true));
        taskGradeDraftColumns.put("ownerAdminUsername", new O2.a_2("ownerAdminUsername", "TEXT", null, 0, 1, true));
        taskGradeDraftColumns.put("taskId", new O2.a_2("taskId", "TEXT", null, 0, 1, true));
        taskGradeDraftColumns.put("submissionId", new O2.a_2("submissionId", "TEXT", null, 0, 1, true));
        taskGradeDraftColumns.put("scoreText", new O2.a_2("scoreText", "TEXT", null, 0, 1, true));
        taskGradeDraftColumns.put("feedback", new O2.a_2("feedback", "TEXT", null, 0, 1, true));
        taskGradeDraftColumns.put("pendingSync", new O2.a_2("pendingSync", "INTEGER", null, 0, 1, true));
        HashSet taskGradeDraftForeignKeys = new HashSet(0);
        HashSet<O2.d_2> taskGradeDraftIndices = new HashSet<O2.d_2>(1);
        taskGradeDraftIndices.add(new O2.d_2(true, "index_local_educator_task_grade_drafts_ownerAdminUsername_taskId_submissionId", Arrays.asList("ownerAdminUsername", "taskId", "submissionId"), Arrays.asList("ASC", "ASC", "ASC")));
        O2.e_2 taskGradeDraftExpected = new O2.e_2("local_educator_task_grade_drafts", taskGradeDraftColumns, taskGradeDraftForeignKeys, taskGradeDraftIndices);
        O2.e_2 taskGradeDraftExisting = O2.e_2.a(db, "local_educator_task_grade_drafts");
        if (!taskGradeDraftExpected.equals(taskGradeDraftExisting)) {
            return new C4.I_2(false, "local_educator_task_grade_drafts(com.belsavia.smasapp.data.local.LocalEducatorTaskGradeDraftEntity).\n Expected:\n" + taskGradeDraftExpected + "\n Found:\n" + taskGradeDraftExisting);
        }
        // Reached only when every table matched. The null message goes with the success flag.
        return new C4.I_2(true, null);
    }
}
