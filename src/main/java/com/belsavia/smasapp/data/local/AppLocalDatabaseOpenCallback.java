/*
 * Defines, builds, removes and checks the on-device SQLite schema of the local store through the
 * Room open-helper delegate hooks. createAllTables runs the DDL for 32 tables and their indices
 * and then records the schema identity hash. dropAllTables removes the same 32 tables.
 * onValidateSchema rebuilds the expected layout of each table and compares it with what the live
 * connection reports. onOpen hands the connection to the owning AppLocalDatabase_Impl, starts its
 * invalidation tracker and then notifies the registered callbacks. Any change to a column or index
 * must be made in the DDL, the drop list and the expectations together, or validation fails.
 */
package com.belsavia.smasapp.data.local;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * The Room open helper calls each hook with the SupportSQLiteDatabase connection and decides when
 * to do so. The class keeps no state beyond the owner reference, so one instance can serve every
 * create, migrate and open of the file.
 */
public final class AppLocalDatabaseOpenCallback extends androidx.room.RoomOpenHelper.Delegate {
    /**
     * Owner database. Its callback list, connection slot and invalidation tracker are reached
     * through static accessors on AppLocalDatabase_Impl. The field is final and set once, so every
     * hook acts on the same owner.
     */
    final AppLocalDatabase_Impl database;

    /**
     * The version goes straight to the superclass, which keeps it as the schema version this
     * delegate describes; the open helper uses it as its target version. Java requires the super
     * call before the owner reference can be stored.
     */
    public AppLocalDatabaseOpenCallback(AppLocalDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    // Creates every table and index, then stores the schema identity hash.
    @Override
    public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Every table except local_sync_state keys rows by an AUTOINCREMENT integer id, so SQLite
        // never reuses an id even after deletes. IF NOT EXISTS means a table that is already in
        // the file is left as it is, even if its columns differ; onValidateSchema is what detects
        // such a difference. Here avatarUrl, deletedAt and updatedAt are the only nullable
        // columns, and the three avatar layout values are REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_students` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `username` TEXT NOT NULL, `fullName` TEXT NOT NULL, `email` TEXT NOT NULL, `studentId` TEXT NOT NULL, `course` TEXT NOT NULL, `semester` TEXT NOT NULL, `schoolYear` TEXT NOT NULL, `classSchedules` TEXT NOT NULL, `avatarUrl` TEXT, `avatarPosX` REAL NOT NULL, `avatarPosY` REAL NOT NULL, `avatarScale` REAL NOT NULL, `syncUuid` TEXT NOT NULL, `version` INTEGER NOT NULL, `sourceNodeId` TEXT NOT NULL, `deletedAt` TEXT, `updatedAt` TEXT)");
        // Uniqueness covers the pair, not username alone. Rows (adminA, s1) and (adminB, s1) can
        // coexist, but a second (adminA, s1) violates the index. The index name follows the
        // index_<table>_<columns> pattern, and onValidateSchema expects exactly this name.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_students_ownerAdminUsername_username` ON `local_students` (`ownerAdminUsername`, `username`)");
        // isVisible, isRandom and resultsReleased are INTEGER NOT NULL because SQLite has no
        // boolean type. questionCount and submissionCount are stored values, not derived from
        // other tables. The trailing syncUuid, version, sourceNodeId, deletedAt and updatedAt
        // columns match those on local_students, with createdAt added.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_quizzes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quizId` INTEGER NOT NULL, `title` TEXT NOT NULL, `duration` TEXT NOT NULL, `quizType` TEXT NOT NULL, `subjectCode` TEXT, `classId` TEXT, `courseRestriction` TEXT, `isVisible` INTEGER NOT NULL, `isRandom` INTEGER NOT NULL, `resultsReleased` INTEGER NOT NULL, `questionCount` INTEGER NOT NULL, `submissionCount` INTEGER NOT NULL, `syncUuid` TEXT NOT NULL, `version` INTEGER NOT NULL, `sourceNodeId` TEXT NOT NULL, `deletedAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT)");
        // quizId is unique across the whole table and is not scoped by an owner column, so the
        // device holds at most one row per quizId.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_quizzes_quizId` ON `local_quizzes` (`quizId`)");
        // Repeats the local_quizzes header columns and adds quizInstruction and questionsJson. The
        // questions are stored as one NOT NULL text value, so even a quiz with no questions must
        // store a non-null string. There is no createdAt, questionCount or submissionCount here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_quiz_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quizId` INTEGER NOT NULL, `title` TEXT NOT NULL, `duration` TEXT NOT NULL, `quizType` TEXT NOT NULL, `subjectCode` TEXT, `classId` TEXT, `quizInstruction` TEXT, `courseRestriction` TEXT, `isVisible` INTEGER NOT NULL, `isRandom` INTEGER NOT NULL, `resultsReleased` INTEGER NOT NULL, `questionsJson` TEXT NOT NULL, `syncUuid` TEXT NOT NULL, `version` INTEGER NOT NULL, `sourceNodeId` TEXT NOT NULL, `deletedAt` TEXT, `updatedAt` TEXT)");
        // This unique index allows one detail row per quizId, mirroring local_quizzes. No foreign
        // key ties the two tables, so either row can exist without the other.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_quiz_details_quizId` ON `local_quiz_details` (`quizId`)");
        // All five attachment columns are nullable, so an announcement without a file stores NULL
        // in each. recipientUsername, dateCreated, pinnedAt and pinnedByUsername are nullable too,
        // while isPrivate and isPinned are NOT NULL integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_announcements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bucket` TEXT NOT NULL, `remoteId` INTEGER NOT NULL, `message` TEXT NOT NULL, `senderUsername` TEXT NOT NULL, `recipientUsername` TEXT, `isPrivate` INTEGER NOT NULL, `dateCreated` TEXT, `attachmentUrl` TEXT, `attachmentName` TEXT, `attachmentMimeType` TEXT, `attachmentKind` TEXT, `isPinned` INTEGER NOT NULL, `pinnedAt` TEXT, `pinnedByUsername` TEXT, `syncUuid` TEXT NOT NULL, `version` INTEGER NOT NULL, `sourceNodeId` TEXT NOT NULL, `deletedAt` TEXT, `updatedAt` TEXT)");
        // remoteId is unique only within a bucket. Rows (b1, 7) and (b2, 7) can both exist, but a
        // second (b1, 7) is rejected.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_announcements_bucket_remoteId` ON `local_announcements` (`bucket`, `remoteId`)");
        // Unlike the tables above, this one has no sync columns. read is a NOT NULL integer flag,
        // while createdAt, type and updatedAt may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationKey` TEXT NOT NULL, `message` TEXT NOT NULL, `read` INTEGER NOT NULL, `createdAt` TEXT, `type` TEXT, `updatedAt` TEXT)");
        // notificationKey alone identifies a notification row, so two rows can never share a key.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_notifications_notificationKey` ON `local_notifications` (`notificationKey`)");
        // latestMessageId and studentMessageCount are NOT NULL integers, and status and
        // currentActivity are NOT NULL text, so every recipient row must supply all four. Only
        // avatarUrl and updatedAt may be missing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_chat_recipients` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT NOT NULL, `fullName` TEXT NOT NULL, `course` TEXT NOT NULL, `status` TEXT NOT NULL, `currentActivity` TEXT NOT NULL, `avatarUrl` TEXT, `latestMessageId` INTEGER NOT NULL, `latestMessageSender` TEXT NOT NULL, `studentMessageCount` INTEGER NOT NULL, `updatedAt` TEXT)");
        // The table holds one row per username, with no owner column scoping it.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_chat_recipients_username` ON `local_chat_recipients` (`username`)");
        // score and total are REAL, while percentage and percentageFinal are nullable TEXT, so the
        // schema stores percentages as given rather than computing them from score and total.
        // attemptNumber, totalAttempts and the two retake flags are NOT NULL integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resultId` INTEGER NOT NULL, `username` TEXT NOT NULL, `quizId` INTEGER NOT NULL, `quizName` TEXT NOT NULL, `subjectCode` TEXT, `score` REAL NOT NULL, `total` REAL NOT NULL, `percentage` TEXT, `percentageFinal` TEXT, `dateTaken` TEXT, `remarks` TEXT, `attemptNumber` INTEGER NOT NULL, `totalAttempts` INTEGER NOT NULL, `retakeRequested` INTEGER NOT NULL, `retakeApproved` INTEGER NOT NULL, `syncUuid` TEXT NOT NULL, `version` INTEGER NOT NULL, `sourceNodeId` TEXT NOT NULL, `deletedAt` TEXT, `updatedAt` TEXT)");
        // resultId is unique over the whole table, so there is at most one cached row per result.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_results_resultId` ON `local_results` (`resultId`)");
        // Has no sync columns. questionEvaluationsJson is a NOT NULL text value, quizTitle and
        // retakeLabel are nullable, and score and total are REAL as in local_results.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_result_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resultId` INTEGER NOT NULL, `username` TEXT NOT NULL, `quizId` INTEGER NOT NULL, `quizTitle` TEXT, `score` REAL NOT NULL, `total` REAL NOT NULL, `percentage` TEXT, `percentageFinal` TEXT, `dateTaken` TEXT, `remarks` TEXT, `attemptNumber` INTEGER NOT NULL, `totalAttempts` INTEGER NOT NULL, `retakeLabel` TEXT, `questionEvaluationsJson` TEXT NOT NULL, `updatedAt` TEXT)");
        // This unique index gives one detail row per resultId.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_result_details_resultId` ON `local_result_details` (`resultId`)");
        // This index is not unique, so many detail rows may share a username; it speeds up lookups
        // that filter by username.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_result_details_username` ON `local_result_details` (`username`)");
        // Rows are identified by the text cacheKey rather than by quizId and username. Student
        // profile columns such as studentId, course, semester and schoolYear are nullable here,
        // although the same names are NOT NULL in local_students.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_gradebook_rows` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cacheKey` TEXT NOT NULL, `quizId` INTEGER NOT NULL, `username` TEXT NOT NULL, `fullName` TEXT NOT NULL, `studentId` TEXT, `course` TEXT, `semester` TEXT, `schoolYear` TEXT, `avatarUrl` TEXT, `resultId` INTEGER NOT NULL, `quizName` TEXT NOT NULL, `subjectCode` TEXT, `score` REAL NOT NULL, `total` REAL NOT NULL, `percentage` TEXT, `percentageFinal` TEXT, `dateTaken` TEXT, `remarks` TEXT, `retakeLabel` TEXT, `attemptNumber` INTEGER NOT NULL, `totalAttempts` INTEGER NOT NULL, `updatedAt` TEXT)");
        // cacheKey is the unique identity of a gradebook row, so two rows with the same key cannot
        // coexist.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_gradebook_rows_cacheKey` ON `local_gradebook_rows` (`cacheKey`)");
        // This index is not unique, so one quizId can have many rows, one per cacheKey; it serves
        // lookups by quiz.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_gradebook_rows_quizId` ON `local_gradebook_rows` (`quizId`)");
        // Lists students per scheduleName. Every column except id and updatedAt is NOT NULL text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_attendance_students` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scheduleName` TEXT NOT NULL, `username` TEXT NOT NULL, `fullName` TEXT NOT NULL, `studentId` TEXT NOT NULL, `course` TEXT NOT NULL, `updatedAt` TEXT)");
        // The same username can appear under several schedules, but only once per schedule.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_attendance_students_scheduleName_username` ON `local_attendance_students` (`scheduleName`, `username`)");
        // records is a single NOT NULL text value holding the whole day's entries. locked is an
        // integer flag and indicationColor is optional.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_attendance_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scheduleName` TEXT NOT NULL, `dateKey` TEXT NOT NULL, `locked` INTEGER NOT NULL, `records` TEXT NOT NULL, `indicationColor` TEXT, `updatedAt` TEXT)");
        // There is one attendance row per schedule and dateKey pair. Writing the same pair twice
        // violates the index unless the writer replaces the existing row.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_attendance_records_scheduleName_dateKey` ON `local_attendance_records` (`scheduleName`, `dateKey`)");
        // Each queued operation stores its entity type, the target entitySyncUuid, the operation
        // name and a NOT NULL payload text. retryCount is a NOT NULL integer and lastError may be
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_sync_queue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `queueUuid` TEXT NOT NULL, `entityType` TEXT NOT NULL, `entitySyncUuid` TEXT NOT NULL, `operation` TEXT NOT NULL, `payload` TEXT NOT NULL, `status` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `lastError` TEXT, `createdAt` TEXT, `updatedAt` TEXT)");
        // queueUuid is the unique identity of a queued item, separate from the autoincrement id.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_sync_queue_queueUuid` ON `local_sync_queue` (`queueUuid`)");
        // This index is not unique, so many items share a status value; it speeds up queries that
        // select queue items by status.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_sync_queue_status` ON `local_sync_queue` (`status`)");
        // This is the only table keyed by a text column instead of an autoincrement id; PRIMARY
        // KEY(`key`) is declared at the end. Inserting a second row with an existing key violates
        // the primary key, so there is one value per key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_sync_state` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `updatedAt` TEXT, PRIMARY KEY(`key`))");
        // Class membership rows owned by a student username. Every column except id and updatedAt
        // is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_student_classes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerStudentUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `className` TEXT NOT NULL, `section` TEXT NOT NULL, `subject` TEXT NOT NULL, `classCode` TEXT NOT NULL, `status` TEXT NOT NULL, `educatorUsername` TEXT NOT NULL, `educatorName` TEXT NOT NULL, `updatedAt` TEXT)");
        // A student owner can hold each classId once, and different owners can hold the same
        // classId.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_student_classes_ownerStudentUsername_classId` ON `local_student_classes` (`ownerStudentUsername`, `classId`)");
        // This is the only table besides the two cache_state tables where a timestamp column is
        // NOT NULL here: updatedAt must always be supplied. payloadJson is a NOT NULL text value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_student_class_payloads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerStudentUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `payloadType` TEXT NOT NULL, `itemId` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `updatedAt` TEXT NOT NULL)");
        // The four-column unique key gives one payload per owner, class, payload type and item.
        // Example: (s1, c1, post, 9) and (s1, c1, task, 9) are distinct rows.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_student_class_payloads_ownerStudentUsername_classId_payloadType_itemId` ON `local_student_class_payloads` (`ownerStudentUsername`, `classId`, `payloadType`, `itemId`)");
        // This non-unique index covers the first three columns of the unique key, for queries that
        // list all items of one payload type in one class for one owner.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_student_class_payloads_ownerStudentUsername_classId_payloadType` ON `local_student_class_payloads` (`ownerStudentUsername`, `classId`, `payloadType`)");
        // Educator-side class rows scoped by ownerAdminUsername. Unlike local_student_classes,
        // they also carry subjectCode, semester and schoolYear, all NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_educator_classes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `className` TEXT NOT NULL, `section` TEXT NOT NULL, `subject` TEXT NOT NULL, `subjectCode` TEXT NOT NULL, `classCode` TEXT NOT NULL, `status` TEXT NOT NULL, `semester` TEXT NOT NULL, `schoolYear` TEXT NOT NULL, `educatorUsername` TEXT NOT NULL, `educatorName` TEXT NOT NULL, `updatedAt` TEXT)");
        // Each admin owner holds a classId once. The pair, not classId alone, is unique.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_classes_ownerAdminUsername_classId` ON `local_educator_classes` (`ownerAdminUsername`, `classId`)");
        // userId is a NOT NULL integer alongside username, and enrolledAt and status are NOT NULL
        // text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_educator_class_students` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `fullName` TEXT NOT NULL, `email` TEXT NOT NULL, `studentId` TEXT NOT NULL, `course` TEXT NOT NULL, `enrolledAt` TEXT NOT NULL, `status` TEXT NOT NULL, `updatedAt` TEXT)");
        // The key is owner, class and username, so the same student can be listed in many classes
        // but only once per class per owner. userId is not part of the key.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_class_students_ownerAdminUsername_classId_username` ON `local_educator_class_students` (`ownerAdminUsername`, `classId`, `username`)");
        // There is no updatedAt column here. className, subject, room and label are nullable,
        // while the day, start and end time, meeting type and status are NOT NULL text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_educator_class_attendance_schedules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `scheduleId` TEXT NOT NULL, `className` TEXT, `subject` TEXT, `dayOfWeek` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `meetingType` TEXT NOT NULL, `room` TEXT, `status` TEXT NOT NULL, `label` TEXT)");
        // scheduleId is unique only within one owner and class.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_class_attendance_schedules_ownerAdminUsername_classId_scheduleId` ON `local_educator_class_attendance_schedules` (`ownerAdminUsername`, `classId`, `scheduleId`)");
        // Has no updatedAt column; pendingSync is a NOT NULL integer flag instead. records is a
        // single NOT NULL text value, as in local_attendance_records.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_educator_class_attendance_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `scheduleId` TEXT NOT NULL, `attendanceDate` TEXT NOT NULL, `locked` INTEGER NOT NULL, `records` TEXT NOT NULL, `indicationColor` TEXT, `pendingSync` INTEGER NOT NULL)");
        // Gives one attendance row per owner, class, schedule and attendanceDate. Example: the
        // same schedule on two different dates produces two rows.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_class_attendance_records_ownerAdminUsername_classId_scheduleId_attendanceDate` ON `local_educator_class_attendance_records` (`ownerAdminUsername`, `classId`, `scheduleId`, `attendanceDate`)");
        // There is no owner column, so posts are keyed only by postId. Display styling, the author
        // and class copies, and the like, comment and share counts are all NOT NULL. createdAt,
        // postUpdatedAt and updatedAt may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_class_posts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `postId` TEXT NOT NULL, `postType` TEXT NOT NULL, `text` TEXT NOT NULL, `status` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `createdAt` TEXT, `postUpdatedAt` TEXT, `backgroundColor` TEXT NOT NULL, `fontFamily` TEXT NOT NULL, `fontSizeSp` INTEGER NOT NULL, `classId` TEXT NOT NULL, `className` TEXT NOT NULL, `section` TEXT NOT NULL, `subject` TEXT NOT NULL, `classCode` TEXT NOT NULL, `educatorUsername` TEXT NOT NULL, `educatorName` TEXT NOT NULL, `authorUsername` TEXT NOT NULL, `authorFullName` TEXT NOT NULL, `authorProfilePicture` TEXT NOT NULL, `likeCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `likedByMe` INTEGER NOT NULL, `updatedAt` TEXT)");
        // postId is unique over the whole table, so the same post cannot be stored twice even if
        // it appears in several listings.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_class_posts_postId` ON `local_class_posts` (`postId`)");
        // This index is not unique; it serves queries that list the posts of one classId.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_class_posts_classId` ON `local_class_posts` (`classId`)");
        // Media rows point to posts through the text postId, with no foreign key, so a media row
        // can outlive its post. Both remote and local file and thumbnail locations are NOT NULL
        // text, and width, height and fileSize are NOT NULL integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_class_post_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` TEXT NOT NULL, `postId` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `fileUrl` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `localFileUri` TEXT NOT NULL, `localThumbnailUri` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `updatedAt` TEXT)");
        // mediaId is unique over the whole table.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_class_post_media_mediaId` ON `local_class_post_media` (`mediaId`)");
        // This index is not unique, so many media rows share a postId; it serves loading the media
        // of one post.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_class_post_media_postId` ON `local_class_post_media` (`postId`)");
        // The widest table, with 28 columns. maxPoints is a nullable REAL and
        // gradebookAssessmentId a nullable INTEGER, so a task without points or a linked
        // assessment stores NULL. The three allow flags and the five count columns are NOT NULL
        // integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_educator_class_tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `authorUserId` INTEGER NOT NULL, `title` TEXT NOT NULL, `taskType` TEXT NOT NULL, `instructions` TEXT NOT NULL, `dueAt` TEXT, `maxPoints` REAL, `gradebookSeason` TEXT, `gradebookGroup` TEXT, `gradebookAssessmentId` INTEGER, `allowSubmission` INTEGER NOT NULL, `allowLateSubmission` INTEGER NOT NULL, `allowResubmit` INTEGER NOT NULL, `submissionType` TEXT NOT NULL, `publishStatus` TEXT NOT NULL, `publishedAt` TEXT, `referenceLink` TEXT NOT NULL, `status` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `assignedCount` INTEGER NOT NULL, `submittedCount` INTEGER NOT NULL, `lateCount` INTEGER NOT NULL, `gradedCount` INTEGER NOT NULL, `missingCount` INTEGER NOT NULL)");
        // taskId is unique only within one owner and class.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_class_tasks_ownerAdminUsername_classId_taskId` ON `local_educator_class_tasks` (`ownerAdminUsername`, `classId`, `taskId`)");
        // Attachment rows link to tasks through the owner, class and taskId text columns, with no
        // foreign key. fileSize is a NOT NULL integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_educator_class_task_attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `attachmentId` TEXT NOT NULL, `fileUrl` TEXT NOT NULL, `localFileUri` TEXT NOT NULL, `originalFilename` TEXT NOT NULL, `contentType` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `status` TEXT NOT NULL, `createdAt` TEXT)");
        // The unique key adds attachmentId to the task key, so one task can have many attachments,
        // but each attachmentId appears only once per task.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_class_task_attachments_ownerAdminUsername_classId_taskId_attachmentId` ON `local_educator_class_task_attachments` (`ownerAdminUsername`, `classId`, `taskId`, `attachmentId`)");
        // This non-unique index on the task key alone serves loading all attachments of one task.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_educator_class_task_attachments_ownerAdminUsername_classId_taskId` ON `local_educator_class_task_attachments` (`ownerAdminUsername`, `classId`, `taskId`)");
        // Holds both file fields and a referenceLink, all NOT NULL text, so a material without a
        // file or link must still store a string in each.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_educator_class_materials` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `materialId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `materialType` TEXT NOT NULL, `fileUrl` TEXT NOT NULL, `localFileUri` TEXT NOT NULL, `originalFilename` TEXT NOT NULL, `contentType` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `referenceLink` TEXT NOT NULL, `publishStatus` TEXT NOT NULL, `status` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `educatorName` TEXT NOT NULL, `educatorUsername` TEXT NOT NULL)");
        // materialId is unique within an owner and class.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_class_materials_ownerAdminUsername_classId_materialId` ON `local_educator_class_materials` (`ownerAdminUsername`, `classId`, `materialId`)");
        // This non-unique index on the owner and class serves listing a class's materials.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_educator_class_materials_ownerAdminUsername_classId` ON `local_educator_class_materials` (`ownerAdminUsername`, `classId`)");
        // One row per student per task. score is a nullable REAL and gradedByUserId a nullable
        // INTEGER, so an ungraded row stores NULL in both. textResponse, linkResponse and feedback
        // are NOT NULL text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_educator_task_submission_rows` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `studentUserId` INTEGER NOT NULL, `studentUsername` TEXT NOT NULL, `studentFullName` TEXT NOT NULL, `studentId` TEXT NOT NULL, `studentCourse` TEXT NOT NULL, `rowStatus` TEXT NOT NULL, `submissionId` TEXT NOT NULL, `submittedAt` TEXT, `textResponse` TEXT NOT NULL, `linkResponse` TEXT NOT NULL, `submissionStatus` TEXT NOT NULL, `score` REAL, `feedback` TEXT NOT NULL, `gradedAt` TEXT, `gradedByUserId` INTEGER, `submissionUpdatedAt` TEXT)");
        // The key ends in the integer studentUserId rather than a username, so one task holds at
        // most one row per student user id.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_task_submission_rows_ownerAdminUsername_classId_taskId_studentUserId` ON `local_educator_task_submission_rows` (`ownerAdminUsername`, `classId`, `taskId`, `studentUserId`)");
        // This non-unique index on the task key serves loading every student row of one task.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_educator_task_submission_rows_ownerAdminUsername_classId_taskId` ON `local_educator_task_submission_rows` (`ownerAdminUsername`, `classId`, `taskId`)");
        // Like the task attachments table, with studentUserId added so that files belong to one
        // student's submission.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_educator_task_submission_attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `studentUserId` INTEGER NOT NULL, `attachmentId` TEXT NOT NULL, `fileUrl` TEXT NOT NULL, `localFileUri` TEXT NOT NULL, `originalFilename` TEXT NOT NULL, `contentType` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `status` TEXT NOT NULL, `createdAt` TEXT)");
        // A five-column unique key: attachmentId is unique per owner, class, task and student.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_task_submission_attachments_ownerAdminUsername_classId_taskId_studentUserId_attachmentId` ON `local_educator_task_submission_attachments` (`ownerAdminUsername`, `classId`, `taskId`, `studentUserId`, `attachmentId`)");
        // This non-unique index on the first four key columns serves loading one student's files
        // for a task.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_educator_task_submission_attachments_ownerAdminUsername_classId_taskId_studentUserId` ON `local_educator_task_submission_attachments` (`ownerAdminUsername`, `classId`, `taskId`, `studentUserId`)");
        // Stores the assigned, submitted, late, graded and missing counts per task. The same five
        // counts also exist as *Count columns on local_educator_class_tasks, and nothing in the
        // schema keeps the two in agreement.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_educator_task_submission_summaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `assigned` INTEGER NOT NULL, `submitted` INTEGER NOT NULL, `late` INTEGER NOT NULL, `graded` INTEGER NOT NULL, `missing` INTEGER NOT NULL)");
        // Gives one summary row per owner, class and task.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_task_submission_summaries_ownerAdminUsername_classId_taskId` ON `local_educator_task_submission_summaries` (`ownerAdminUsername`, `classId`, `taskId`)");
        // Comments carry author copies as NOT NULL text. createdAt and updatedAt are nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_educator_class_post_comments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `postId` TEXT NOT NULL, `commentId` TEXT NOT NULL, `commentText` TEXT NOT NULL, `status` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `authorUsername` TEXT NOT NULL, `authorFullName` TEXT NOT NULL, `authorProfilePicture` TEXT NOT NULL)");
        // commentId is unique within an owner, class and post.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_class_post_comments_ownerAdminUsername_classId_postId_commentId` ON `local_educator_class_post_comments` (`ownerAdminUsername`, `classId`, `postId`, `commentId`)");
        // This non-unique index on the post key serves loading the comments of one post.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_educator_class_post_comments_ownerAdminUsername_classId_postId` ON `local_educator_class_post_comments` (`ownerAdminUsername`, `classId`, `postId`)");
        // Records a NOT NULL cachedAt text value per post, separate from the comments themselves.
        // The table has no other payload.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_educator_class_post_comment_cache_state` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `postId` TEXT NOT NULL, `cachedAt` TEXT NOT NULL)");
        // Gives one cache-state row per owner, class and post, so writing a newer cachedAt needs a
        // replace or an update.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_class_post_comment_cache_state_ownerAdminUsername_classId_postId` ON `local_educator_class_post_comment_cache_state` (`ownerAdminUsername`, `classId`, `postId`)");
        // Has the same columns as local_educator_class_students but is a separate table, so moving
        // a student between them means deleting from one and inserting into the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_educator_removed_class_students` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `fullName` TEXT NOT NULL, `email` TEXT NOT NULL, `studentId` TEXT NOT NULL, `course` TEXT NOT NULL, `enrolledAt` TEXT NOT NULL, `status` TEXT NOT NULL, `updatedAt` TEXT)");
        // A username can appear once per owner and class.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_removed_class_students_ownerAdminUsername_classId_username` ON `local_educator_removed_class_students` (`ownerAdminUsername`, `classId`, `username`)");
        // This non-unique index on owner and class serves listing the removed students of one
        // class.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_educator_removed_class_students_ownerAdminUsername_classId` ON `local_educator_removed_class_students` (`ownerAdminUsername`, `classId`)");
        // Like the comment cache-state table, but scoped to the class only, with no postId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_educator_removed_class_student_cache_state` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `classId` TEXT NOT NULL, `cachedAt` TEXT NOT NULL)");
        // Gives one cache-state row per owner and class.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_removed_class_student_cache_state_ownerAdminUsername_classId` ON `local_educator_removed_class_student_cache_state` (`ownerAdminUsername`, `classId`)");
        // scoreText is TEXT, not REAL, so any string, including one that is not a number, can be
        // kept as a draft. pendingSync is a NOT NULL integer flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_educator_task_grade_drafts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerAdminUsername` TEXT NOT NULL, `taskId` TEXT NOT NULL, `submissionId` TEXT NOT NULL, `scoreText` TEXT NOT NULL, `feedback` TEXT NOT NULL, `pendingSync` INTEGER NOT NULL)");
        // The key has no classId: a draft is identified by owner, taskId and submissionId.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_educator_task_grade_drafts_ownerAdminUsername_taskId_submissionId` ON `local_educator_task_grade_drafts` (`ownerAdminUsername`, `taskId`, `submissionId`)");
        // This bookkeeping table is created with IF NOT EXISTS like the others, and dropAllTables
        // does not remove it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This runs last, so the hash row is written only after every statement above has
        // succeeded. The fixed id makes repeated runs overwrite one row instead of adding more.
        // The open helper compares this stored hash with the one it expects when the file is
        // opened.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '95b444e8dad23c15389025e599425e21')");
    }

    // Drops every table.
    @Override
    public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Dropping a table in SQLite also drops its indices, so no DROP INDEX statements are
        // needed. IF EXISTS lets this run on a file where some of the tables were never created.
        // No foreign keys exist, so the drop order does not matter.
        db.execSQL("DROP TABLE IF EXISTS `local_students`");
        db.execSQL("DROP TABLE IF EXISTS `local_quizzes`");
        db.execSQL("DROP TABLE IF EXISTS `local_quiz_details`");
        db.execSQL("DROP TABLE IF EXISTS `local_announcements`");
        db.execSQL("DROP TABLE IF EXISTS `local_notifications`");
        db.execSQL("DROP TABLE IF EXISTS `local_chat_recipients`");
        db.execSQL("DROP TABLE IF EXISTS `local_results`");
        db.execSQL("DROP TABLE IF EXISTS `local_result_details`");
        db.execSQL("DROP TABLE IF EXISTS `local_gradebook_rows`");
        db.execSQL("DROP TABLE IF EXISTS `local_attendance_students`");
        db.execSQL("DROP TABLE IF EXISTS `local_attendance_records`");
        db.execSQL("DROP TABLE IF EXISTS `local_sync_queue`");
        db.execSQL("DROP TABLE IF EXISTS `local_sync_state`");
        db.execSQL("DROP TABLE IF EXISTS `local_student_classes`");
        db.execSQL("DROP TABLE IF EXISTS `local_student_class_payloads`");
        db.execSQL("DROP TABLE IF EXISTS `local_educator_classes`");
        db.execSQL("DROP TABLE IF EXISTS `local_educator_class_students`");
        db.execSQL("DROP TABLE IF EXISTS `local_educator_class_attendance_schedules`");
        db.execSQL("DROP TABLE IF EXISTS `local_educator_class_attendance_records`");
        db.execSQL("DROP TABLE IF EXISTS `local_class_posts`");
        db.execSQL("DROP TABLE IF EXISTS `local_class_post_media`");
        db.execSQL("DROP TABLE IF EXISTS `local_educator_class_tasks`");
        db.execSQL("DROP TABLE IF EXISTS `local_educator_class_task_attachments`");
        db.execSQL("DROP TABLE IF EXISTS `local_educator_class_materials`");
        db.execSQL("DROP TABLE IF EXISTS `local_educator_task_submission_rows`");
        db.execSQL("DROP TABLE IF EXISTS `local_educator_task_submission_attachments`");
        db.execSQL("DROP TABLE IF EXISTS `local_educator_task_submission_summaries`");
        db.execSQL("DROP TABLE IF EXISTS `local_educator_class_post_comments`");
        db.execSQL("DROP TABLE IF EXISTS `local_educator_class_post_comment_cache_state`");
        db.execSQL("DROP TABLE IF EXISTS `local_educator_removed_class_students`");
        db.execSQL("DROP TABLE IF EXISTS `local_educator_removed_class_student_cache_state`");
        // The list has to name every table that createAllTables creates. A table missing here
        // would survive the drop, and the IF NOT EXISTS in createAllTables would then keep its old
        // layout.
        db.execSQL("DROP TABLE IF EXISTS `local_educator_task_grade_drafts`");
        // The callback list is fetched from the owner through a static accessor. A null list skips
        // the loop.
        List mCallbacks = AppLocalDatabase_Impl.getCallbacks(database);
        if (mCallbacks != null) {
            Iterator iterator = mCallbacks.iterator();

            while (iterator.hasNext()) {
                // Each element is cast from the raw List to RoomDatabase.Callback, so an element
                // of another type throws ClassCastException here.
                androidx.room.RoomDatabase.Callback callback = (androidx.room.RoomDatabase.Callback) iterator.next();
                // only fails on a null callback
                callback.getClass();
            }
        }
    }

    /**
     * The open helper calls this after createAllTables when it creates a new file. This body only
     * walks the owner's callback list.
     */
    @Override
    public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The list is read on every call rather than kept in a field, so it reflects the owner's
        // current list.
        List mCallbacks = AppLocalDatabase_Impl.getCallbacks(database);
        if (mCallbacks != null) {
            Iterator iterator = mCallbacks.iterator();

            while (iterator.hasNext()) {
                // This is the same cast as in dropAllTables, and a wrong element type fails the
                // same way.
                androidx.room.RoomDatabase.Callback callback = (androidx.room.RoomDatabase.Callback) iterator.next();
                // only fails on a null callback
                callback.getClass();
            }
        }
    }

    /**
     * The open helper calls this each time the file is opened, after any creation or migration has
     * finished.
     */
    @Override
    public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The database is stored on the owner before the invalidation tracker starts and before any callback fires.
        // Anything they read from the owner therefore already sees this connection.
        AppLocalDatabase_Impl.setDatabase(database, db);
        // The tracker is set up on the same connection that was just stored, so it is ready before
        // any callback's onOpen runs.
        AppLocalDatabase_Impl.initInvalidationTracker(database, db);
        // The callback list is fetched again here; a null list means no callbacks are notified.
        List mCallbacks = AppLocalDatabase_Impl.getCallbacks(database);
        if (mCallbacks != null) {
            Iterator iterator = mCallbacks.iterator();

            while (iterator.hasNext()) {
                androidx.room.RoomDatabase.Callback callback = (androidx.room.RoomDatabase.Callback) iterator.next();
                // Each callback's onOpen receives the raw connection, in list order. An exception
                // from one callback stops the loop, so the callbacks after it are not notified.
                callback.onOpen(db);
            }
        }
    }

    /**
     * The open helper calls this before running migrations.
     */
    @Override
    public final void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Removes the library's full-text-search content-sync triggers before the
                // migration steps alter tables. None of the tables created above is a
                // full-text-search table.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    // Compares each existing table with the expected columns and indices.
    @Override
    public final androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Each Column takes the name, the declared type, a NOT NULL flag, the primary-key position
        // (1 for id, 0 otherwise), a default value and a last argument that is the same for every
        // column. The default is null here, so no DEFAULT clause is expected. The initial capacity
        // 19 equals the columns put, id through updatedAt; it only sizes the map, and a larger
        // count would simply let it grow.
        HashMap<String, androidx.room.util.TableInfo.Column> studentColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(19);
        studentColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        studentColumns.put("ownerAdminUsername", new androidx.room.util.TableInfo.Column("ownerAdminUsername", "TEXT", true, 0, null, 1));
        studentColumns.put("username", new androidx.room.util.TableInfo.Column("username", "TEXT", true, 0, null, 1));
        studentColumns.put("fullName", new androidx.room.util.TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
        studentColumns.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", true, 0, null, 1));
        studentColumns.put("studentId", new androidx.room.util.TableInfo.Column("studentId", "TEXT", true, 0, null, 1));
        studentColumns.put("course", new androidx.room.util.TableInfo.Column("course", "TEXT", true, 0, null, 1));
        studentColumns.put("semester", new androidx.room.util.TableInfo.Column("semester", "TEXT", true, 0, null, 1));
        studentColumns.put("schoolYear", new androidx.room.util.TableInfo.Column("schoolYear", "TEXT", true, 0, null, 1));
        studentColumns.put("classSchedules", new androidx.room.util.TableInfo.Column("classSchedules", "TEXT", true, 0, null, 1));
        // false here matches the DDL, where avatarUrl has no NOT NULL. Flipping either side makes
        // equals fail.
        studentColumns.put("avatarUrl", new androidx.room.util.TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1));
        studentColumns.put("avatarPosX", new androidx.room.util.TableInfo.Column("avatarPosX", "REAL", true, 0, null, 1));
        studentColumns.put("avatarPosY", new androidx.room.util.TableInfo.Column("avatarPosY", "REAL", true, 0, null, 1));
        studentColumns.put("avatarScale", new androidx.room.util.TableInfo.Column("avatarScale", "REAL", true, 0, null, 1));
        studentColumns.put("syncUuid", new androidx.room.util.TableInfo.Column("syncUuid", "TEXT", true, 0, null, 1));
        studentColumns.put("version", new androidx.room.util.TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        studentColumns.put("sourceNodeId", new androidx.room.util.TableInfo.Column("sourceNodeId", "TEXT", true, 0, null, 1));
        studentColumns.put("deletedAt", new androidx.room.util.TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        studentColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        // The expected foreign-key set is empty. A table in the file that declares any foreign key
        // therefore reads back unequal and fails validation.
        HashSet studentForeignKeys = new HashSet(0);
        // Capacity 1 matches the single index added next.
        HashSet<androidx.room.util.TableInfo.Index> studentIndices = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // The index expectation gives its name, its uniqueness, its columns in order and one sort
        // order per column. Example: two columns need two "ASC" entries, and the lists must be the
        // same length.
        studentIndices.add(new androidx.room.util.TableInfo.Index("index_local_students_ownerAdminUsername_username", true, Arrays.asList("ownerAdminUsername", "username"), Arrays.asList("ASC", "ASC")));
        androidx.room.util.TableInfo studentExpected = new androidx.room.util.TableInfo("local_students", studentColumns, studentForeignKeys, studentIndices);
        // Reads the current columns, foreign keys and indices of the named table from the live
        // connection. A missing table reads back without columns, so the comparison below fails.
        androidx.room.util.TableInfo studentExisting = androidx.room.util.TableInfo.read(db, "local_students");
        // equals compares the table name, the column map, the foreign keys and the indices, so a
        // changed type, nullability, primary-key position or index name all fail it. The method
        // returns at the first mismatching table, so later tables are not checked in that run.
        if (!studentExpected.equals(studentExisting)) {
            // The message names the table and its entity class, then prints the expected and found
            // layouts, each after a line break, so a failed open shows both versions side by side.
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_students(com.belsavia.smasapp.data.local.LocalStudentEntity).\n Expected:\n" + studentExpected + "\n Found:\n" + studentExisting);
        }
        // Capacity 19: the quiz expectation matches its DDL column for column. subjectCode,
        // classId, courseRestriction, deletedAt, createdAt and updatedAt are the nullable ones.
        HashMap<String, androidx.room.util.TableInfo.Column> quizColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(19);
        quizColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        quizColumns.put("quizId", new androidx.room.util.TableInfo.Column("quizId", "INTEGER", true, 0, null, 1));
        quizColumns.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        quizColumns.put("duration", new androidx.room.util.TableInfo.Column("duration", "TEXT", true, 0, null, 1));
        quizColumns.put("quizType", new androidx.room.util.TableInfo.Column("quizType", "TEXT", true, 0, null, 1));
        quizColumns.put("subjectCode", new androidx.room.util.TableInfo.Column("subjectCode", "TEXT", false, 0, null, 1));
        quizColumns.put("classId", new androidx.room.util.TableInfo.Column("classId", "TEXT", false, 0, null, 1));
        quizColumns.put("courseRestriction", new androidx.room.util.TableInfo.Column("courseRestriction", "TEXT", false, 0, null, 1));
        quizColumns.put("isVisible", new androidx.room.util.TableInfo.Column("isVisible", "INTEGER", true, 0, null, 1));
        quizColumns.put("isRandom", new androidx.room.util.TableInfo.Column("isRandom", "INTEGER", true, 0, null, 1));
        quizColumns.put("resultsReleased", new androidx.room.util.TableInfo.Column("resultsReleased", "INTEGER", true, 0, null, 1));
        quizColumns.put("questionCount", new androidx.room.util.TableInfo.Column("questionCount", "INTEGER", true, 0, null, 1));
        quizColumns.put("submissionCount", new androidx.room.util.TableInfo.Column("submissionCount", "INTEGER", true, 0, null, 1));
        quizColumns.put("syncUuid", new androidx.room.util.TableInfo.Column("syncUuid", "TEXT", true, 0, null, 1));
        quizColumns.put("version", new androidx.room.util.TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        quizColumns.put("sourceNodeId", new androidx.room.util.TableInfo.Column("sourceNodeId", "TEXT", true, 0, null, 1));
        quizColumns.put("deletedAt", new androidx.room.util.TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        quizColumns.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        quizColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet quizForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> quizIndices = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // The single-column unique index on quizId needs one "ASC" order entry.
        quizIndices.add(new androidx.room.util.TableInfo.Index("index_local_quizzes_quizId", true, Arrays.asList("quizId"), Arrays.asList("ASC")));
        androidx.room.util.TableInfo quizExpected = new androidx.room.util.TableInfo("local_quizzes", quizColumns, quizForeignKeys, quizIndices);
        androidx.room.util.TableInfo quizExisting = androidx.room.util.TableInfo.read(db, "local_quizzes");
        if (!quizExpected.equals(quizExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_quizzes(com.belsavia.smasapp.data.local.LocalQuizEntity).\n Expected:\n" + quizExpected + "\n Found:\n" + quizExisting);
        }
        // Capacity 18 covers id through updatedAt. quizInstruction is nullable and questionsJson
        // is NOT NULL, as in the DDL.
        HashMap<String, androidx.room.util.TableInfo.Column> detailColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(18);
        detailColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        detailColumns.put("quizId", new androidx.room.util.TableInfo.Column("quizId", "INTEGER", true, 0, null, 1));
        detailColumns.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        detailColumns.put("duration", new androidx.room.util.TableInfo.Column("duration", "TEXT", true, 0, null, 1));
        detailColumns.put("quizType", new androidx.room.util.TableInfo.Column("quizType", "TEXT", true, 0, null, 1));
        detailColumns.put("subjectCode", new androidx.room.util.TableInfo.Column("subjectCode", "TEXT", false, 0, null, 1));
        detailColumns.put("classId", new androidx.room.util.TableInfo.Column("classId", "TEXT", false, 0, null, 1));
        detailColumns.put("quizInstruction", new androidx.room.util.TableInfo.Column("quizInstruction", "TEXT", false, 0, null, 1));
        detailColumns.put("courseRestriction", new androidx.room.util.TableInfo.Column("courseRestriction", "TEXT", false, 0, null, 1));
        detailColumns.put("isVisible", new androidx.room.util.TableInfo.Column("isVisible", "INTEGER", true, 0, null, 1));
        detailColumns.put("isRandom", new androidx.room.util.TableInfo.Column("isRandom", "INTEGER", true, 0, null, 1));
        detailColumns.put("resultsReleased", new androidx.room.util.TableInfo.Column("resultsReleased", "INTEGER", true, 0, null, 1));
        detailColumns.put("questionsJson", new androidx.room.util.TableInfo.Column("questionsJson", "TEXT", true, 0, null, 1));
        detailColumns.put("syncUuid", new androidx.room.util.TableInfo.Column("syncUuid", "TEXT", true, 0, null, 1));
        detailColumns.put("version", new androidx.room.util.TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        detailColumns.put("sourceNodeId", new androidx.room.util.TableInfo.Column("sourceNodeId", "TEXT", true, 0, null, 1));
        detailColumns.put("deletedAt", new androidx.room.util.TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        detailColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet detailForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> detailIndices = new HashSet<androidx.room.util.TableInfo.Index>(1);
        detailIndices.add(new androidx.room.util.TableInfo.Index("index_local_quiz_details_quizId", true, Arrays.asList("quizId"), Arrays.asList("ASC")));
        androidx.room.util.TableInfo detailExpected = new androidx.room.util.TableInfo("local_quiz_details", detailColumns, detailForeignKeys, detailIndices);
        // The quiz detail table is read and compared in the same way. Its mismatch message names
        // LocalQuizDetailEntity.
        androidx.room.util.TableInfo detailExisting = androidx.room.util.TableInfo.read(db, "local_quiz_details");
        if (!detailExpected.equals(detailExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_quiz_details(com.belsavia.smasapp.data.local.LocalQuizDetailEntity).\n Expected:\n" + detailExpected + "\n Found:\n" + detailExisting);
        }
        // Capacity 20 matches the announcement DDL. remoteId and isPrivate are NOT NULL integers,
        // and all attachment and pin columns are nullable.
        HashMap<String, androidx.room.util.TableInfo.Column> announcementColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(20);
        announcementColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        announcementColumns.put("bucket", new androidx.room.util.TableInfo.Column("bucket", "TEXT", true, 0, null, 1));
        announcementColumns.put("remoteId", new androidx.room.util.TableInfo.Column("remoteId", "INTEGER", true, 0, null, 1));
        announcementColumns.put("message", new androidx.room.util.TableInfo.Column("message", "TEXT", true, 0, null, 1));
        announcementColumns.put("senderUsername", new androidx.room.util.TableInfo.Column("senderUsername", "TEXT", true, 0, null, 1));
        announcementColumns.put("recipientUsername", new androidx.room.util.TableInfo.Column("recipientUsername", "TEXT", false, 0, null, 1));
        announcementColumns.put("isPrivate", new androidx.room.util.TableInfo.Column("isPrivate", "INTEGER", true, 0, null, 1));
        announcementColumns.put("dateCreated", new androidx.room.util.TableInfo.Column("dateCreated", "TEXT", false, 0, null, 1));
        announcementColumns.put("attachmentUrl", new androidx.room.util.TableInfo.Column("attachmentUrl", "TEXT", false, 0, null, 1));
        announcementColumns.put("attachmentName", new androidx.room.util.TableInfo.Column("attachmentName", "TEXT", false, 0, null, 1));
        announcementColumns.put("attachmentMimeType", new androidx.room.util.TableInfo.Column("attachmentMimeType", "TEXT", false, 0, null, 1));
        announcementColumns.put("attachmentKind", new androidx.room.util.TableInfo.Column("attachmentKind", "TEXT", false, 0, null, 1));
        announcementColumns.put("isPinned", new androidx.room.util.TableInfo.Column("isPinned", "INTEGER", true, 0, null, 1));
        announcementColumns.put("pinnedAt", new androidx.room.util.TableInfo.Column("pinnedAt", "TEXT", false, 0, null, 1));
        announcementColumns.put("pinnedByUsername", new androidx.room.util.TableInfo.Column("pinnedByUsername", "TEXT", false, 0, null, 1));
        announcementColumns.put("syncUuid", new androidx.room.util.TableInfo.Column("syncUuid", "TEXT", true, 0, null, 1));
        announcementColumns.put("version", new androidx.room.util.TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        announcementColumns.put("sourceNodeId", new androidx.room.util.TableInfo.Column("sourceNodeId", "TEXT", true, 0, null, 1));
        announcementColumns.put("deletedAt", new androidx.room.util.TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        announcementColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet announcementForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> announcementIndices = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // The index lists bucket before remoteId. Reversing the column order in either the DDL or
        // here would make the index comparison fail.
        announcementIndices.add(new androidx.room.util.TableInfo.Index("index_local_announcements_bucket_remoteId", true, Arrays.asList("bucket", "remoteId"), Arrays.asList("ASC", "ASC")));
        androidx.room.util.TableInfo announcementExpected = new androidx.room.util.TableInfo("local_announcements", announcementColumns, announcementForeignKeys, announcementIndices);
        androidx.room.util.TableInfo announcementExisting = androidx.room.util.TableInfo.read(db, "local_announcements");
        if (!announcementExpected.equals(announcementExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_announcements(com.belsavia.smasapp.data.local.LocalAnnouncementEntity).\n Expected:\n" + announcementExpected + "\n Found:\n" + announcementExisting);
        }
        // Capacity 7 covers the notification columns. read is expected as NOT NULL INTEGER, and
        // type and createdAt as nullable TEXT.
        HashMap<String, androidx.room.util.TableInfo.Column> notificationColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        notificationColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        notificationColumns.put("notificationKey", new androidx.room.util.TableInfo.Column("notificationKey", "TEXT", true, 0, null, 1));
        notificationColumns.put("message", new androidx.room.util.TableInfo.Column("message", "TEXT", true, 0, null, 1));
        notificationColumns.put("read", new androidx.room.util.TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        notificationColumns.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        notificationColumns.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1));
        notificationColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet notificationForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> notificationIndices = new HashSet<androidx.room.util.TableInfo.Index>(1);
        notificationIndices.add(new androidx.room.util.TableInfo.Index("index_local_notifications_notificationKey", true, Arrays.asList("notificationKey"), Arrays.asList("ASC")));
        androidx.room.util.TableInfo notificationExpected = new androidx.room.util.TableInfo("local_notifications", notificationColumns, notificationForeignKeys, notificationIndices);
        androidx.room.util.TableInfo notificationExisting = androidx.room.util.TableInfo.read(db, "local_notifications");
        if (!notificationExpected.equals(notificationExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_notifications(com.belsavia.smasapp.data.local.LocalNotificationEntity).\n Expected:\n" + notificationExpected + "\n Found:\n" + notificationExisting);
        }
        // Capacity 11 matches the chat recipient DDL. avatarUrl and updatedAt are the only columns
        // expected to allow NULL.
        HashMap<String, androidx.room.util.TableInfo.Column> recipientColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        recipientColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        recipientColumns.put("username", new androidx.room.util.TableInfo.Column("username", "TEXT", true, 0, null, 1));
        recipientColumns.put("fullName", new androidx.room.util.TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
        recipientColumns.put("course", new androidx.room.util.TableInfo.Column("course", "TEXT", true, 0, null, 1));
        recipientColumns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
        recipientColumns.put("currentActivity", new androidx.room.util.TableInfo.Column("currentActivity", "TEXT", true, 0, null, 1));
        recipientColumns.put("avatarUrl", new androidx.room.util.TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1));
        recipientColumns.put("latestMessageId", new androidx.room.util.TableInfo.Column("latestMessageId", "INTEGER", true, 0, null, 1));
        recipientColumns.put("latestMessageSender", new androidx.room.util.TableInfo.Column("latestMessageSender", "TEXT", true, 0, null, 1));
        recipientColumns.put("studentMessageCount", new androidx.room.util.TableInfo.Column("studentMessageCount", "INTEGER", true, 0, null, 1));
        recipientColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet recipientForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> recipientIndices = new HashSet<androidx.room.util.TableInfo.Index>(1);
        recipientIndices.add(new androidx.room.util.TableInfo.Index("index_local_chat_recipients_username", true, Arrays.asList("username"), Arrays.asList("ASC")));
        androidx.room.util.TableInfo recipientExpected = new androidx.room.util.TableInfo("local_chat_recipients", recipientColumns, recipientForeignKeys, recipientIndices);
        androidx.room.util.TableInfo recipientExisting = androidx.room.util.TableInfo.read(db, "local_chat_recipients");
        if (!recipientExpected.equals(recipientExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_chat_recipients(com.belsavia.smasapp.data.local.LocalChatRecipientEntity).\n Expected:\n" + recipientExpected + "\n Found:\n" + recipientExisting);
        }
        // Capacity 21 is the widest so far. score and total are expected as REAL NOT NULL, and
        // percentage and percentageFinal as nullable TEXT.
        HashMap<String, androidx.room.util.TableInfo.Column> resultColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(21);
        resultColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        resultColumns.put("resultId", new androidx.room.util.TableInfo.Column("resultId", "INTEGER", true, 0, null, 1));
        resultColumns.put("username", new androidx.room.util.TableInfo.Column("username", "TEXT", true, 0, null, 1));
        resultColumns.put("quizId", new androidx.room.util.TableInfo.Column("quizId", "INTEGER", true, 0, null, 1));
        resultColumns.put("quizName", new androidx.room.util.TableInfo.Column("quizName", "TEXT", true, 0, null, 1));
        resultColumns.put("subjectCode", new androidx.room.util.TableInfo.Column("subjectCode", "TEXT", false, 0, null, 1));
        resultColumns.put("score", new androidx.room.util.TableInfo.Column("score", "REAL", true, 0, null, 1));
        resultColumns.put("total", new androidx.room.util.TableInfo.Column("total", "REAL", true, 0, null, 1));
        resultColumns.put("percentage", new androidx.room.util.TableInfo.Column("percentage", "TEXT", false, 0, null, 1));
        resultColumns.put("percentageFinal", new androidx.room.util.TableInfo.Column("percentageFinal", "TEXT", false, 0, null, 1));
        resultColumns.put("dateTaken", new androidx.room.util.TableInfo.Column("dateTaken", "TEXT", false, 0, null, 1));
        resultColumns.put("remarks", new androidx.room.util.TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        resultColumns.put("attemptNumber", new androidx.room.util.TableInfo.Column("attemptNumber", "INTEGER", true, 0, null, 1));
        resultColumns.put("totalAttempts", new androidx.room.util.TableInfo.Column("totalAttempts", "INTEGER", true, 0, null, 1));
        resultColumns.put("retakeRequested", new androidx.room.util.TableInfo.Column("retakeRequested", "INTEGER", true, 0, null, 1));
        resultColumns.put("retakeApproved", new androidx.room.util.TableInfo.Column("retakeApproved", "INTEGER", true, 0, null, 1));
        resultColumns.put("syncUuid", new androidx.room.util.TableInfo.Column("syncUuid", "TEXT", true, 0, null, 1));
        resultColumns.put("version", new androidx.room.util.TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        resultColumns.put("sourceNodeId", new androidx.room.util.TableInfo.Column("sourceNodeId", "TEXT", true, 0, null, 1));
        resultColumns.put("deletedAt", new androidx.room.util.TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        resultColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet resultForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> resultIndices = new HashSet<androidx.room.util.TableInfo.Index>(1);
        resultIndices.add(new androidx.room.util.TableInfo.Index("index_local_results_resultId", true, Arrays.asList("resultId"), Arrays.asList("ASC")));
        androidx.room.util.TableInfo resultExpected = new androidx.room.util.TableInfo("local_results", resultColumns, resultForeignKeys, resultIndices);
        androidx.room.util.TableInfo resultExisting = androidx.room.util.TableInfo.read(db, "local_results");
        if (!resultExpected.equals(resultExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_results(com.belsavia.smasapp.data.local.LocalResultEntity).\n Expected:\n" + resultExpected + "\n Found:\n" + resultExisting);
        }
        // Capacity 16 covers the result detail columns. questionEvaluationsJson is expected NOT
        // NULL, while quizTitle and retakeLabel are nullable.
        HashMap<String, androidx.room.util.TableInfo.Column> resultDetailColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(16);
        resultDetailColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        resultDetailColumns.put("resultId", new androidx.room.util.TableInfo.Column("resultId", "INTEGER", true, 0, null, 1));
        resultDetailColumns.put("username", new androidx.room.util.TableInfo.Column("username", "TEXT", true, 0, null, 1));
        resultDetailColumns.put("quizId", new androidx.room.util.TableInfo.Column("quizId", "INTEGER", true, 0, null, 1));
        resultDetailColumns.put("quizTitle", new androidx.room.util.TableInfo.Column("quizTitle", "TEXT", false, 0, null, 1));
        resultDetailColumns.put("score", new androidx.room.util.TableInfo.Column("score", "REAL", true, 0, null, 1));
        resultDetailColumns.put("total", new androidx.room.util.TableInfo.Column("total", "REAL", true, 0, null, 1));
        resultDetailColumns.put("percentage", new androidx.room.util.TableInfo.Column("percentage", "TEXT", false, 0, null, 1));
        resultDetailColumns.put("percentageFinal", new androidx.room.util.TableInfo.Column("percentageFinal", "TEXT", false, 0, null, 1));
        resultDetailColumns.put("dateTaken", new androidx.room.util.TableInfo.Column("dateTaken", "TEXT", false, 0, null, 1));
        resultDetailColumns.put("remarks", new androidx.room.util.TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        resultDetailColumns.put("attemptNumber", new androidx.room.util.TableInfo.Column("attemptNumber", "INTEGER", true, 0, null, 1));
        resultDetailColumns.put("totalAttempts", new androidx.room.util.TableInfo.Column("totalAttempts", "INTEGER", true, 0, null, 1));
        resultDetailColumns.put("retakeLabel", new androidx.room.util.TableInfo.Column("retakeLabel", "TEXT", false, 0, null, 1));
        resultDetailColumns.put("questionEvaluationsJson", new androidx.room.util.TableInfo.Column("questionEvaluationsJson", "TEXT", true, 0, null, 1));
        resultDetailColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet resultDetailForeignKeys = new HashSet(0);
        // Capacity 2 holds both indices on the table. The second is marked false, non-unique,
        // which matches the plain CREATE INDEX in the DDL.
        HashSet<androidx.room.util.TableInfo.Index> resultDetailIndices = new HashSet<androidx.room.util.TableInfo.Index>(2);
        resultDetailIndices.add(new androidx.room.util.TableInfo.Index("index_local_result_details_resultId", true, Arrays.asList("resultId"), Arrays.asList("ASC")));
        resultDetailIndices.add(new androidx.room.util.TableInfo.Index("index_local_result_details_username", false, Arrays.asList("username"), Arrays.asList("ASC")));
        androidx.room.util.TableInfo resultDetailExpected = new androidx.room.util.TableInfo("local_result_details", resultDetailColumns, resultDetailForeignKeys, resultDetailIndices);
        androidx.room.util.TableInfo resultDetailExisting = androidx.room.util.TableInfo.read(db, "local_result_details");
        if (!resultDetailExpected.equals(resultDetailExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_result_details(com.belsavia.smasapp.data.local.LocalResultDetailEntity).\n Expected:\n" + resultDetailExpected + "\n Found:\n" + resultDetailExisting);
        }
        // Capacity 23 covers the gradebook row columns. studentId, course, semester, schoolYear
        // and avatarUrl are expected nullable here, unlike in local_students.
        HashMap<String, androidx.room.util.TableInfo.Column> gradebookRowColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(23);
        gradebookRowColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        gradebookRowColumns.put("cacheKey", new androidx.room.util.TableInfo.Column("cacheKey", "TEXT", true, 0, null, 1));
        gradebookRowColumns.put("quizId", new androidx.room.util.TableInfo.Column("quizId", "INTEGER", true, 0, null, 1));
        gradebookRowColumns.put("username", new androidx.room.util.TableInfo.Column("username", "TEXT", true, 0, null, 1));
        gradebookRowColumns.put("fullName", new androidx.room.util.TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
        gradebookRowColumns.put("studentId", new androidx.room.util.TableInfo.Column("studentId", "TEXT", false, 0, null, 1));
        gradebookRowColumns.put("course", new androidx.room.util.TableInfo.Column("course", "TEXT", false, 0, null, 1));
        gradebookRowColumns.put("semester", new androidx.room.util.TableInfo.Column("semester", "TEXT", false, 0, null, 1));
        gradebookRowColumns.put("schoolYear", new androidx.room.util.TableInfo.Column("schoolYear", "TEXT", false, 0, null, 1));
        gradebookRowColumns.put("avatarUrl", new androidx.room.util.TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1));
        gradebookRowColumns.put("resultId", new androidx.room.util.TableInfo.Column("resultId", "INTEGER", true, 0, null, 1));
        gradebookRowColumns.put("quizName", new androidx.room.util.TableInfo.Column("quizName", "TEXT", true, 0, null, 1));
        gradebookRowColumns.put("subjectCode", new androidx.room.util.TableInfo.Column("subjectCode", "TEXT", false, 0, null, 1));
        gradebookRowColumns.put("score", new androidx.room.util.TableInfo.Column("score", "REAL", true, 0, null, 1));
        gradebookRowColumns.put("total", new androidx.room.util.TableInfo.Column("total", "REAL", true, 0, null, 1));
        gradebookRowColumns.put("percentage", new androidx.room.util.TableInfo.Column("percentage", "TEXT", false, 0, null, 1));
        gradebookRowColumns.put("percentageFinal", new androidx.room.util.TableInfo.Column("percentageFinal", "TEXT", false, 0, null, 1));
        gradebookRowColumns.put("dateTaken", new androidx.room.util.TableInfo.Column("dateTaken", "TEXT", false, 0, null, 1));
        gradebookRowColumns.put("remarks", new androidx.room.util.TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        gradebookRowColumns.put("retakeLabel", new androidx.room.util.TableInfo.Column("retakeLabel", "TEXT", false, 0, null, 1));
        gradebookRowColumns.put("attemptNumber", new androidx.room.util.TableInfo.Column("attemptNumber", "INTEGER", true, 0, null, 1));
        gradebookRowColumns.put("totalAttempts", new androidx.room.util.TableInfo.Column("totalAttempts", "INTEGER", true, 0, null, 1));
        gradebookRowColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet gradebookRowForeignKeys = new HashSet(0);
        // Holds the unique cacheKey index and the non-unique quizId index. A missing or extra
        // index in the file fails the comparison.
        HashSet<androidx.room.util.TableInfo.Index> gradebookRowIndices = new HashSet<androidx.room.util.TableInfo.Index>(2);
        gradebookRowIndices.add(new androidx.room.util.TableInfo.Index("index_local_gradebook_rows_cacheKey", true, Arrays.asList("cacheKey"), Arrays.asList("ASC")));
        gradebookRowIndices.add(new androidx.room.util.TableInfo.Index("index_local_gradebook_rows_quizId", false, Arrays.asList("quizId"), Arrays.asList("ASC")));
        androidx.room.util.TableInfo gradebookRowExpected = new androidx.room.util.TableInfo("local_gradebook_rows", gradebookRowColumns, gradebookRowForeignKeys, gradebookRowIndices);
        androidx.room.util.TableInfo gradebookRowExisting = androidx.room.util.TableInfo.read(db, "local_gradebook_rows");
        if (!gradebookRowExpected.equals(gradebookRowExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_gradebook_rows(com.belsavia.smasapp.data.local.LocalGradebookRowEntity).\n Expected:\n" + gradebookRowExpected + "\n Found:\n" + gradebookRowExisting);
        }
        // Capacity 7. Every attendance student column except id and updatedAt is expected as NOT
        // NULL TEXT.
        HashMap<String, androidx.room.util.TableInfo.Column> attendanceStudentColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        attendanceStudentColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        attendanceStudentColumns.put("scheduleName", new androidx.room.util.TableInfo.Column("scheduleName", "TEXT", true, 0, null, 1));
        attendanceStudentColumns.put("username", new androidx.room.util.TableInfo.Column("username", "TEXT", true, 0, null, 1));
        attendanceStudentColumns.put("fullName", new androidx.room.util.TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
        attendanceStudentColumns.put("studentId", new androidx.room.util.TableInfo.Column("studentId", "TEXT", true, 0, null, 1));
        attendanceStudentColumns.put("course", new androidx.room.util.TableInfo.Column("course", "TEXT", true, 0, null, 1));
        attendanceStudentColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet attendanceStudentForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> attendanceStudentIndices = new HashSet<androidx.room.util.TableInfo.Index>(1);
        attendanceStudentIndices.add(new androidx.room.util.TableInfo.Index("index_local_attendance_students_scheduleName_username", true, Arrays.asList("scheduleName", "username"), Arrays.asList("ASC", "ASC")));
        androidx.room.util.TableInfo attendanceStudentExpected = new androidx.room.util.TableInfo("local_attendance_students", attendanceStudentColumns, attendanceStudentForeignKeys, attendanceStudentIndices);
        androidx.room.util.TableInfo attendanceStudentExisting = androidx.room.util.TableInfo.read(db, "local_attendance_students");
        if (!attendanceStudentExpected.equals(attendanceStudentExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_attendance_students(com.belsavia.smasapp.data.local.LocalAttendanceStudentEntity).\n Expected:\n" + attendanceStudentExpected + "\n Found:\n" + attendanceStudentExisting);
        }
        // Capacity 7. locked is expected as NOT NULL INTEGER, records as NOT NULL TEXT and
        // indicationColor as nullable.
        HashMap<String, androidx.room.util.TableInfo.Column> attendanceRecordColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        attendanceRecordColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        attendanceRecordColumns.put("scheduleName", new androidx.room.util.TableInfo.Column("scheduleName", "TEXT", true, 0, null, 1));
        attendanceRecordColumns.put("dateKey", new androidx.room.util.TableInfo.Column("dateKey", "TEXT", true, 0, null, 1));
        attendanceRecordColumns.put("locked", new androidx.room.util.TableInfo.Column("locked", "INTEGER", true, 0, null, 1));
        attendanceRecordColumns.put("records", new androidx.room.util.TableInfo.Column("records", "TEXT", true, 0, null, 1));
        attendanceRecordColumns.put("indicationColor", new androidx.room.util.TableInfo.Column("indicationColor", "TEXT", false, 0, null, 1));
        attendanceRecordColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet attendanceRecordForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> attendanceRecordIndices = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // The unique pair is scheduleName then dateKey, in that order, matching the DDL.
        attendanceRecordIndices.add(new androidx.room.util.TableInfo.Index("index_local_attendance_records_scheduleName_dateKey", true, Arrays.asList("scheduleName", "dateKey"), Arrays.asList("ASC", "ASC")));
        androidx.room.util.TableInfo attendanceRecordExpected = new androidx.room.util.TableInfo("local_attendance_records", attendanceRecordColumns, attendanceRecordForeignKeys, attendanceRecordIndices);
        androidx.room.util.TableInfo attendanceRecordExisting = androidx.room.util.TableInfo.read(db, "local_attendance_records");
        if (!attendanceRecordExpected.equals(attendanceRecordExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_attendance_records(com.belsavia.smasapp.data.local.LocalAttendanceRecordEntity).\n Expected:\n" + attendanceRecordExpected + "\n Found:\n" + attendanceRecordExisting);
        }
        // Capacity 11 covers the sync queue. retryCount is expected as NOT NULL INTEGER and
        // lastError as nullable TEXT.
        HashMap<String, androidx.room.util.TableInfo.Column> syncQueueColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        syncQueueColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        syncQueueColumns.put("queueUuid", new androidx.room.util.TableInfo.Column("queueUuid", "TEXT", true, 0, null, 1));
        syncQueueColumns.put("entityType", new androidx.room.util.TableInfo.Column("entityType", "TEXT", true, 0, null, 1));
        syncQueueColumns.put("entitySyncUuid", new androidx.room.util.TableInfo.Column("entitySyncUuid", "TEXT", true, 0, null, 1));
        syncQueueColumns.put("operation", new androidx.room.util.TableInfo.Column("operation", "TEXT", true, 0, null, 1));
        syncQueueColumns.put("payload", new androidx.room.util.TableInfo.Column("payload", "TEXT", true, 0, null, 1));
        syncQueueColumns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
        syncQueueColumns.put("retryCount", new androidx.room.util.TableInfo.Column("retryCount", "INTEGER", true, 0, null, 1));
        syncQueueColumns.put("lastError", new androidx.room.util.TableInfo.Column("lastError", "TEXT", false, 0, null, 1));
        syncQueueColumns.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        syncQueueColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet syncQueueForeignKeys = new HashSet(0);
        // Holds the unique queueUuid index and the non-unique status index.
        HashSet<androidx.room.util.TableInfo.Index> syncQueueIndices = new HashSet<androidx.room.util.TableInfo.Index>(2);
        syncQueueIndices.add(new androidx.room.util.TableInfo.Index("index_local_sync_queue_queueUuid", true, Arrays.asList("queueUuid"), Arrays.asList("ASC")));
        syncQueueIndices.add(new androidx.room.util.TableInfo.Index("index_local_sync_queue_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
        androidx.room.util.TableInfo syncQueueExpected = new androidx.room.util.TableInfo("local_sync_queue", syncQueueColumns, syncQueueForeignKeys, syncQueueIndices);
        androidx.room.util.TableInfo syncQueueExisting = androidx.room.util.TableInfo.read(db, "local_sync_queue");
        if (!syncQueueExpected.equals(syncQueueExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_sync_queue(com.belsavia.smasapp.data.local.LocalSyncQueueEntity).\n Expected:\n" + syncQueueExpected + "\n Found:\n" + syncQueueExisting);
        }
        // Capacity 3. This is the only table whose primary key is a text column.
        HashMap<String, androidx.room.util.TableInfo.Column> syncStateColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        // Primary-key position 1 on key, and no id column at all, matching the PRIMARY KEY(`key`)
        // clause in the DDL.
        syncStateColumns.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", true, 1, null, 1));
        syncStateColumns.put("value", new androidx.room.util.TableInfo.Column("value", "TEXT", true, 0, null, 1));
        syncStateColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet syncStateForeignKeys = new HashSet(0);
        // The expected index set is empty, since the DDL creates no CREATE INDEX statement for
        // this table.
        HashSet<androidx.room.util.TableInfo.Index> syncStateIndices = new HashSet<androidx.room.util.TableInfo.Index>(0);
        androidx.room.util.TableInfo syncStateExpected = new androidx.room.util.TableInfo("local_sync_state", syncStateColumns, syncStateForeignKeys, syncStateIndices);
        androidx.room.util.TableInfo syncStateExisting = androidx.room.util.TableInfo.read(db, "local_sync_state");
        if (!syncStateExpected.equals(syncStateExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_sync_state(com.belsavia.smasapp.data.local.LocalSyncStateEntity).\n Expected:\n" + syncStateExpected + "\n Found:\n" + syncStateExisting);
        }
        // Capacity 11 covers the student class columns. Only updatedAt is expected nullable
        // besides the id key.
        HashMap<String, androidx.room.util.TableInfo.Column> studentClassColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        studentClassColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        studentClassColumns.put("ownerStudentUsername", new androidx.room.util.TableInfo.Column("ownerStudentUsername", "TEXT", true, 0, null, 1));
        studentClassColumns.put("classId", new androidx.room.util.TableInfo.Column("classId", "TEXT", true, 0, null, 1));
        studentClassColumns.put("className", new androidx.room.util.TableInfo.Column("className", "TEXT", true, 0, null, 1));
        studentClassColumns.put("section", new androidx.room.util.TableInfo.Column("section", "TEXT", true, 0, null, 1));
        studentClassColumns.put("subject", new androidx.room.util.TableInfo.Column("subject", "TEXT", true, 0, null, 1));
        studentClassColumns.put("classCode", new androidx.room.util.TableInfo.Column("classCode", "TEXT", true, 0, null, 1));
        studentClassColumns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
        studentClassColumns.put("educatorUsername", new androidx.room.util.TableInfo.Column("educatorUsername", "TEXT", true, 0, null, 1));
        studentClassColumns.put("educatorName", new androidx.room.util.TableInfo.Column("educatorName", "TEXT", true, 0, null, 1));
        studentClassColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet studentClassForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> studentClassIndices = new HashSet<androidx.room.util.TableInfo.Index>(1);
        studentClassIndices.add(new androidx.room.util.TableInfo.Index("index_local_student_classes_ownerStudentUsername_classId", true, Arrays.asList("ownerStudentUsername", "classId"), Arrays.asList("ASC", "ASC")));
        androidx.room.util.TableInfo studentClassExpected = new androidx.room.util.TableInfo("local_student_classes", studentClassColumns, studentClassForeignKeys, studentClassIndices);
        androidx.room.util.TableInfo studentClassExisting = androidx.room.util.TableInfo.read(db, "local_student_classes");
        if (!studentClassExpected.equals(studentClassExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_student_classes(com.belsavia.smasapp.data.local.LocalStudentClassEntity).\n Expected:\n" + studentClassExpected + "\n Found:\n" + studentClassExisting);
        }
        // Capacity 7. updatedAt is marked true, NOT NULL, here, unlike on most tables, to match
        // its DDL.
        HashMap<String, androidx.room.util.TableInfo.Column> studentClassPayloadColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        studentClassPayloadColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        studentClassPayloadColumns.put("ownerStudentUsername", new androidx.room.util.TableInfo.Column("ownerStudentUsername", "TEXT", true, 0, null, 1));
        studentClassPayloadColumns.put("classId", new androidx.room.util.TableInfo.Column("classId", "TEXT", true, 0, null, 1));
        studentClassPayloadColumns.put("payloadType", new androidx.room.util.TableInfo.Column("payloadType", "TEXT", true, 0, null, 1));
        studentClassPayloadColumns.put("itemId", new androidx.room.util.TableInfo.Column("itemId", "TEXT", true, 0, null, 1));
        studentClassPayloadColumns.put("payloadJson", new androidx.room.util.TableInfo.Column("payloadJson", "TEXT", true, 0, null, 1));
        studentClassPayloadColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1));
        HashSet studentClassPayloadForeignKeys = new HashSet(0);
        // Holds the four-column unique index and its three-column non-unique prefix index. Both
        // names must match the DDL exactly.
        HashSet<androidx.room.util.TableInfo.Index> studentClassPayloadIndices = new HashSet<androidx.room.util.TableInfo.Index>(2);
        studentClassPayloadIndices.add(new androidx.room.util.TableInfo.Index("index_local_student_class_payloads_ownerStudentUsername_classId_payloadType_itemId", true, Arrays.asList("ownerStudentUsername", "classId", "payloadType", "itemId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        studentClassPayloadIndices.add(new androidx.room.util.TableInfo.Index("index_local_student_class_payloads_ownerStudentUsername_classId_payloadType", false, Arrays.asList("ownerStudentUsername", "classId", "payloadType"), Arrays.asList("ASC", "ASC", "ASC")));
        androidx.room.util.TableInfo studentClassPayloadExpected = new androidx.room.util.TableInfo("local_student_class_payloads", studentClassPayloadColumns, studentClassPayloadForeignKeys, studentClassPayloadIndices);
        androidx.room.util.TableInfo studentClassPayloadExisting = androidx.room.util.TableInfo.read(db, "local_student_class_payloads");
        if (!studentClassPayloadExpected.equals(studentClassPayloadExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_student_class_payloads(com.belsavia.smasapp.data.local.LocalStudentClassPayloadEntity).\n Expected:\n" + studentClassPayloadExpected + "\n Found:\n" + studentClassPayloadExisting);
        }
        // Capacity 14 covers the educator class columns. Every column but updatedAt is expected as
        // NOT NULL.
        HashMap<String, androidx.room.util.TableInfo.Column> educatorClassColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(14);
        educatorClassColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        educatorClassColumns.put("ownerAdminUsername", new androidx.room.util.TableInfo.Column("ownerAdminUsername", "TEXT", true, 0, null, 1));
        educatorClassColumns.put("classId", new androidx.room.util.TableInfo.Column("classId", "TEXT", true, 0, null, 1));
        educatorClassColumns.put("className", new androidx.room.util.TableInfo.Column("className", "TEXT", true, 0, null, 1));
        educatorClassColumns.put("section", new androidx.room.util.TableInfo.Column("section", "TEXT", true, 0, null, 1));
        educatorClassColumns.put("subject", new androidx.room.util.TableInfo.Column("subject", "TEXT", true, 0, null, 1));
        educatorClassColumns.put("subjectCode", new androidx.room.util.TableInfo.Column("subjectCode", "TEXT", true, 0, null, 1));
        educatorClassColumns.put("classCode", new androidx.room.util.TableInfo.Column("classCode", "TEXT", true, 0, null, 1));
        educatorClassColumns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
        educatorClassColumns.put("semester", new androidx.room.util.TableInfo.Column("semester", "TEXT", true, 0, null, 1));
        educatorClassColumns.put("schoolYear", new androidx.room.util.TableInfo.Column("schoolYear", "TEXT", true, 0, null, 1));
        educatorClassColumns.put("educatorUsername", new androidx.room.util.TableInfo.Column("educatorUsername", "TEXT", true, 0, null, 1));
        educatorClassColumns.put("educatorName", new androidx.room.util.TableInfo.Column("educatorName", "TEXT", true, 0, null, 1));
        educatorClassColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet educatorClassForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> educatorClassIndices = new HashSet<androidx.room.util.TableInfo.Index>(1);
        educatorClassIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_classes_ownerAdminUsername_classId", true, Arrays.asList("ownerAdminUsername", "classId"), Arrays.asList("ASC", "ASC")));
        androidx.room.util.TableInfo educatorClassExpected = new androidx.room.util.TableInfo("local_educator_classes", educatorClassColumns, educatorClassForeignKeys, educatorClassIndices);
        androidx.room.util.TableInfo educatorClassExisting = androidx.room.util.TableInfo.read(db, "local_educator_classes");
        if (!educatorClassExpected.equals(educatorClassExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_educator_classes(com.belsavia.smasapp.data.local.LocalEducatorClassEntity).\n Expected:\n" + educatorClassExpected + "\n Found:\n" + educatorClassExisting);
        }
        // Capacity 12. userId is expected as NOT NULL INTEGER and enrolledAt as NOT NULL TEXT.
        HashMap<String, androidx.room.util.TableInfo.Column> educatorClassStudentColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
        educatorClassStudentColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        educatorClassStudentColumns.put("ownerAdminUsername", new androidx.room.util.TableInfo.Column("ownerAdminUsername", "TEXT", true, 0, null, 1));
        educatorClassStudentColumns.put("classId", new androidx.room.util.TableInfo.Column("classId", "TEXT", true, 0, null, 1));
        educatorClassStudentColumns.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        educatorClassStudentColumns.put("username", new androidx.room.util.TableInfo.Column("username", "TEXT", true, 0, null, 1));
        educatorClassStudentColumns.put("fullName", new androidx.room.util.TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
        educatorClassStudentColumns.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", true, 0, null, 1));
        educatorClassStudentColumns.put("studentId", new androidx.room.util.TableInfo.Column("studentId", "TEXT", true, 0, null, 1));
        educatorClassStudentColumns.put("course", new androidx.room.util.TableInfo.Column("course", "TEXT", true, 0, null, 1));
        educatorClassStudentColumns.put("enrolledAt", new androidx.room.util.TableInfo.Column("enrolledAt", "TEXT", true, 0, null, 1));
        educatorClassStudentColumns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
        educatorClassStudentColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet educatorClassStudentForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> educatorClassStudentIndices = new HashSet<androidx.room.util.TableInfo.Index>(1);
        educatorClassStudentIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_class_students_ownerAdminUsername_classId_username", true, Arrays.asList("ownerAdminUsername", "classId", "username"), Arrays.asList("ASC", "ASC", "ASC")));
        androidx.room.util.TableInfo educatorClassStudentExpected = new androidx.room.util.TableInfo("local_educator_class_students", educatorClassStudentColumns, educatorClassStudentForeignKeys, educatorClassStudentIndices);
        androidx.room.util.TableInfo educatorClassStudentExisting = androidx.room.util.TableInfo.read(db, "local_educator_class_students");
        if (!educatorClassStudentExpected.equals(educatorClassStudentExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_educator_class_students(com.belsavia.smasapp.data.local.LocalEducatorClassStudentEntity).\n Expected:\n" + educatorClassStudentExpected + "\n Found:\n" + educatorClassStudentExisting);
        }
        // Capacity 13. No updatedAt is expected, matching the DDL. className, subject, room and
        // label are expected nullable.
        HashMap<String, androidx.room.util.TableInfo.Column> educatorClassScheduleColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(13);
        educatorClassScheduleColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        educatorClassScheduleColumns.put("ownerAdminUsername", new androidx.room.util.TableInfo.Column("ownerAdminUsername", "TEXT", true, 0, null, 1));
        educatorClassScheduleColumns.put("classId", new androidx.room.util.TableInfo.Column("classId", "TEXT", true, 0, null, 1));
        educatorClassScheduleColumns.put("scheduleId", new androidx.room.util.TableInfo.Column("scheduleId", "TEXT", true, 0, null, 1));
        educatorClassScheduleColumns.put("className", new androidx.room.util.TableInfo.Column("className", "TEXT", false, 0, null, 1));
        educatorClassScheduleColumns.put("subject", new androidx.room.util.TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        educatorClassScheduleColumns.put("dayOfWeek", new androidx.room.util.TableInfo.Column("dayOfWeek", "TEXT", true, 0, null, 1));
        educatorClassScheduleColumns.put("startTime", new androidx.room.util.TableInfo.Column("startTime", "TEXT", true, 0, null, 1));
        educatorClassScheduleColumns.put("endTime", new androidx.room.util.TableInfo.Column("endTime", "TEXT", true, 0, null, 1));
        educatorClassScheduleColumns.put("meetingType", new androidx.room.util.TableInfo.Column("meetingType", "TEXT", true, 0, null, 1));
        educatorClassScheduleColumns.put("room", new androidx.room.util.TableInfo.Column("room", "TEXT", false, 0, null, 1));
        educatorClassScheduleColumns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
        educatorClassScheduleColumns.put("label", new androidx.room.util.TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet educatorClassScheduleForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> educatorClassScheduleIndices = new HashSet<androidx.room.util.TableInfo.Index>(1);
        educatorClassScheduleIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_class_attendance_schedules_ownerAdminUsername_classId_scheduleId", true, Arrays.asList("ownerAdminUsername", "classId", "scheduleId"), Arrays.asList("ASC", "ASC", "ASC")));
        androidx.room.util.TableInfo educatorClassScheduleExpected = new androidx.room.util.TableInfo("local_educator_class_attendance_schedules", educatorClassScheduleColumns, educatorClassScheduleForeignKeys, educatorClassScheduleIndices);
        androidx.room.util.TableInfo educatorClassScheduleExisting = androidx.room.util.TableInfo.read(db, "local_educator_class_attendance_schedules");
        if (!educatorClassScheduleExpected.equals(educatorClassScheduleExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_educator_class_attendance_schedules(com.belsavia.smasapp.data.local.LocalEducatorClassAttendanceScheduleEntity).\n Expected:\n" + educatorClassScheduleExpected + "\n Found:\n" + educatorClassScheduleExisting);
        }
        // Capacity 9. pendingSync is expected as NOT NULL INTEGER and there is no updatedAt,
        // matching the DDL.
        HashMap<String, androidx.room.util.TableInfo.Column> educatorClassAttendanceColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
        educatorClassAttendanceColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        educatorClassAttendanceColumns.put("ownerAdminUsername", new androidx.room.util.TableInfo.Column("ownerAdminUsername", "TEXT", true, 0, null, 1));
        educatorClassAttendanceColumns.put("classId", new androidx.room.util.TableInfo.Column("classId", "TEXT", true, 0, null, 1));
        educatorClassAttendanceColumns.put("scheduleId", new androidx.room.util.TableInfo.Column("scheduleId", "TEXT", true, 0, null, 1));
        educatorClassAttendanceColumns.put("attendanceDate", new androidx.room.util.TableInfo.Column("attendanceDate", "TEXT", true, 0, null, 1));
        educatorClassAttendanceColumns.put("locked", new androidx.room.util.TableInfo.Column("locked", "INTEGER", true, 0, null, 1));
        educatorClassAttendanceColumns.put("records", new androidx.room.util.TableInfo.Column("records", "TEXT", true, 0, null, 1));
        educatorClassAttendanceColumns.put("indicationColor", new androidx.room.util.TableInfo.Column("indicationColor", "TEXT", false, 0, null, 1));
        educatorClassAttendanceColumns.put("pendingSync", new androidx.room.util.TableInfo.Column("pendingSync", "INTEGER", true, 0, null, 1));
        HashSet educatorClassAttendanceForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> educatorClassAttendanceIndices = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // The unique index is expected on four columns with four "ASC" orders.
        educatorClassAttendanceIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_class_attendance_records_ownerAdminUsername_classId_scheduleId_attendanceDate", true, Arrays.asList("ownerAdminUsername", "classId", "scheduleId", "attendanceDate"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        androidx.room.util.TableInfo educatorClassAttendanceExpected = new androidx.room.util.TableInfo("local_educator_class_attendance_records", educatorClassAttendanceColumns, educatorClassAttendanceForeignKeys, educatorClassAttendanceIndices);
        androidx.room.util.TableInfo educatorClassAttendanceExisting = androidx.room.util.TableInfo.read(db, "local_educator_class_attendance_records");
        if (!educatorClassAttendanceExpected.equals(educatorClassAttendanceExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_educator_class_attendance_records(com.belsavia.smasapp.data.local.LocalEducatorClassAttendanceRecordEntity).\n Expected:\n" + educatorClassAttendanceExpected + "\n Found:\n" + educatorClassAttendanceExisting);
        }
        // Capacity 26 covers the post columns. fontSizeSp and the four count and flag integers are
        // NOT NULL, and createdAt, postUpdatedAt and updatedAt are nullable.
        HashMap<String, androidx.room.util.TableInfo.Column> postColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(26);
        postColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        postColumns.put("postId", new androidx.room.util.TableInfo.Column("postId", "TEXT", true, 0, null, 1));
        postColumns.put("postType", new androidx.room.util.TableInfo.Column("postType", "TEXT", true, 0, null, 1));
        postColumns.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", true, 0, null, 1));
        postColumns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
        postColumns.put("pinned", new androidx.room.util.TableInfo.Column("pinned", "INTEGER", true, 0, null, 1));
        postColumns.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        postColumns.put("postUpdatedAt", new androidx.room.util.TableInfo.Column("postUpdatedAt", "TEXT", false, 0, null, 1));
        postColumns.put("backgroundColor", new androidx.room.util.TableInfo.Column("backgroundColor", "TEXT", true, 0, null, 1));
        postColumns.put("fontFamily", new androidx.room.util.TableInfo.Column("fontFamily", "TEXT", true, 0, null, 1));
        postColumns.put("fontSizeSp", new androidx.room.util.TableInfo.Column("fontSizeSp", "INTEGER", true, 0, null, 1));
        postColumns.put("classId", new androidx.room.util.TableInfo.Column("classId", "TEXT", true, 0, null, 1));
        postColumns.put("className", new androidx.room.util.TableInfo.Column("className", "TEXT", true, 0, null, 1));
        postColumns.put("section", new androidx.room.util.TableInfo.Column("section", "TEXT", true, 0, null, 1));
        postColumns.put("subject", new androidx.room.util.TableInfo.Column("subject", "TEXT", true, 0, null, 1));
        postColumns.put("classCode", new androidx.room.util.TableInfo.Column("classCode", "TEXT", true, 0, null, 1));
        postColumns.put("educatorUsername", new androidx.room.util.TableInfo.Column("educatorUsername", "TEXT", true, 0, null, 1));
        postColumns.put("educatorName", new androidx.room.util.TableInfo.Column("educatorName", "TEXT", true, 0, null, 1));
        postColumns.put("authorUsername", new androidx.room.util.TableInfo.Column("authorUsername", "TEXT", true, 0, null, 1));
        postColumns.put("authorFullName", new androidx.room.util.TableInfo.Column("authorFullName", "TEXT", true, 0, null, 1));
        postColumns.put("authorProfilePicture", new androidx.room.util.TableInfo.Column("authorProfilePicture", "TEXT", true, 0, null, 1));
        postColumns.put("likeCount", new androidx.room.util.TableInfo.Column("likeCount", "INTEGER", true, 0, null, 1));
        postColumns.put("commentCount", new androidx.room.util.TableInfo.Column("commentCount", "INTEGER", true, 0, null, 1));
        postColumns.put("shareCount", new androidx.room.util.TableInfo.Column("shareCount", "INTEGER", true, 0, null, 1));
        postColumns.put("likedByMe", new androidx.room.util.TableInfo.Column("likedByMe", "INTEGER", true, 0, null, 1));
        postColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet postForeignKeys = new HashSet(0);
        // Holds the unique postId index and the non-unique classId index.
        HashSet<androidx.room.util.TableInfo.Index> postIndices = new HashSet<androidx.room.util.TableInfo.Index>(2);
        postIndices.add(new androidx.room.util.TableInfo.Index("index_local_class_posts_postId", true, Arrays.asList("postId"), Arrays.asList("ASC")));
        postIndices.add(new androidx.room.util.TableInfo.Index("index_local_class_posts_classId", false, Arrays.asList("classId"), Arrays.asList("ASC")));
        androidx.room.util.TableInfo postExpected = new androidx.room.util.TableInfo("local_class_posts", postColumns, postForeignKeys, postIndices);
        androidx.room.util.TableInfo postExisting = androidx.room.util.TableInfo.read(db, "local_class_posts");
        if (!postExpected.equals(postExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_class_posts(com.belsavia.smasapp.data.local.LocalClassPostEntity).\n Expected:\n" + postExpected + "\n Found:\n" + postExisting);
        }
        // Capacity 13 covers the media columns. width, height and fileSize are expected as NOT
        // NULL INTEGER.
        HashMap<String, androidx.room.util.TableInfo.Column> postMediaColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(13);
        postMediaColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        postMediaColumns.put("mediaId", new androidx.room.util.TableInfo.Column("mediaId", "TEXT", true, 0, null, 1));
        postMediaColumns.put("postId", new androidx.room.util.TableInfo.Column("postId", "TEXT", true, 0, null, 1));
        postMediaColumns.put("mediaType", new androidx.room.util.TableInfo.Column("mediaType", "TEXT", true, 0, null, 1));
        postMediaColumns.put("fileUrl", new androidx.room.util.TableInfo.Column("fileUrl", "TEXT", true, 0, null, 1));
        postMediaColumns.put("thumbnailUrl", new androidx.room.util.TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
        postMediaColumns.put("localFileUri", new androidx.room.util.TableInfo.Column("localFileUri", "TEXT", true, 0, null, 1));
        postMediaColumns.put("localThumbnailUri", new androidx.room.util.TableInfo.Column("localThumbnailUri", "TEXT", true, 0, null, 1));
        postMediaColumns.put("width", new androidx.room.util.TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        postMediaColumns.put("height", new androidx.room.util.TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        postMediaColumns.put("fileSize", new androidx.room.util.TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
        postMediaColumns.put("contentType", new androidx.room.util.TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
        postMediaColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet postMediaForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> postMediaIndices = new HashSet<androidx.room.util.TableInfo.Index>(2);
        postMediaIndices.add(new androidx.room.util.TableInfo.Index("index_local_class_post_media_mediaId", true, Arrays.asList("mediaId"), Arrays.asList("ASC")));
        postMediaIndices.add(new androidx.room.util.TableInfo.Index("index_local_class_post_media_postId", false, Arrays.asList("postId"), Arrays.asList("ASC")));
        androidx.room.util.TableInfo postMediaExpected = new androidx.room.util.TableInfo("local_class_post_media", postMediaColumns, postMediaForeignKeys, postMediaIndices);
        androidx.room.util.TableInfo postMediaExisting = androidx.room.util.TableInfo.read(db, "local_class_post_media");
        if (!postMediaExpected.equals(postMediaExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_class_post_media(com.belsavia.smasapp.data.local.LocalClassPostMediaEntity).\n Expected:\n" + postMediaExpected + "\n Found:\n" + postMediaExisting);
        }
        // Capacity 28. maxPoints is expected as nullable REAL and gradebookAssessmentId as
        // nullable INTEGER. A NOT NULL added to either in the DDL would fail here unless this
        // expectation is changed too.
        HashMap<String, androidx.room.util.TableInfo.Column> educatorTaskColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(28);
        educatorTaskColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        educatorTaskColumns.put("ownerAdminUsername", new androidx.room.util.TableInfo.Column("ownerAdminUsername", "TEXT", true, 0, null, 1));
        educatorTaskColumns.put("classId", new androidx.room.util.TableInfo.Column("classId", "TEXT", true, 0, null, 1));
        educatorTaskColumns.put("taskId", new androidx.room.util.TableInfo.Column("taskId", "TEXT", true, 0, null, 1));
        educatorTaskColumns.put("authorUserId", new androidx.room.util.TableInfo.Column("authorUserId", "INTEGER", true, 0, null, 1));
        educatorTaskColumns.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        educatorTaskColumns.put("taskType", new androidx.room.util.TableInfo.Column("taskType", "TEXT", true, 0, null, 1));
        educatorTaskColumns.put("instructions", new androidx.room.util.TableInfo.Column("instructions", "TEXT", true, 0, null, 1));
        educatorTaskColumns.put("dueAt", new androidx.room.util.TableInfo.Column("dueAt", "TEXT", false, 0, null, 1));
        educatorTaskColumns.put("maxPoints", new androidx.room.util.TableInfo.Column("maxPoints", "REAL", false, 0, null, 1));
        educatorTaskColumns.put("gradebookSeason", new androidx.room.util.TableInfo.Column("gradebookSeason", "TEXT", false, 0, null, 1));
        educatorTaskColumns.put("gradebookGroup", new androidx.room.util.TableInfo.Column("gradebookGroup", "TEXT", false, 0, null, 1));
        educatorTaskColumns.put("gradebookAssessmentId", new androidx.room.util.TableInfo.Column("gradebookAssessmentId", "INTEGER", false, 0, null, 1));
        educatorTaskColumns.put("allowSubmission", new androidx.room.util.TableInfo.Column("allowSubmission", "INTEGER", true, 0, null, 1));
        educatorTaskColumns.put("allowLateSubmission", new androidx.room.util.TableInfo.Column("allowLateSubmission", "INTEGER", true, 0, null, 1));
        educatorTaskColumns.put("allowResubmit", new androidx.room.util.TableInfo.Column("allowResubmit", "INTEGER", true, 0, null, 1));
        educatorTaskColumns.put("submissionType", new androidx.room.util.TableInfo.Column("submissionType", "TEXT", true, 0, null, 1));
        educatorTaskColumns.put("publishStatus", new androidx.room.util.TableInfo.Column("publishStatus", "TEXT", true, 0, null, 1));
        educatorTaskColumns.put("publishedAt", new androidx.room.util.TableInfo.Column("publishedAt", "TEXT", false, 0, null, 1));
        educatorTaskColumns.put("referenceLink", new androidx.room.util.TableInfo.Column("referenceLink", "TEXT", true, 0, null, 1));
        educatorTaskColumns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
        educatorTaskColumns.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        educatorTaskColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        educatorTaskColumns.put("assignedCount", new androidx.room.util.TableInfo.Column("assignedCount", "INTEGER", true, 0, null, 1));
        educatorTaskColumns.put("submittedCount", new androidx.room.util.TableInfo.Column("submittedCount", "INTEGER", true, 0, null, 1));
        educatorTaskColumns.put("lateCount", new androidx.room.util.TableInfo.Column("lateCount", "INTEGER", true, 0, null, 1));
        educatorTaskColumns.put("gradedCount", new androidx.room.util.TableInfo.Column("gradedCount", "INTEGER", true, 0, null, 1));
        educatorTaskColumns.put("missingCount", new androidx.room.util.TableInfo.Column("missingCount", "INTEGER", true, 0, null, 1));
        HashSet educatorTaskForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> educatorTaskIndices = new HashSet<androidx.room.util.TableInfo.Index>(1);
        educatorTaskIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_class_tasks_ownerAdminUsername_classId_taskId", true, Arrays.asList("ownerAdminUsername", "classId", "taskId"), Arrays.asList("ASC", "ASC", "ASC")));
        androidx.room.util.TableInfo educatorTaskExpected = new androidx.room.util.TableInfo("local_educator_class_tasks", educatorTaskColumns, educatorTaskForeignKeys, educatorTaskIndices);
        androidx.room.util.TableInfo educatorTaskExisting = androidx.room.util.TableInfo.read(db, "local_educator_class_tasks");
        if (!educatorTaskExpected.equals(educatorTaskExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_educator_class_tasks(com.belsavia.smasapp.data.local.LocalEducatorClassTaskEntity).\n Expected:\n" + educatorTaskExpected + "\n Found:\n" + educatorTaskExisting);
        }
        // Capacity 12 covers the task attachment columns. createdAt is the only nullable one
        // besides none on the key.
        HashMap<String, androidx.room.util.TableInfo.Column> educatorTaskAttachmentColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
        educatorTaskAttachmentColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        educatorTaskAttachmentColumns.put("ownerAdminUsername", new androidx.room.util.TableInfo.Column("ownerAdminUsername", "TEXT", true, 0, null, 1));
        educatorTaskAttachmentColumns.put("classId", new androidx.room.util.TableInfo.Column("classId", "TEXT", true, 0, null, 1));
        educatorTaskAttachmentColumns.put("taskId", new androidx.room.util.TableInfo.Column("taskId", "TEXT", true, 0, null, 1));
        educatorTaskAttachmentColumns.put("attachmentId", new androidx.room.util.TableInfo.Column("attachmentId", "TEXT", true, 0, null, 1));
        educatorTaskAttachmentColumns.put("fileUrl", new androidx.room.util.TableInfo.Column("fileUrl", "TEXT", true, 0, null, 1));
        educatorTaskAttachmentColumns.put("localFileUri", new androidx.room.util.TableInfo.Column("localFileUri", "TEXT", true, 0, null, 1));
        educatorTaskAttachmentColumns.put("originalFilename", new androidx.room.util.TableInfo.Column("originalFilename", "TEXT", true, 0, null, 1));
        educatorTaskAttachmentColumns.put("contentType", new androidx.room.util.TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
        educatorTaskAttachmentColumns.put("fileSize", new androidx.room.util.TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
        educatorTaskAttachmentColumns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
        educatorTaskAttachmentColumns.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        HashSet educatorTaskAttachmentForeignKeys = new HashSet(0);
        // Holds the four-column unique index and the three-column non-unique task index.
        HashSet<androidx.room.util.TableInfo.Index> educatorTaskAttachmentIndices = new HashSet<androidx.room.util.TableInfo.Index>(2);
        educatorTaskAttachmentIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_class_task_attachments_ownerAdminUsername_classId_taskId_attachmentId", true, Arrays.asList("ownerAdminUsername", "classId", "taskId", "attachmentId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        educatorTaskAttachmentIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_class_task_attachments_ownerAdminUsername_classId_taskId", false, Arrays.asList("ownerAdminUsername", "classId", "taskId"), Arrays.asList("ASC", "ASC", "ASC")));
        androidx.room.util.TableInfo educatorTaskAttachmentExpected = new androidx.room.util.TableInfo("local_educator_class_task_attachments", educatorTaskAttachmentColumns, educatorTaskAttachmentForeignKeys, educatorTaskAttachmentIndices);
        androidx.room.util.TableInfo educatorTaskAttachmentExisting = androidx.room.util.TableInfo.read(db, "local_educator_class_task_attachments");
        if (!educatorTaskAttachmentExpected.equals(educatorTaskAttachmentExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_educator_class_task_attachments(com.belsavia.smasapp.data.local.LocalEducatorClassTaskAttachmentEntity).\n Expected:\n" + educatorTaskAttachmentExpected + "\n Found:\n" + educatorTaskAttachmentExisting);
        }
        // Capacity 19. Every material column except createdAt and updatedAt is expected NOT NULL,
        // including fileUrl, localFileUri and referenceLink.
        HashMap<String, androidx.room.util.TableInfo.Column> educatorMaterialColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(19);
        educatorMaterialColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        educatorMaterialColumns.put("ownerAdminUsername", new androidx.room.util.TableInfo.Column("ownerAdminUsername", "TEXT", true, 0, null, 1));
        educatorMaterialColumns.put("classId", new androidx.room.util.TableInfo.Column("classId", "TEXT", true, 0, null, 1));
        educatorMaterialColumns.put("materialId", new androidx.room.util.TableInfo.Column("materialId", "TEXT", true, 0, null, 1));
        educatorMaterialColumns.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        educatorMaterialColumns.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1));
        educatorMaterialColumns.put("materialType", new androidx.room.util.TableInfo.Column("materialType", "TEXT", true, 0, null, 1));
        educatorMaterialColumns.put("fileUrl", new androidx.room.util.TableInfo.Column("fileUrl", "TEXT", true, 0, null, 1));
        educatorMaterialColumns.put("localFileUri", new androidx.room.util.TableInfo.Column("localFileUri", "TEXT", true, 0, null, 1));
        educatorMaterialColumns.put("originalFilename", new androidx.room.util.TableInfo.Column("originalFilename", "TEXT", true, 0, null, 1));
        educatorMaterialColumns.put("contentType", new androidx.room.util.TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
        educatorMaterialColumns.put("fileSize", new androidx.room.util.TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
        educatorMaterialColumns.put("referenceLink", new androidx.room.util.TableInfo.Column("referenceLink", "TEXT", true, 0, null, 1));
        educatorMaterialColumns.put("publishStatus", new androidx.room.util.TableInfo.Column("publishStatus", "TEXT", true, 0, null, 1));
        educatorMaterialColumns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
        educatorMaterialColumns.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        educatorMaterialColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        educatorMaterialColumns.put("educatorName", new androidx.room.util.TableInfo.Column("educatorName", "TEXT", true, 0, null, 1));
        educatorMaterialColumns.put("educatorUsername", new androidx.room.util.TableInfo.Column("educatorUsername", "TEXT", true, 0, null, 1));
        HashSet educatorMaterialForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> educatorMaterialIndices = new HashSet<androidx.room.util.TableInfo.Index>(2);
        educatorMaterialIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_class_materials_ownerAdminUsername_classId_materialId", true, Arrays.asList("ownerAdminUsername", "classId", "materialId"), Arrays.asList("ASC", "ASC", "ASC")));
        educatorMaterialIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_class_materials_ownerAdminUsername_classId", false, Arrays.asList("ownerAdminUsername", "classId"), Arrays.asList("ASC", "ASC")));
        androidx.room.util.TableInfo educatorMaterialExpected = new androidx.room.util.TableInfo("local_educator_class_materials", educatorMaterialColumns, educatorMaterialForeignKeys, educatorMaterialIndices);
        androidx.room.util.TableInfo educatorMaterialExisting = androidx.room.util.TableInfo.read(db, "local_educator_class_materials");
        if (!educatorMaterialExpected.equals(educatorMaterialExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_educator_class_materials(com.belsavia.smasapp.data.local.LocalEducatorClassMaterialEntity).\n Expected:\n" + educatorMaterialExpected + "\n Found:\n" + educatorMaterialExisting);
        }
        // Capacity 20. score is expected as nullable REAL and gradedByUserId as nullable INTEGER,
        // matching the DDL.
        HashMap<String, androidx.room.util.TableInfo.Column> taskSubmissionRowColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(20);
        taskSubmissionRowColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        taskSubmissionRowColumns.put("ownerAdminUsername", new androidx.room.util.TableInfo.Column("ownerAdminUsername", "TEXT", true, 0, null, 1));
        taskSubmissionRowColumns.put("classId", new androidx.room.util.TableInfo.Column("classId", "TEXT", true, 0, null, 1));
        taskSubmissionRowColumns.put("taskId", new androidx.room.util.TableInfo.Column("taskId", "TEXT", true, 0, null, 1));
        taskSubmissionRowColumns.put("studentUserId", new androidx.room.util.TableInfo.Column("studentUserId", "INTEGER", true, 0, null, 1));
        taskSubmissionRowColumns.put("studentUsername", new androidx.room.util.TableInfo.Column("studentUsername", "TEXT", true, 0, null, 1));
        taskSubmissionRowColumns.put("studentFullName", new androidx.room.util.TableInfo.Column("studentFullName", "TEXT", true, 0, null, 1));
        taskSubmissionRowColumns.put("studentId", new androidx.room.util.TableInfo.Column("studentId", "TEXT", true, 0, null, 1));
        taskSubmissionRowColumns.put("studentCourse", new androidx.room.util.TableInfo.Column("studentCourse", "TEXT", true, 0, null, 1));
        taskSubmissionRowColumns.put("rowStatus", new androidx.room.util.TableInfo.Column("rowStatus", "TEXT", true, 0, null, 1));
        taskSubmissionRowColumns.put("submissionId", new androidx.room.util.TableInfo.Column("submissionId", "TEXT", true, 0, null, 1));
        taskSubmissionRowColumns.put("submittedAt", new androidx.room.util.TableInfo.Column("submittedAt", "TEXT", false, 0, null, 1));
        taskSubmissionRowColumns.put("textResponse", new androidx.room.util.TableInfo.Column("textResponse", "TEXT", true, 0, null, 1));
        taskSubmissionRowColumns.put("linkResponse", new androidx.room.util.TableInfo.Column("linkResponse", "TEXT", true, 0, null, 1));
        taskSubmissionRowColumns.put("submissionStatus", new androidx.room.util.TableInfo.Column("submissionStatus", "TEXT", true, 0, null, 1));
        taskSubmissionRowColumns.put("score", new androidx.room.util.TableInfo.Column("score", "REAL", false, 0, null, 1));
        taskSubmissionRowColumns.put("feedback", new androidx.room.util.TableInfo.Column("feedback", "TEXT", true, 0, null, 1));
        taskSubmissionRowColumns.put("gradedAt", new androidx.room.util.TableInfo.Column("gradedAt", "TEXT", false, 0, null, 1));
        taskSubmissionRowColumns.put("gradedByUserId", new androidx.room.util.TableInfo.Column("gradedByUserId", "INTEGER", false, 0, null, 1));
        taskSubmissionRowColumns.put("submissionUpdatedAt", new androidx.room.util.TableInfo.Column("submissionUpdatedAt", "TEXT", false, 0, null, 1));
        HashSet taskSubmissionRowForeignKeys = new HashSet(0);
        // Holds the unique key ending in studentUserId and the non-unique task-level index.
        HashSet<androidx.room.util.TableInfo.Index> taskSubmissionRowIndices = new HashSet<androidx.room.util.TableInfo.Index>(2);
        taskSubmissionRowIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_task_submission_rows_ownerAdminUsername_classId_taskId_studentUserId", true, Arrays.asList("ownerAdminUsername", "classId", "taskId", "studentUserId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        taskSubmissionRowIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_task_submission_rows_ownerAdminUsername_classId_taskId", false, Arrays.asList("ownerAdminUsername", "classId", "taskId"), Arrays.asList("ASC", "ASC", "ASC")));
        androidx.room.util.TableInfo taskSubmissionRowExpected = new androidx.room.util.TableInfo("local_educator_task_submission_rows", taskSubmissionRowColumns, taskSubmissionRowForeignKeys, taskSubmissionRowIndices);
        androidx.room.util.TableInfo taskSubmissionRowExisting = androidx.room.util.TableInfo.read(db, "local_educator_task_submission_rows");
        if (!taskSubmissionRowExpected.equals(taskSubmissionRowExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_educator_task_submission_rows(com.belsavia.smasapp.data.local.LocalEducatorTaskSubmissionRowEntity).\n Expected:\n" + taskSubmissionRowExpected + "\n Found:\n" + taskSubmissionRowExisting);
        }
        // Capacity 13 covers the submission attachment columns. studentUserId is expected as NOT
        // NULL INTEGER.
        HashMap<String, androidx.room.util.TableInfo.Column> taskSubmissionAttachmentColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(13);
        taskSubmissionAttachmentColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        taskSubmissionAttachmentColumns.put("ownerAdminUsername", new androidx.room.util.TableInfo.Column("ownerAdminUsername", "TEXT", true, 0, null, 1));
        taskSubmissionAttachmentColumns.put("classId", new androidx.room.util.TableInfo.Column("classId", "TEXT", true, 0, null, 1));
        taskSubmissionAttachmentColumns.put("taskId", new androidx.room.util.TableInfo.Column("taskId", "TEXT", true, 0, null, 1));
        taskSubmissionAttachmentColumns.put("studentUserId", new androidx.room.util.TableInfo.Column("studentUserId", "INTEGER", true, 0, null, 1));
        taskSubmissionAttachmentColumns.put("attachmentId", new androidx.room.util.TableInfo.Column("attachmentId", "TEXT", true, 0, null, 1));
        taskSubmissionAttachmentColumns.put("fileUrl", new androidx.room.util.TableInfo.Column("fileUrl", "TEXT", true, 0, null, 1));
        taskSubmissionAttachmentColumns.put("localFileUri", new androidx.room.util.TableInfo.Column("localFileUri", "TEXT", true, 0, null, 1));
        taskSubmissionAttachmentColumns.put("originalFilename", new androidx.room.util.TableInfo.Column("originalFilename", "TEXT", true, 0, null, 1));
        taskSubmissionAttachmentColumns.put("contentType", new androidx.room.util.TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
        taskSubmissionAttachmentColumns.put("fileSize", new androidx.room.util.TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
        taskSubmissionAttachmentColumns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
        taskSubmissionAttachmentColumns.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        HashSet taskSubmissionAttachmentForeignKeys = new HashSet(0);
        // Holds the five-column unique index, with five "ASC" orders, and its four-column
        // non-unique prefix.
        HashSet<androidx.room.util.TableInfo.Index> taskSubmissionAttachmentIndices = new HashSet<androidx.room.util.TableInfo.Index>(2);
        taskSubmissionAttachmentIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_task_submission_attachments_ownerAdminUsername_classId_taskId_studentUserId_attachmentId", true, Arrays.asList("ownerAdminUsername", "classId", "taskId", "studentUserId", "attachmentId"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        taskSubmissionAttachmentIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_task_submission_attachments_ownerAdminUsername_classId_taskId_studentUserId", false, Arrays.asList("ownerAdminUsername", "classId", "taskId", "studentUserId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        androidx.room.util.TableInfo taskSubmissionAttachmentExpected = new androidx.room.util.TableInfo("local_educator_task_submission_attachments", taskSubmissionAttachmentColumns, taskSubmissionAttachmentForeignKeys, taskSubmissionAttachmentIndices);
        androidx.room.util.TableInfo taskSubmissionAttachmentExisting = androidx.room.util.TableInfo.read(db, "local_educator_task_submission_attachments");
        if (!taskSubmissionAttachmentExpected.equals(taskSubmissionAttachmentExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_educator_task_submission_attachments(com.belsavia.smasapp.data.local.LocalEducatorTaskSubmissionAttachmentEntity).\n Expected:\n" + taskSubmissionAttachmentExpected + "\n Found:\n" + taskSubmissionAttachmentExisting);
        }
        // Capacity 9. The five count columns are expected as NOT NULL INTEGER.
        HashMap<String, androidx.room.util.TableInfo.Column> taskSubmissionSummaryColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
        taskSubmissionSummaryColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        taskSubmissionSummaryColumns.put("ownerAdminUsername", new androidx.room.util.TableInfo.Column("ownerAdminUsername", "TEXT", true, 0, null, 1));
        taskSubmissionSummaryColumns.put("classId", new androidx.room.util.TableInfo.Column("classId", "TEXT", true, 0, null, 1));
        taskSubmissionSummaryColumns.put("taskId", new androidx.room.util.TableInfo.Column("taskId", "TEXT", true, 0, null, 1));
        taskSubmissionSummaryColumns.put("assigned", new androidx.room.util.TableInfo.Column("assigned", "INTEGER", true, 0, null, 1));
        taskSubmissionSummaryColumns.put("submitted", new androidx.room.util.TableInfo.Column("submitted", "INTEGER", true, 0, null, 1));
        taskSubmissionSummaryColumns.put("late", new androidx.room.util.TableInfo.Column("late", "INTEGER", true, 0, null, 1));
        taskSubmissionSummaryColumns.put("graded", new androidx.room.util.TableInfo.Column("graded", "INTEGER", true, 0, null, 1));
        taskSubmissionSummaryColumns.put("missing", new androidx.room.util.TableInfo.Column("missing", "INTEGER", true, 0, null, 1));
        HashSet taskSubmissionSummaryForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> taskSubmissionSummaryIndices = new HashSet<androidx.room.util.TableInfo.Index>(1);
        taskSubmissionSummaryIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_task_submission_summaries_ownerAdminUsername_classId_taskId", true, Arrays.asList("ownerAdminUsername", "classId", "taskId"), Arrays.asList("ASC", "ASC", "ASC")));
        androidx.room.util.TableInfo taskSubmissionSummaryExpected = new androidx.room.util.TableInfo("local_educator_task_submission_summaries", taskSubmissionSummaryColumns, taskSubmissionSummaryForeignKeys, taskSubmissionSummaryIndices);
        androidx.room.util.TableInfo taskSubmissionSummaryExisting = androidx.room.util.TableInfo.read(db, "local_educator_task_submission_summaries");
        if (!taskSubmissionSummaryExpected.equals(taskSubmissionSummaryExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_educator_task_submission_summaries(com.belsavia.smasapp.data.local.LocalEducatorTaskSubmissionSummaryEntity).\n Expected:\n" + taskSubmissionSummaryExpected + "\n Found:\n" + taskSubmissionSummaryExisting);
        }
        // Capacity 12 covers the comment columns. createdAt and updatedAt are the nullable ones.
        HashMap<String, androidx.room.util.TableInfo.Column> classPostCommentColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
        classPostCommentColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        classPostCommentColumns.put("ownerAdminUsername", new androidx.room.util.TableInfo.Column("ownerAdminUsername", "TEXT", true, 0, null, 1));
        classPostCommentColumns.put("classId", new androidx.room.util.TableInfo.Column("classId", "TEXT", true, 0, null, 1));
        classPostCommentColumns.put("postId", new androidx.room.util.TableInfo.Column("postId", "TEXT", true, 0, null, 1));
        classPostCommentColumns.put("commentId", new androidx.room.util.TableInfo.Column("commentId", "TEXT", true, 0, null, 1));
        classPostCommentColumns.put("commentText", new androidx.room.util.TableInfo.Column("commentText", "TEXT", true, 0, null, 1));
        classPostCommentColumns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
        classPostCommentColumns.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        classPostCommentColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        classPostCommentColumns.put("authorUsername", new androidx.room.util.TableInfo.Column("authorUsername", "TEXT", true, 0, null, 1));
        classPostCommentColumns.put("authorFullName", new androidx.room.util.TableInfo.Column("authorFullName", "TEXT", true, 0, null, 1));
        classPostCommentColumns.put("authorProfilePicture", new androidx.room.util.TableInfo.Column("authorProfilePicture", "TEXT", true, 0, null, 1));
        HashSet classPostCommentForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> classPostCommentIndices = new HashSet<androidx.room.util.TableInfo.Index>(2);
        classPostCommentIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_class_post_comments_ownerAdminUsername_classId_postId_commentId", true, Arrays.asList("ownerAdminUsername", "classId", "postId", "commentId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        classPostCommentIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_class_post_comments_ownerAdminUsername_classId_postId", false, Arrays.asList("ownerAdminUsername", "classId", "postId"), Arrays.asList("ASC", "ASC", "ASC")));
        androidx.room.util.TableInfo classPostCommentExpected = new androidx.room.util.TableInfo("local_educator_class_post_comments", classPostCommentColumns, classPostCommentForeignKeys, classPostCommentIndices);
        androidx.room.util.TableInfo classPostCommentExisting = androidx.room.util.TableInfo.read(db, "local_educator_class_post_comments");
        if (!classPostCommentExpected.equals(classPostCommentExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_educator_class_post_comments(com.belsavia.smasapp.data.local.LocalEducatorClassPostCommentEntity).\n Expected:\n" + classPostCommentExpected + "\n Found:\n" + classPostCommentExisting);
        }
        // Capacity 5. cachedAt is expected NOT NULL, matching the DDL.
        HashMap<String, androidx.room.util.TableInfo.Column> classPostCommentCacheStateColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        classPostCommentCacheStateColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        classPostCommentCacheStateColumns.put("ownerAdminUsername", new androidx.room.util.TableInfo.Column("ownerAdminUsername", "TEXT", true, 0, null, 1));
        classPostCommentCacheStateColumns.put("classId", new androidx.room.util.TableInfo.Column("classId", "TEXT", true, 0, null, 1));
        classPostCommentCacheStateColumns.put("postId", new androidx.room.util.TableInfo.Column("postId", "TEXT", true, 0, null, 1));
        classPostCommentCacheStateColumns.put("cachedAt", new androidx.room.util.TableInfo.Column("cachedAt", "TEXT", true, 0, null, 1));
        HashSet classPostCommentCacheStateForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> classPostCommentCacheStateIndices = new HashSet<androidx.room.util.TableInfo.Index>(1);
        classPostCommentCacheStateIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_class_post_comment_cache_state_ownerAdminUsername_classId_postId", true, Arrays.asList("ownerAdminUsername", "classId", "postId"), Arrays.asList("ASC", "ASC", "ASC")));
        androidx.room.util.TableInfo classPostCommentCacheStateExpected = new androidx.room.util.TableInfo("local_educator_class_post_comment_cache_state", classPostCommentCacheStateColumns, classPostCommentCacheStateForeignKeys, classPostCommentCacheStateIndices);
        androidx.room.util.TableInfo classPostCommentCacheStateExisting = androidx.room.util.TableInfo.read(db, "local_educator_class_post_comment_cache_state");
        if (!classPostCommentCacheStateExpected.equals(classPostCommentCacheStateExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_educator_class_post_comment_cache_state(com.belsavia.smasapp.data.local.LocalEducatorClassPostCommentCacheStateEntity).\n Expected:\n" + classPostCommentCacheStateExpected + "\n Found:\n" + classPostCommentCacheStateExisting);
        }
        // Capacity 12. The expectation mirrors the educator class student columns.
        HashMap<String, androidx.room.util.TableInfo.Column> removedStudentColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
        removedStudentColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        removedStudentColumns.put("ownerAdminUsername", new androidx.room.util.TableInfo.Column("ownerAdminUsername", "TEXT", true, 0, null, 1));
        removedStudentColumns.put("classId", new androidx.room.util.TableInfo.Column("classId", "TEXT", true, 0, null, 1));
        removedStudentColumns.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        removedStudentColumns.put("username", new androidx.room.util.TableInfo.Column("username", "TEXT", true, 0, null, 1));
        removedStudentColumns.put("fullName", new androidx.room.util.TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
        removedStudentColumns.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", true, 0, null, 1));
        removedStudentColumns.put("studentId", new androidx.room.util.TableInfo.Column("studentId", "TEXT", true, 0, null, 1));
        removedStudentColumns.put("course", new androidx.room.util.TableInfo.Column("course", "TEXT", true, 0, null, 1));
        removedStudentColumns.put("enrolledAt", new androidx.room.util.TableInfo.Column("enrolledAt", "TEXT", true, 0, null, 1));
        removedStudentColumns.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
        removedStudentColumns.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet removedStudentForeignKeys = new HashSet(0);
        // Holds the three-column unique index and the two-column non-unique index on owner and
        // class.
        HashSet<androidx.room.util.TableInfo.Index> removedStudentIndices = new HashSet<androidx.room.util.TableInfo.Index>(2);
        removedStudentIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_removed_class_students_ownerAdminUsername_classId_username", true, Arrays.asList("ownerAdminUsername", "classId", "username"), Arrays.asList("ASC", "ASC", "ASC")));
        removedStudentIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_removed_class_students_ownerAdminUsername_classId", false, Arrays.asList("ownerAdminUsername", "classId"), Arrays.asList("ASC", "ASC")));
        androidx.room.util.TableInfo removedStudentExpected = new androidx.room.util.TableInfo("local_educator_removed_class_students", removedStudentColumns, removedStudentForeignKeys, removedStudentIndices);
        androidx.room.util.TableInfo removedStudentExisting = androidx.room.util.TableInfo.read(db, "local_educator_removed_class_students");
        if (!removedStudentExpected.equals(removedStudentExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_educator_removed_class_students(com.belsavia.smasapp.data.local.LocalEducatorRemovedClassStudentEntity).\n Expected:\n" + removedStudentExpected + "\n Found:\n" + removedStudentExisting);
        }
        // Capacity 4. This is the smallest table checked; cachedAt is expected NOT NULL.
        HashMap<String, androidx.room.util.TableInfo.Column> removedStudentCacheStateColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        removedStudentCacheStateColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        removedStudentCacheStateColumns.put("ownerAdminUsername", new androidx.room.util.TableInfo.Column("ownerAdminUsername", "TEXT", true, 0, null, 1));
        removedStudentCacheStateColumns.put("classId", new androidx.room.util.TableInfo.Column("classId", "TEXT", true, 0, null, 1));
        removedStudentCacheStateColumns.put("cachedAt", new androidx.room.util.TableInfo.Column("cachedAt", "TEXT", true, 0, null, 1));
        HashSet removedStudentCacheStateForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> removedStudentCacheStateIndices = new HashSet<androidx.room.util.TableInfo.Index>(1);
        removedStudentCacheStateIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_removed_class_student_cache_state_ownerAdminUsername_classId", true, Arrays.asList("ownerAdminUsername", "classId"), Arrays.asList("ASC", "ASC")));
        androidx.room.util.TableInfo removedStudentCacheStateExpected = new androidx.room.util.TableInfo("local_educator_removed_class_student_cache_state", removedStudentCacheStateColumns, removedStudentCacheStateForeignKeys, removedStudentCacheStateIndices);
        androidx.room.util.TableInfo removedStudentCacheStateExisting = androidx.room.util.TableInfo.read(db, "local_educator_removed_class_student_cache_state");
        if (!removedStudentCacheStateExpected.equals(removedStudentCacheStateExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_educator_removed_class_student_cache_state(com.belsavia.smasapp.data.local.LocalEducatorRemovedClassStudentCacheStateEntity).\n Expected:\n" + removedStudentCacheStateExpected + "\n Found:\n" + removedStudentCacheStateExisting);
        }
        // Capacity 7. scoreText is expected as NOT NULL TEXT and pendingSync as NOT NULL INTEGER.
        HashMap<String, androidx.room.util.TableInfo.Column> taskGradeDraftColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        taskGradeDraftColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        taskGradeDraftColumns.put("ownerAdminUsername", new androidx.room.util.TableInfo.Column("ownerAdminUsername", "TEXT", true, 0, null, 1));
        taskGradeDraftColumns.put("taskId", new androidx.room.util.TableInfo.Column("taskId", "TEXT", true, 0, null, 1));
        taskGradeDraftColumns.put("submissionId", new androidx.room.util.TableInfo.Column("submissionId", "TEXT", true, 0, null, 1));
        taskGradeDraftColumns.put("scoreText", new androidx.room.util.TableInfo.Column("scoreText", "TEXT", true, 0, null, 1));
        taskGradeDraftColumns.put("feedback", new androidx.room.util.TableInfo.Column("feedback", "TEXT", true, 0, null, 1));
        taskGradeDraftColumns.put("pendingSync", new androidx.room.util.TableInfo.Column("pendingSync", "INTEGER", true, 0, null, 1));
        HashSet taskGradeDraftForeignKeys = new HashSet(0);
        HashSet<androidx.room.util.TableInfo.Index> taskGradeDraftIndices = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // The unique key is owner, taskId and submissionId, with no classId, matching the DDL.
        taskGradeDraftIndices.add(new androidx.room.util.TableInfo.Index("index_local_educator_task_grade_drafts_ownerAdminUsername_taskId_submissionId", true, Arrays.asList("ownerAdminUsername", "taskId", "submissionId"), Arrays.asList("ASC", "ASC", "ASC")));
        androidx.room.util.TableInfo taskGradeDraftExpected = new androidx.room.util.TableInfo("local_educator_task_grade_drafts", taskGradeDraftColumns, taskGradeDraftForeignKeys, taskGradeDraftIndices);
        androidx.room.util.TableInfo taskGradeDraftExisting = androidx.room.util.TableInfo.read(db, "local_educator_task_grade_drafts");
        if (!taskGradeDraftExpected.equals(taskGradeDraftExisting)) {
            return new androidx.room.RoomOpenHelper.ValidationResult(false, "local_educator_task_grade_drafts(com.belsavia.smasapp.data.local.LocalEducatorTaskGradeDraftEntity).\n Expected:\n" + taskGradeDraftExpected + "\n Found:\n" + taskGradeDraftExisting);
        }
        // Reached only when all 32 tables matched. The message is null because nothing failed.
        return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
    }
}
