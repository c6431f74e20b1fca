/*
 * Loads a student's class list and each class's roster into Compose state, showing cached copies
 * first and then refreshing from the network. Cached classes and rosters are published before the
 * request starts. A successful class list is saved and each roster is then fetched in turn, with
 * the cache used per class on failure. Errors surface only when no cached classes were shown, and
 * isLoading is cleared on every exit through the finally block.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassStudentsResponse
import app.dto.StudentClassSummary
import com.belsavia.smasapp.data.local.ConstantSingleKeyOfRoster
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.ApiClient

/**
 * Nothing is returned; results reach the caller only through the passed MutableState holders.
 */
suspend fun loadClassesAndRosters(
    currentStudentUsername: String,
    studentFeedCache: LocalCacheStore,
    classes: MutableState<List<StudentClassSummary>>,
    rostersByClass: MutableState<Map<String, StudentClassStudentsResponse>>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
) {
    // A blank username clears both collections and stops loading without touching errorMessage or
    // the network.
    if (currentStudentUsername.isBlank()) {
        classes.value = emptyList()
        rostersByClass.value = emptyMap()
        isLoading.value = false
        return
    }
    // Show cached classes and rosters before refreshing from the network.
    val cachedSummaries = studentFeedCache.loadCachedItems(currentStudentUsername)
    // A class with no cached roster is simply absent from the map, so readers must tolerate
    // missing keys.
    if (cachedSummaries.isNotEmpty()) {
        classes.value = cachedSummaries
        val cachedRosters = mutableMapOf<String, StudentClassStudentsResponse>()
        for (summary in cachedSummaries) {
            val roster = studentFeedCache.getStudent(currentStudentUsername, summary.classId)
            if (roster != null) {
                cachedRosters[summary.classId] = roster
            }
        }
        rostersByClass.value = cachedRosters
    }
    isLoading.value = true
    errorMessage.value = null
    try {
        val classesRes = ApiClient.getService().listOwnStudentClasses()
        val classesBody = classesRes.body()
        // Any of these three failures leaves the cached classes and rosters on screen.
        if (!classesRes.raw().isSuccessful || classesBody == null || !classesBody.isSuccess) {
            if (cachedSummaries.isEmpty()) {
                // A blank or null server message falls back to the status text, e.g. a 503 gives
                // "Could not load your classes (503).".
                errorMessage.value = classesBody?.message?.takeIf { it.isNotBlank() }
                    ?: "Could not load your classes (${classesRes.raw().code})."
            }
            return
        }
        classes.value = classesBody.classes
        studentFeedCache.saveClasses2(currentStudentUsername, classesBody.classes)
        // The map is rebuilt from scratch, so rosters of classes no longer returned are dropped.
        val newMap = mutableMapOf<String, StudentClassStudentsResponse>()
        for (c in classesBody.classes) {
            val cid = c.class_id
            // Each class has its own try, so one failing roster request does not abort the rest.
            try {
                val svcRes = ApiClient.getService().listClassStudents(cid)
                val svcBody = svcRes.body()
                if (svcRes.raw().isSuccessful && svcBody != null && svcBody.isSuccess) {
                    newMap[cid] = svcBody
                    studentFeedCache.replaceEntries(currentStudentUsername, cid, "students", listOf(svcBody), ConstantSingleKeyOfRoster)
                    continue
                }
                val cached = studentFeedCache.getStudent(currentStudentUsername, cid)
                if (cached != null) {
                    newMap[cid] = cached
                }
            } catch (e: Exception) {
                // Fall back to the cached roster when the request fails.
                val fallback = studentFeedCache.getStudent(currentStudentUsername, cid)
                if (fallback != null) {
                    newMap[cid] = fallback
                }
            }
        }

        // The map is published once after the loop, not once per class.
        rostersByClass.value = newMap
        errorMessage.value = null
    } catch (e: Exception) {
        if (cachedSummaries.isEmpty()) {
            errorMessage.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not load classmates."
        }
    } finally {
        isLoading.value = false
    }
}
