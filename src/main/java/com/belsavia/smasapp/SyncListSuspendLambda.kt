/*
 * Forwards the tenant, class id and list to replaceEducatorRemovedClassStudents, casting the list
 * to EducatorClassStudent without checking its elements.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore

class SyncListSuspendLambda(
	private val localSyncRepository: LocalCacheStore,
) {
	suspend operator fun invoke(tenantId: String, classId: String, items: List<*>) {
		localSyncRepository.replaceEducatorRemovedClassStudents(tenantId, classId, items as List<com.belsavia.smasapp.data.model.EducatorClassStudent>)
	}
}
