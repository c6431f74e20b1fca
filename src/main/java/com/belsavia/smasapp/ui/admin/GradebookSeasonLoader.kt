/*
 * Prefills the gradebook season for a new task from the server's grading-period suggestion and
 * returns silently on any failure.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminClassTaskItem
import app.dto.ClassInfo
import java.util.Locale

internal suspend fun GradebookSeasonLoader(seed: AdminClassTaskItem?, classInfo: ClassInfo, gradebookSeasonTouched: MutableState<Boolean>, gradebookSeasonKey: MutableState<String>, gradebookSeasonReason: MutableState<String?>) {
    // A non-null seed means an existing task is being edited, so no suggestion is fetched.
    if (seed != null) return
    if (classInfo.subjectCode.isBlank()) return
    val resp = runCatching {
        AdminApiClient.adminApiService.suggestGradingPeriod(classInfo.subjectCode.trim(), classInfo.classId)
    }.getOrNull() ?: return
    if (!resp.isSuccessful) return
    val body = resp.body() ?: return
    if (!body.success) return
    // This check comes after the network call, so a season the user picked meanwhile is not
    // overwritten.
    if (gradebookSeasonTouched.value) return
    gradebookSeasonKey.value = body.grading_period?.lowercase(Locale.ROOT) ?: gradebookSeasonKey.value
    gradebookSeasonReason.value = body.reason
}
