/*
 * Runs an OfflineSyncCoroutine for one educator inside a coroutine scope and returns its
 * NearbyExamEducator. It hands over the application context rather than the caller's context.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.coroutineScope

private suspend fun loadEducatorJob(context: Context, repository: LocalCacheStore, educator: String): NearbyExamEducator = coroutineScope(OfflineSyncCoroutine(repository, educator, context.getApplicationContext(), null));
