package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminQuizListItem
import app.dto.StudentClassSummary
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Saves [classItem] and its [quizzes] to the local cache, then syncs the
 * class content, while holding [gate].
 */
private suspend fun saveClassQuizzesJob(gate: Mutex, repository: LocalCacheStore, owner: String, classItem: StudentClassSummary, quizzes: List<AdminQuizListItem>?, gradesPending: Boolean, savedSheets: Set<Int>, context: Context): Unit = gate.withLock {
  // A null quiz list is synced as empty, and class content still syncs afterwards.
  EducatorOfflineSync.syncClassData(repository, owner, classItem, quizzes ?: emptyList(), gradesPending, savedSheets)
  EducatorOfflineSync.syncClassContent(context, repository, owner, classItem.class_id)
}
