/*
 * Replays queued offline student create and update actions against the admin API, and removes each
 * one from the local cache once the server reports success. Pending mutations under the "user" key
 * are read in order. Each payload's "kind" picks the create or update path, and items of any other
 * kind stay queued. The result tells whether at least one action reached the server. An
 * unauthorized response forces a logout and ends the run, and any exception stops processing, so
 * the items not yet handled stay queued.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminStudentCreateRequest
import app.dto.AdminStudentUpdateRequest

suspend fun MainActivity.syncPendingStudentActions(localSyncRepository: LocalCacheStore, forceAdminSessionExpiredLogout: (Any?) -> Unit): Boolean {
    val pending = localSyncRepository.getPendingMutations("user")
    // With nothing queued there is nothing to sync, so the function returns false without fetching
    // the API service.
    if (pending.isEmpty()) return false
    // Only a confirmed server success sets this; discarding incomplete items does not.
    var didSync = false
    for (item in pending) {
        try {
            val payload = item.payload
            // A missing kind becomes an empty string, which matches neither branch, so the item
            // stays queued.
            val kind = payload["kind"]?.toString() ?: ""
            if (kind == "admin_student_create") {
                // The username is trimmed before the blank check, but the password and full name
                // are checked as they are.
                val username = payload["username"]?.toString()?.trim() ?: ""
                val password = payload["password"]?.toString() ?: ""
                val fullName = payload["full_name"]?.toString() ?: ""
                if (username.isBlank() || password.isBlank() || fullName.isBlank()) {
                    // Incomplete queued action: discard it without counting it as synced
                    localSyncRepository.deleteMutation(item.id)
                } else {
                    val apiService = AdminApiClient.getAdminApiService()
                    val studentId = payload["student_id"]?.toString() ?: ""
                    val course = payload["course"]?.toString() ?: ""
                    val semester = payload["semester"]?.toString() ?: ""
                    val schoolYear = payload["school_year"]?.toString() ?: ""
                    // A value that isn't a list gives an empty list, and null entries are dropped.
                    // For example, ["MWF 8-9", null] becomes ["MWF 8-9"].
                    val schedules = (payload["class_schedules"] as? List<*>)?.mapNotNull { it?.toString() } ?: emptyList()
                    val classId = payload["class_id"]?.toString() ?: ""
                    // Only the exact text "true" or "false" parses. "TRUE", "yes" or a missing
                    // value all fall back to false.
                    val isTransferee = payload["is_transferee"]?.toString()?.toBooleanStrictOrNull() ?: false
                    val transferFromSchool = payload["transfer_from_school"]?.toString() ?: ""
                    val transferStartDate = payload["transfer_start_date"]?.toString() ?: ""
                    val response = apiService.addStudent(AdminStudentCreateRequest(username, password, fullName, student_id = studentId, course = course, semester = semester, school_year = schoolYear, class_schedules = schedules, class_id = classId, is_transferee = isTransferee, transfer_from_school = transferFromSchool, transfer_start_date = transferStartDate))
                    if (response.isSuccessful) {
                        val body = response.body()
                        // The queued item is deleted only when the HTTP call succeeds and the
                        // body's success flag is also true. continue then skips the unauthorized
                        // check.
                        if (body != null && body.success) {
                            localSyncRepository.deleteMutation(item.id)
                            didSync = true
                            continue
                        }
                    }
                    // A failure that isn't unauthorized leaves the item queued, and the loop moves
                    // on to the next item.
                    if (MainActivity.isUnauthorizedStatus(this, response.code())) {
                        forceAdminSessionExpiredLogout(null)
                        // This returns false even if earlier items in this run were synced and
                        // deleted.
                        return false
                    }
                }
            } else if (kind == "admin_student_update") {
                val originalUsername = payload["original_username"]?.toString()?.trim() ?: ""
                val newUsername = payload["new_username"]?.toString()?.trim() ?: ""
                val fullName = payload["full_name"]?.toString() ?: ""
                if (originalUsername.isBlank() || newUsername.isBlank() || fullName.isBlank()) {
                    // Incomplete queued action: discard it without counting it as synced
                    localSyncRepository.deleteMutation(item.id)
                } else {
                    val apiService = AdminApiClient.getAdminApiService()
                    val studentId = payload["student_id"]?.toString() ?: ""
                    val course = payload["course"]?.toString() ?: ""
                    val semester = payload["semester"]?.toString() ?: ""
                    val schoolYear = payload["school_year"]?.toString() ?: ""
                    val schedules = (payload["class_schedules"] as? List<*>)?.mapNotNull { it?.toString() } ?: emptyList()
                    // The original username is sent apart from the request body, and the body
                    // carries the new username, the full name and the academic fields.
                    val response = apiService.updateAdminStudent(originalUsername, AdminStudentUpdateRequest(newUsername, fullName, student_id = studentId, course = course, semester = semester, school_year = schoolYear, class_schedules = schedules))
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null && body.success) {
                            localSyncRepository.deleteMutation(item.id)
                            didSync = true
                            continue
                        }
                    }
                    if (MainActivity.isUnauthorizedStatus(this, response.code())) {
                        forceAdminSessionExpiredLogout(null)
                        return false
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception ends the loop early. This item and the ones after it stay queued for a
            // later run.
            return didSync
        }
    }
    // This is true when at least one create or update was confirmed by the server.
    return didSync
}
