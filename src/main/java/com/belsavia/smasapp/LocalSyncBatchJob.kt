/*
 * Passes three strings and a list unchanged to the offline repository's replaceItems, adding no
 * logic of its own.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.OfflineExamRepository

private suspend fun LocalSyncBatchJob(
    localSyncRepository: OfflineExamRepository,
    first: String,
    second: String,
    third: String,
    list: List<Any>
) {
    localSyncRepository.replaceItems(first, second, third, list)
}
