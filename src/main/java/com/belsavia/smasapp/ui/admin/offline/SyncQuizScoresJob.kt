/*
 * Holding the shared mutex, fetches a quiz's gradebook and replaces that quiz's cached gradebook
 * rows with the fetched rows. Returns Unit after saving, or null when nothing was saved.
 */
package com.belsavia.smasapp.ui.admin.offline

import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.SmasApiService
import app.dto.AdminQuizListItem
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private suspend fun syncQuizScoresJob(gate: Mutex, api: SmasApiService, quiz: AdminQuizListItem, repository: LocalCacheStore) = gate.withLock {
  // Nothing is saved when the gradebook or its rows are missing
  var name = EducatorOfflineSync.executeRequest(ResponseBodyMapper(), { fetchQuizRemote(api, quiz) })?.rows ?: return@withLock null;
  repository.replaceGradebookRows(quiz.quiz_id, name);
  Unit
}
