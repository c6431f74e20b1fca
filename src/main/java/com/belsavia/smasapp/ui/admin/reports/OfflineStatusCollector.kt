/*
 * Builds a map from each class id to its last offline sync time and publishes it to the state in
 * one write.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.admin.offline.EducatorOfflineSync

suspend fun collectClassSyncedAt(
    state: MutableState<Map<String, Long?>>,
    classes: List<StudentClassSummary>,
    repository: LocalCacheStore,
    owner: String
) {
    // The capacity allows for a 0.75 load factor with a floor of 16, so 30 classes give 41.
    val result = LinkedHashMap<String, Long?>(maxOf((classes.size / 0.75f).toInt() + 1, 16))
    classes.forEach { classItem ->
        result[classItem.class_id] = runCatching {
            EducatorOfflineSync.loadClassSyncedAt(
                repository = repository,
                educatorUsername = owner,
                classId = classItem.class_id
            )
        }.getOrNull()
    }
    state.value = result
}
