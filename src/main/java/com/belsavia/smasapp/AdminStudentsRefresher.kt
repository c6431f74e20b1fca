/*
 * Applies synced roster changes for "user" entities to the cached student list of the signed-in
 * admin, then republishes that list to Compose state. Operations are applied oldest first. Deletes
 * remove matching cache entries. Other operations rebuild a student from the payload and overwrite
 * a cached one. When anything changed, the visible list is reloaded from the cache and the results
 * selection is moved to a student that still exists.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminSession
import app.dto.AdminStudent
import com.belsavia.smasapp.app.dto.SyncOperation
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private class AdminStudentsRefresher(
    private val localSyncRepository: LocalCacheStore,
    private val adminSession: MutableState<AdminSession?>,
    private val adminStudents: MutableState<List<AdminStudent>>,
    private val adminSelectedResultsStudent: MutableState<String?>,
    private val adminStudentResults: MutableState<List<AdminResultRow>>,
    private val adminSelectedResultDetail: MutableState<AdminResultDetail?>,
) {
    suspend operator fun invoke(operations: List<SyncOperation>): Boolean {
            // Sorting by updated_at ascending means that when one user appears in several
            // operations, the newest one is applied last and wins.
            val rosterOps = operations.filter { it.entity_type.equals("user", ignoreCase = true) }.sortedBy { it.updated_at }
            var changed = false

            rosterOps.forEach { op ->
                val payload = op.payload ?: return@forEach
                // Operations with no payload or a blank username are skipped and do not count as a
                // change.
                val targetUsername = payload.str("username").orEmpty().trim()
                if (targetUsername.isBlank()) return@forEach

                if (op.operation.equals("delete", ignoreCase = true)) {
                    val adminUsername = adminSession.value?.adminUsername?.trim().orEmpty()
                    // With no session the admin username is empty. The delete counts as a change
                    // whether or not any entry matched.
                    localSyncRepository.removeMatchingEntries(adminUsername, targetUsername)
                    changed = true
                    return@forEach
                }

                val username = payload.str("username")?.trim().orEmpty()
                if (username.isBlank()) return@forEach
                val displayName = payload.str("full_name").orEmpty()
                val email = payload.str("email").orEmpty()
                val studentNumber = payload.str("student_id").orEmpty()
                val course = payload.str("course").orEmpty()
                val semester = payload.str("semester").orEmpty()
                val termLabel = payload.str("school_year").orEmpty()
                val avatarPos = payload.str("avatar_position").orEmpty()
                // avatar_position has the form "X Y|zoom". For "30% 40%|1.5" this gives posX 30,
                // posY 40 and zoom 1.5. Missing or unparsable parts fall back to 50, 50 and 1.
                val posPart = avatarPos.split("|", limit = 2).firstOrNull().orEmpty()
                val posXY = posPart.split(" ").firstOrNull()
                val posYY = posPart.split(" ").getOrNull(1)
                val posZ = avatarPos.split("|", limit = 2).getOrNull(1)
                val avatarUrl = payload.str("avatar_url")
                // A missing or unparsable class_schedules value gives an empty list instead of
                // failing the whole sync.
                val classSchedules = runCatching {
                    Gson().fromJson<List<String>>(
                        payload.get("class_schedules"),
                        object : TypeToken<List<String>>() {}.type,
                    )
                }.getOrNull() ?: emptyList()

                // The display name falls back to the username when full_name is blank.
                val updatedStudent = AdminStudent(
                    username = username,
                    displayName = displayName.ifBlank { username },
                    email = email,
                    studentNumber = studentNumber,
                    course = course,
                    semester = semester,
                    termLabel = termLabel,
                    classSchedules = classSchedules,
                    profileImageDataUrl = avatarUrl,
                    posX = posXY?.replace("%", "")?.toFloatOrNull() ?: 50f,
                    posY = posYY?.replace("%", "")?.toFloatOrNull() ?: 50f,
                    zoom = posZ?.toFloatOrNull() ?: 1f,
                )

                val adminUsername = adminSession.value?.adminUsername?.trim().orEmpty()
                val existing = localSyncRepository.getCachedStudents(adminUsername)
                // Only students already in the cache are updated, matched case-insensitively on
                // username. An unknown username is not added.
                if (existing.any { it.username.equals(targetUsername, ignoreCase = true) || it.username.equals(updatedStudent.username, ignoreCase = true) }) {
                    localSyncRepository.updateCachedStudent(adminUsername, updatedStudent, targetUsername)
                    changed = true
                }
            }

            if (changed) {
                val adminUsername = adminSession.value?.adminUsername?.trim().orEmpty()
                adminStudents.value = localSyncRepository.getCachedStudents(adminUsername)
                val availableUsernames = adminStudents.value.map { it.username }.toSet()
                // This membership check is case-sensitive. If the selected student is gone, the
                // first student is picked. With an empty roster, the results and the detail are
                // cleared.
                if (adminSelectedResultsStudent.value.isNullOrBlank() || adminSelectedResultsStudent.value !in availableUsernames) {
                    adminSelectedResultsStudent.value = adminStudents.value.firstOrNull()?.username
                    if (adminSelectedResultsStudent.value == null) {
                        adminStudentResults.value = emptyList()
                        adminSelectedResultDetail.value = null
                    }
                }
            }
            // Returns true if any delete ran or any cached student was updated.
            return changed
        }
}
