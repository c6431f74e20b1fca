/*
 * Loads the member roster of each enrolled class into a map keyed by the trimmed class id, for the
 * messaging screen. For each class it takes the cached roster first and then tries the network,
 * where a good reply replaces the cached entry and is stored back into the cache. The loading flag
 * and error message are Compose states set around the whole run.
 */
package com.belsavia.smasapp

import app.dto.StudentClassStudentsResponse

import androidx.compose.runtime.MutableState
import app.dto.ClassSummary
import com.belsavia.smasapp.data.local.ConstantSingleKeyOfC7
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.ApiClient

private class LoadMessageRostersCoroutine(
    private val enrolledClasses: List<app.dto.ClassSummary>,
    private val isMessageRosterLoading: androidx.compose.runtime.MutableState<Boolean>,
    private val messageRosterError: androidx.compose.runtime.MutableState<String?>,
    private val studentFeedCache: LocalCacheStore,
    private val username: String,
    private val messageClassRosters: androidx.compose.runtime.MutableState<Map<String, StudentClassStudentsResponse>>
) {
    suspend operator fun invoke() {
        // The error is cleared before loading so an old message does not stay on screen during a
        // retry.
        isMessageRosterLoading.value = true
        messageRosterError.value = null
        val rosters = mutableMapOf<String, StudentClassStudentsResponse>()
        // Blank ids are dropped, and duplicates are removed before trimming, so " A" and "A" both
        // pass and both write under the key "A".
        enrolledClasses
            .filter { it.classId.isNotBlank() }
            .distinctBy { it.classId }
            .forEach { klass ->
                val classKey = klass.classId.trim()
                // The cached roster goes in first, so a class still gets a roster when the network
                // call fails or throws.
                studentFeedCache.getStudent<StudentClassStudentsResponse>(
                    username = username,
                    classId = classKey
                )?.let { rosters[classKey] = it }
                // Any exception is ignored, which leaves the cached value, if there was one, in
                // place.
                try {
                    val rosterResponse = ApiClient.getService().listClassStudents(classKey)
                    val rosterBody = rosterResponse.body()
                    // Both the HTTP status and the body's own success flag must pass. Otherwise
                    // the cached roster stays.
                    if (rosterResponse.isSuccessful && rosterBody?.isSuccess == true) {
                        rosters[classKey] = rosterBody
                        // The cache keeps a single "students" entry per user and class, so each
                        // success overwrites the last one.
                        studentFeedCache.replaceEntries(
                            username = username,
                            classId = classKey,
                            feedType = "students",
                            entries = listOf(rosterBody),
                            keyOf = ConstantSingleKeyOfC7
                        )
                    }
                } catch (_: Exception) {
                }
            }
        // The map is published once at the end, so the UI never sees a half-filled set.
        messageClassRosters.value = rosters
        // Example: with classes "A" and "B", where only A is cached and both network calls fail,
        // the map holds A and no error is shown. If every class id is blank, the list is not empty
        // but the map is, so the error appears.
        if (enrolledClasses.isNotEmpty() && rosters.isEmpty()) {
            messageRosterError.value = "Unable to load class members."
        }
        isMessageRosterLoading.value = false
    }
}
