/*
 * Loads the educator's classes from the admin API, falls back to a per-owner cache, and publishes
 * the non-archived ones to shared UI state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.ClassInfo

class EducatorClassesLoader(
    private val onRefreshHolidays: () -> Unit,
    private val ownerAdminUsername: String,
    private val onReplaceEducatorClasses: suspend (String, List<ClassInfo>) -> Unit,
    private val onGetCachedEducatorClasses: suspend (String) -> List<ClassInfo>,
    private val activeClasses: MutableState<List<ClassInfo>>,
    private val selectedClass: MutableState<ClassInfo?>
) {
    suspend fun run() {
        onRefreshHolidays()
        val ownerUsername = ownerAdminUsername.trim()
        // A blank trimmed name clears the list without a network call and leaves selectedClass as
        // it was.
        if (ownerUsername.isBlank()) {
            activeClasses.value = emptyList()
            return
        }
        val response = runCatching { AdminApiClient.adminApiService.listEducatorClasses() }.getOrNull()
        val body = response?.body()
        // A thrown error, a non-2xx status, a null body or success false uses the cache; good data
        // is cached before use.
        val classes = if (response?.isSuccessful != true || body == null || !body.success) {
            onGetCachedEducatorClasses(ownerUsername)
        } else {
            onReplaceEducatorClasses(ownerUsername, body.classes)
            body.classes
        }
        // Keeps only classes with a non-blank ID whose status is not "archived" in any letter
        // case, so "ARCHIVED" is dropped.
        val filtered = classes
            .filter { it.classId.isNotBlank() && !it.status.equals("archived", ignoreCase = true) }
        activeClasses.value = filtered
        // Only fills an empty selection; a kept choice may no longer be in the filtered list.
        if (selectedClass.value == null) selectedClass.value = filtered.firstOrNull()
    }
}
