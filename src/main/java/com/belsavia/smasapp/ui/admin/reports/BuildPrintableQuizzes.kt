/*
 * Builds printable result sheets for chosen students of one class. It loads class details from the
 * live request or the saved snapshot, and keeps only results whose student username is in wanted.
 * Each kept result is then turned into a PrintableQuiz by ReportHelper, together with the class's
 * profile photos.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.ApiService
import com.belsavia.smasapp.ui.admin.offline.EducatorOfflineSync
import kotlinx.coroutines.withTimeoutOrNull
import model.ClassItem

private suspend fun BuildPrintableQuizzes(
    context: Context,
    classItem: ClassItem,
    api: ApiService,
    repository: LocalCacheStore,
    wanted: Set<String>
): List<PrintableQuiz> {
    // Try the live class details first; fall back to the saved class snapshot
    // when the request fails, times out or reports no success.
    val details = withTimeoutOrNull(4_000) { FetchClassDetails(api, classItem) }?.takeIf { it.isSuccess }
        ?: runCatching {
            // A snapshot load that throws counts the same as having no snapshot, so the function
            // returns an empty list instead of failing.
            EducatorOfflineSync.loadClassSnapshot(repository, classItem)
        }.getOrNull()
    if (details == null) return emptyList()
    // An empty wanted set therefore always ends in an empty list.
    val selected = ReportHelper.studentResults(details).filter { it.studentUsername in wanted }
    if (selected.isEmpty()) return emptyList()
    // Photos load only once some results are selected; a student missing from the map gets a null
    // pfp.
    val pfpMap = ReportHelper.loadProfilePhotos(context, classItem.getClassName())
    return selected.map { quiz ->
        ReportHelper.buildPrintableQuiz(
            course = classItem,
            details = details,
            quiz = quiz,
            pfp = pfpMap[quiz.studentUsername]
        )
    }
}
