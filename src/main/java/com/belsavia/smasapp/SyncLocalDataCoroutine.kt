/*
 * Suspend wrapper mapping four positional strings onto isRecordActive's title, room, detail and
 * teacher parameters, in that order, returning its Boolean result unchanged.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore

private suspend fun SyncLocalDataCoroutine(
    localSyncRepository: LocalCacheStore,
    first: String,
    second: String,
    third: String,
    fourth: String
): Boolean {
    return localSyncRepository.isRecordActive(
        title = first,
        room = second,
        detail = third,
        teacher = fourth
    )
}
