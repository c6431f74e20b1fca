/*
 * A suspend continuation that runs fetchDistinctItems for one quiz and its owner admin username
 * against the local cache store, with isRefreshAfterSuccess false, and returns the result as Any?.
 */
package com.belsavia.smasapp

import app.dto.AdminQuizListItem
import com.belsavia.smasapp.data.local.LocalCacheStore

private class ImportOwnerQuizContinuation(
    private val localSyncRepository: LocalCacheStore,
    private val importQuiz: AdminQuizListItem,
    private val ownerAdminUsername: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetchDistinctItems(
    localSyncRepository = localSyncRepository,
    quiz = importQuiz,
    ownerAdminUsername = ownerAdminUsername,
    isRefreshAfterSuccess = false
)
}
