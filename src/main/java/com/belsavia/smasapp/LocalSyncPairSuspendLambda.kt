/*
 * Delegates to LocalCacheStore.loadEntries with the given tenant id and email, and returns its
 * result untyped as Any?.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore

class LocalSyncPairSuspendLambda(
	private val `$localSyncRepository`: LocalCacheStore,
) {
	suspend operator fun invoke(tenantId: String, email: String): Any? {
		return `$localSyncRepository`.loadEntries(tenantId, email)
	}
}
