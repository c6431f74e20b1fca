/*
 * Loads the selected class's materials into the shared state and the on-disk cache, and reports
 * progress and errors through the caller's Compose state. Nothing happens unless a class is
 * selected and tab index 4 is active. The network is skipped when the in-memory entry is fresh and
 * no refresh is pending. A pending refresh is found by comparing two counters. A cached copy, from
 * memory or disk, hides the error when the fetch fails.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.offline.OfflineSyncManager
import com.belsavia.smasapp.ui.student.state.StudentState
import app.dto.ClassSummary

private suspend fun ClassMaterialsLoader(
    selectedClass: ClassSummary?,
    shared: StudentState,
    studentFeedCache: LocalCacheStore,
    currentStudentUsername: String,
    selectedClassMaterialsError: MutableState<String?>,
    selectedTab: MutableIntState,
    selectedClassMaterialsRefreshToken: MutableIntState,
    handledMaterialsRefreshToken: MutableIntState,
    isSelectedClassMaterialsLoading: MutableState<Boolean>,
) {
    val classId = selectedClass?.classId?.trim().orEmpty()

    if (classId.isBlank()) {
        selectedClassMaterialsError.value = null
        return
    }

    // Returning before the token is marked handled keeps a refresh requested on another tab
    // pending until tab 4 is shown.
    if (selectedTab.intValue != 4) {
        return
    }

    // For example, request token 3 against handled token 2 forces a reload, and copying 3 across
    // means the next call checks freshness again.
    val forceRefresh = selectedClassMaterialsRefreshToken.intValue != handledMaterialsRefreshToken.intValue
    handledMaterialsRefreshToken.intValue = selectedClassMaterialsRefreshToken.intValue
    if (!forceRefresh && shared.classMaterials.isFresh(classId)) return

    var cached = shared.classMaterials.getValue(classId)
    if (cached == null) {
        // Fall back to the on-disk cache before hitting the network.
        cached = studentFeedCache.getMaterials(currentStudentUsername, classId)
            ?.also { shared.classMaterials.putValue(it, classId) }
    }
    isSelectedClassMaterialsLoading.value = true
    selectedClassMaterialsError.value = null

    try {
        val response = OfflineSyncManager.callWithTimeout {
            studentRepository.getClassDetails(
                studentRepository.getToken(),
                classId,
            )
        }
        val httpResponse = response.raw()
        val body = response.body()
        when {
            httpResponse.isSuccessful && body != null &&
                body.success -> {
                shared.classMaterials.putWithTimestamp(body.materials, classId)
                studentFeedCache.saveMaterials(currentStudentUsername, classId, body.materials)
            }
            // A 404 counts as a class with no materials: an empty list goes into both caches and
            // no error is shown.
            httpResponse.code == 404 -> {
                shared.classMaterials.putWithTimestamp(emptyList(), classId)
                studentFeedCache.saveMaterials(currentStudentUsername, classId, emptyList())
                selectedClassMaterialsError.value = null
            }
            else -> {
                // With a cached copy, the old list stays and no error is shown. Otherwise the
                // entry is dropped and the message falls back from body text, to the parsed error
                // body, to the status code.
                selectedClassMaterialsError.value = if (cached != null) null
                else {
                    shared.classMaterials.removeEntry(classId)
                    body?.message?.takeUnless { it.isBlank() }
                        ?: response.errorBody()?.let { extractErrorMessage(it.string()) }
                        ?: "Could not load class materials (${httpResponse.code})."
                }
            }
        }
    } catch (e: Exception) {
        selectedClassMaterialsError.value = if (cached != null) null
        else {
            shared.classMaterials.removeEntry(classId)
            OfflineSyncManager.errorMessage(e, "materials", "Could not load class materials.")
        }
    } finally {
        isSelectedClassMaterialsLoading.value = false
    }
}
