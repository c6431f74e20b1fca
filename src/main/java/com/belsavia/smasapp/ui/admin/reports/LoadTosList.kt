/*
 * Fills tosList cache-first: any locally saved TOS list is shown at once, then the server list
 * replaces it and is saved back to the cache.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.OfflineExamRepository
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.offline.BrandingCache
import app.dto.TosSummaryItem

private suspend fun loadTosList(
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    repository: OfflineExamRepository,
    owner: String,
    tosList: MutableState<List<TosSummaryItem>>
) {
    isLoading.value = true
    errorMessage.value = null
    // A cache read that throws and one that returns null both become an empty list here.
    val cachedTos = runCatching {
        BrandingCache.loadTosList(repository, owner)
    }.getOrDefault(null).orEmpty()
    if (cachedTos.isNotEmpty()) {
        tosList.value = cachedTos
        isLoading.value = false
    }
    val remoteTos = fetchRemoteOrNull({
        AdminApiClient.adminApiService.getTosList()
    }) { }?.tosList
    // When offline with a cache, the cached list stays on screen with no error, because the
    // message is only set when there is nothing to show.
    if (remoteTos == null) {
        if (cachedTos.isEmpty()) {
            errorMessage.value = "Couldn't load your TOS blueprints. Connect to the internet once so SMAS can save them on this phone."
        }
        isLoading.value = false
        return
    }
    tosList.value = remoteTos
    runCatching { BrandingCache.saveTosList(repository, owner, remoteTos) }
    isLoading.value = false
}
