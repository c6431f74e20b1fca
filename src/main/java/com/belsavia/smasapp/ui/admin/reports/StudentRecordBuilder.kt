package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import app.dto.AdminSubjectGradebookStudentRow
import com.belsavia.smasapp.ui.common.AvatarCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Assemble a student's report figures from already-fetched subject data. */
suspend fun buildStudentRecord(
    row: AdminSubjectGradebookStudentRow,
    figures: List<ClassRecord>,
    context: Context,
    username: String,
    avatarUrls: Map<String, String>,
): StudentRecord = StudentRecord(
    name = row.fullName,
    studentId = figures.map { it.row.studentId }.firstOrNull { !it.isNullOrBlank() }.orEmpty(),
    course = figures.map { it.row.course }.firstOrNull { !it.isNullOrBlank() }.orEmpty(),
    // Inline data: images are used as they are (SVG excluded), default avatars are
    // skipped, and any other address is downloaded off the main thread.
    avatar = run {
        // The avatar is looked up by username, and surrounding whitespace is trimmed before the
        // scheme checks below.
        val uri = AvatarCache.resolveAvatarUri(context, username, avatarUrls[username])?.trim()
        when {
            uri.isNullOrBlank() -> null
            // SVG data must be checked before the general data-image case, or it would be passed
            // through as-is.
            uri.startsWith("data:image/svg", ignoreCase = true) -> null
            uri.startsWith("data:image/", ignoreCase = true) -> uri
            // Default avatar paths give no avatar instead of downloading the stock image.
            uri.contains("/static/avatars/avatar_", ignoreCase = true) -> null
            else -> withContext(Dispatchers.IO) { downloadAvatarForStudent(uri, context) }
        }
    },
    classRecords = figures,
)
