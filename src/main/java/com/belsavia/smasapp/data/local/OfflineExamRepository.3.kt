package com.belsavia.smasapp.data.local

import android.util.Log
import app.dto.AdminClassTaskAttachment
import app.dto.AdminClassTaskItem
import app.dto.AdminClassTaskSubmissionSummary
import app.dto.EducatorClassStudent
import app.dto.StudentClassSummary

class OfflineExamRepository(
    private val database: AppLocalDatabase
) {

 /**
  * Rebuilds the cached tasks of one class, together with their attachments and submission counts.
  * A blank owner or class id, after trimming, returns an empty list rather than failing.
  * Attachments are fetched with one query per task.
  */
 suspend fun loadStudents2(ownerUsername: String, classId: String): List<AdminClassTaskItem> {
         val safeOwner = ownerUsername.trim()
         val safeClassId = classId.trim()
         // Inputs are trimmed so that keys match the trimmed values that the save methods write.
         if (safeOwner.isBlank() || safeClassId.isBlank()) return emptyList()

         val taskDao = database.classTaskDao
         val attachmentDao = database.taskAttachmentDao

         return taskDao.findTasks(
             ownerUsername = safeOwner,
             classId = safeClassId
         ).map { task ->
             val attachments = attachmentDao.getForTask(
                 ownerUsername = safeOwner,
                 classId = safeClassId,
                 taskId = task.taskId
             ).map { attachment ->
                 AdminClassTaskAttachment(
                     attachmentId = attachment.attachmentId,
                     fileUrl = attachment.localFileUri?.takeIf { it.isNotBlank() } ?: attachment.fileUrl,
                     originalFilename = attachment.originalFilename,
                     contentType = attachment.contentType,
                     fileSize = attachment.fileSize,
                     status = attachment.status,
                     createdAt = attachment.createdAt
                 )
             }

             AdminClassTaskItem(
                 taskId = task.taskId,
                 classId = task.classId,
                 authorUserId = task.authorUserId,
                 title = task.title,
                 taskType = task.taskType,
                 instructions = task.instructions,
                 dueAt = task.dueAt,
                 maxPoints = task.maxPoints,
                 gradebookSeason = task.gradebookSeason,
                 gradebookGroup = task.gradebookGroup,
                 gradebookAssessmentId = task.gradebookAssessmentId,
                 allowSubmission = task.allowSubmission,
                 allowLateSubmission = task.allowLateSubmission,
                 allowResubmit = task.allowResubmit,
                 submissionType = task.submissionType,
                 publishStatus = task.publishStatus,
                 publishedAt = task.publishedAt,
                 referenceLink = task.referenceLink,
                 status = task.status,
                 createdAt = task.createdAt,
                 updatedAt = task.updatedAt,
                 attachments = attachments,
                 submissionSummary = AdminClassTaskSubmissionSummary(
                     assigned = task.assignedCount,
                     submitted = task.submittedCount,
                     late = task.lateCount,
                     graded = task.gradedCount,
                     missing = task.missingCount
                 )
             )
         }
     }
 /**
  * Replaces the whole cached task list of a class with items. The write runs in three separate DAO
  * calls, and nothing shown here wraps them in a single transaction.
  */
 suspend fun saveStudents(
         ownerUsername: String,
         classId: String,
         items: List<AdminClassTaskItem>
     ) {
         val safeOwner = ownerUsername.trim()
         val safeClassId = classId.trim()
         if (safeOwner.isBlank() || safeClassId.isBlank()) return

         val taskDao = database.classTaskDao
         val attachmentDao = database.taskAttachmentDao
         // Local file paths of the cached attachments, keyed by task id and attachment id
         val oldLocalPaths = taskDao.findTasks(
             ownerUsername = safeOwner,
             classId = safeClassId
         ).flatMap { task ->
             attachmentDao.getForTask(
                 ownerUsername = safeOwner,
                 classId = safeClassId,
                 taskId = task.taskId
             )
         }.associateBy(
             keySelector = { attachment -> attachment.taskId to attachment.attachmentId },
             valueTransform = { attachment -> attachment.localFileUri }
         )

         taskDao.replaceTasks(
             ownerUsername = safeOwner,
             classId = safeClassId,
             items = items.map { item ->
                 LocalEducatorClassTaskEntity(
                     ownerUsername = safeOwner,
                     classId = safeClassId,
                     taskId = item.taskId,
                     authorUserId = item.authorUserId,
                     title = item.title,
                     taskType = item.taskType,
                     instructions = item.instructions,
                     dueAt = item.dueAt,
                     maxPoints = item.maxPoints,
                     gradebookSeason = item.gradebookSeason,
                     gradebookGroup = item.gradebookGroup,
                     gradebookAssessmentId = item.gradebookAssessmentId,
                     allowSubmission = item.allowSubmission,
                     allowLateSubmission = item.allowLateSubmission,
                     allowResubmit = item.allowResubmit,
                     submissionType = item.submissionType,
                     publishStatus = item.publishStatus,
                     publishedAt = item.publishedAt,
                     referenceLink = item.referenceLink,
                     status = item.status,
                     createdAt = item.createdAt,
                     updatedAt = item.updatedAt,
                     assignedCount = item.submissionSummary.assigned,
                     submittedCount = item.submissionSummary.submitted,
                     lateCount = item.submissionSummary.late,
                     gradedCount = item.submissionSummary.graded,
                     missingCount = item.submissionSummary.missing
                 )
             }
         )

         // All attachment rows for the owner and class are dropped and then rebuilt from items.
         // Any attachment no longer present in items therefore loses its row, and its cached path
         // goes with it.
         attachmentDao.deleteTaskAttachments(
             ownerUsername = safeOwner,
             classId = safeClassId
         )

         items.forEach { item ->
             if (item.taskId.isBlank()) return@forEach
             val rows = item.attachments.map { attachment ->
                 ClassTaskAttachmentEntity(
                     ownerUsername = safeOwner,
                     classId = safeClassId,
                     taskId = item.taskId,
                     attachmentId = attachment.attachmentId,
                     fileUrl = attachment.fileUrl,
                     localFileUri = oldLocalPaths[item.taskId to attachment.attachmentId].orEmpty(),
                     originalFilename = attachment.originalFilename,
                     contentType = attachment.contentType,
                     fileSize = attachment.fileSize,
                     status = attachment.status,
                     createdAt = attachment.createdAt
                 )
             }
             // The insert is skipped when a task has no attachments, so an empty list is never
             // passed to the DAO.
             if (rows.isNotEmpty()) attachmentDao.insertAttachments(rows)
         }
     }
 suspend fun loadClasses(ownerUsername: String): List<StudentClassSummary> {
         val safeOwner = ownerUsername.trim()
         if (safeOwner.isBlank()) return emptyList()
         // Only the trimmed owner is used as the key, matching how saveClasses stores rows.
         val rows = database.educatorClassDao.queryForOwner(safeOwner)
         Log.i(
                 "SMAS_CLASS_CACHE",
                 "READ classes owner='$safeOwner' rows=${rows.size}"
             )
         return rows.map { row ->
             StudentClassSummary(
                 classId = row.classId,
                 className = row.className,
                 section = row.section,
                 subject = row.subject,
                 subjectCode = row.subjectCode,
                 classCode = row.classCode,
                 status = row.status,
                 semester = row.semester,
                 schoolYear = row.schoolYear,
                 educatorName = row.educatorName,
                 educatorUsername = row.educatorUsername
             )
         }
     }

 /**
  * An empty classes list still goes to replaceForOwner, which can clear every cached class for
  * this owner.
  */
 suspend fun saveClasses(ownerUsername: String, classes: List<StudentClassSummary>) {
         val safeOwner = ownerUsername.trim()
         if (safeOwner.isBlank()) return
         Log.i(
                 "SMAS_CLASS_CACHE",
                 "WRITE classes owner='$safeOwner' rows=${classes.size}"
             )
         database.educatorClassDao.replaceForOwner(
             ownerUsername = safeOwner,
             items = classes.map { item ->
                 LocalEducatorClassEntity(
                     ownerUsername = safeOwner,
                     classId = item.classId,
                     className = item.className,
                     section = item.section,
                     subject = item.subject,
                     subjectCode = item.subjectCode,
                     classCode = item.classCode,
                     status = item.status,
                     semester = item.semester,
                     schoolYear = item.schoolYear,
                     educatorUsername = item.educatorUsername,
                     educatorName = item.educatorName,
                     cachedAt = nowTimestamp()
                 )
             }
         )
     }
 /**
  * Returns null when the inputs are blank or when no cache-state row exists for the class. This
  * means "never cached" is kept apart from a cached empty list of removed students.
  */
 suspend fun loadRemovedStudents(ownerUsername: String, classId: String): List<EducatorClassStudent>? {
         val safeOwner = ownerUsername.trim()
         val safeClassId = classId.trim()
         if (safeOwner.isBlank() || safeClassId.isBlank()) return null
         val state = database.removedClassStudentCacheDao.findStateByOwnerAndClass(
             ownerUsername = safeOwner,
             classId = safeClassId
         ) ?: return null
         // The rows are logged before mapping, so the count shown in the log is the stored row
         // count.
         return database.removedClassStudentDao.getRemovedClassStudents(
             ownerUsername = safeOwner,
             classId = safeClassId
         ).also { rows ->
             Log.i(
                     "SMAS_CLASS_CACHE",
                     "READ removed students owner='$safeOwner' class='$safeClassId' rows=${rows.size}"
                 )
         }.map { row ->
             EducatorClassStudent(
                 userId = row.userId,
                 username = row.username,
                 fullName = row.fullName,
                 email = row.email,
                 studentId = row.studentId,
                 course = row.course,
                 enrolledAt = row.enrolledAt,
                 status = row.status
             )
         }
     }

 suspend fun saveRemovedStudents(
         ownerUsername: String,
         classId: String,
         students: List<EducatorClassStudent>
     ) {
         val safeOwner = ownerUsername.trim()
         val safeClassId = classId.trim()
         if (safeOwner.isBlank() || safeClassId.isBlank()) return
         Log.i(
                 "SMAS_CLASS_CACHE",
                 "WRITE removed students owner='$safeOwner' class='$safeClassId' rows=${students.size}"
             )
         database.removedClassStudentDao.replaceForClass(
             ownerUsername = safeOwner,
             classId = safeClassId,
             items = students.map { student ->
                 RemovedClassStudentEntity(
                     ownerUsername = safeOwner,
                     classId = safeClassId,
                     userId = student.userId,
                     username = student.username,
                     fullName = student.fullName,
                     email = student.email,
                     studentId = student.studentId,
                     course = student.course,
                     enrolledAt = student.enrolledAt,
                     status = student.status,
                     cachedAt = nowTimestamp()
                 )
             }
         )
         // The state row is written after the students, so a null state on read means the students
         // were not fully saved. Its timestamp comes from a separate nowTimestamp call and may
         // differ slightly from the rows' cachedAt.
         database.removedClassStudentCacheDao.replaceStateInTransaction(
             state = RemovedStudentCacheStateEntity(
                 ownerUsername = safeOwner,
                 classId = safeClassId,
                 cachedAt = nowTimestamp()
             )
         )
     }

}
