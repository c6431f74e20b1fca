/*
 * Calls fetchDistinctItems for one imported quiz and owner against the local cache store, always
 * passing true as the last argument.
 */
package com.belsavia.smasapp

import app.dto.AdminQuizListItem
import com.belsavia.smasapp.data.local.LocalCacheStore

class ImportQuizSyncLambda(
    private val localSyncRepository: LocalCacheStore,
    private val importQuiz: AdminQuizListItem,
    private val ownerAdminUsername: String
) {
    suspend fun invoke() =
        fetchDistinctItems(localSyncRepository, importQuiz, ownerAdminUsername, true)
}
