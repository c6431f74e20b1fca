/*
 * Loads the removed students of the selected class into Compose state, showing any cached list
 * first and then refreshing it from the server within ten seconds. A good reply is written to the
 * cache and the list is read back from it, while failed replies and thrown errors fall back to the
 * cache. The list is emptied and an error set only when nothing is cached. The loading flag is
 * cleared in finally on every exit after the early return.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import java.net.SocketTimeoutException

private suspend fun CoroutineScope.loadRemovedStudents(
    ownerAdminUsername: String,
    onGetCachedEducatorRemovedClassStudents: suspend (String, String) -> List<EducatorStudentInfo>?,
    onReplaceEducatorRemovedClassStudents: suspend (String, String, List<EducatorStudentInfo>) -> Unit,
    selectedClass: MutableState<ClassInfo?>,
    selectedTab: MutableState<String>,
    removedStudentsLoading: MutableState<Boolean>,
    removedStudentsError: MutableState<String?>,
    removedClassStudents: MutableState<List<EducatorStudentInfo>>,
) {
    val loadedClass = selectedClass.value
    // Nothing is loaded, and the loading flag is left untouched, unless the Students tab is open
    // and a class is selected.
    if (selectedTab.value != "Students" || loadedClass == null) return
    removedStudentsLoading.value = true
    removedStudentsError.value = null
    val owner = ownerAdminUsername.trim()
    val classId = loadedClass.classId.trim()
    var shownCache: List<EducatorStudentInfo>? = null
    try {
        shownCache = onGetCachedEducatorRemovedClassStudents(owner, classId)
        if (shownCache != null) {
            removedClassStudents.value = shownCache
            removedStudentsError.value = null
        }

        val networkTimeoutMs = 10_000L
        // A null result from withTimeoutOrNull means the ten seconds ran out, and the thrown
        // SocketTimeoutException is handled by the catch below like any other failure.
        val response =
            withTimeoutOrNull(networkTimeoutMs) {
                educatorApi.fetchClass(
                    classId = classId,
                    academicYearId = null,
                )
            } ?: throw SocketTimeoutException("SMAS didn't answer in time.")

        val body = response.body()

        if (response.isSuccessful && body != null && body.success) {
            onReplaceEducatorRemovedClassStudents(owner, classId, body.students)
            // Reading the cache back after writing to it shows what the cache now holds, and
            // body.students is used only if that read gives null.
            removedClassStudents.value =
                onGetCachedEducatorRemovedClassStudents(owner, classId) ?: body.students
            removedStudentsError.value = null
        } else if (shownCache != null) {
            removedClassStudents.value = shownCache
            removedStudentsError.value = null
        } else {
            removedClassStudents.value = emptyList()
            // For example, a 503 reply with a blank message and nothing cached gives the error
            // "Could not load removed students (503)."
            removedStudentsError.value = body?.message?.takeIf { it.isNotBlank() }
                ?: "Could not load removed students (${response.code()})."
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Re-read the cache; if that fails too, keep what was shown before.
        val fallback = try {
            onGetCachedEducatorRemovedClassStudents(owner, classId)
        } catch (readError: Exception) {
            if (readError is CancellationException) throw readError
            shownCache
        }
        if (fallback != null) {
            removedClassStudents.value = fallback
            removedStudentsError.value = null
        } else {
            removedClassStudents.value = emptyList()
            removedStudentsError.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not load removed students."
        }
    } finally {
        removedStudentsLoading.value = false
    }
}
