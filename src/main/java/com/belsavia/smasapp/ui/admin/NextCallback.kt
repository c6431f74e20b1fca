/*
 * Asks the admin API to regenerate a class's code and writes the result into state owned by the
 * caller. On success it updates the class list, sets a confirmation message and clears
 * regenerateClass. On failure it sets regenerateError and leaves regenerateClass as it was.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.ClassInfo
import com.belsavia.smasapp.network.AdminApiClient

class NextCallback(
    private val currentClass: ClassInfo,
    private val regenerateLoading: MutableState<Boolean>,
    private val regenerateError: MutableState<String?>,
    private val classes: MutableState<List<ClassInfo>>,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val regeneratedCodeMessage: MutableState<String?>,
    private val regenerateClass: MutableState<ClassInfo?>
) {
    /**
     * This is a suspend function, so it must run inside a coroutine. The finally block resets the
     * loading flag on every path, including the early return and a thrown exception.
     */
    suspend operator fun invoke() {
        regenerateLoading.value = true
        regenerateError.value = null
        try {
            val response = AdminApiClient.getAdminApiService().regenerateClassCode(currentClass.classId)
            val body = response.body()
            // A non-2xx response, a missing body or isSuccess set to false all count as failure. A
            // non-blank server message becomes the error; otherwise a fixed message is used.
            if (!response.isSuccessful || body == null || !body.isSuccess) {
                regenerateError.value = body?.message?.takeIf { !it.isBlank() }
                    ?: "Could not regenerate class code."
                return
            }
            // Replace the regenerated class in place, or reload the whole list when the response has none.
            body.classInfo?.let { updatedClass ->
                classes.value = classes.value.map { classInfo ->
                    if (classInfo.classId == updatedClass.classId) updatedClass else classInfo
                }
            } ?: loadClasses(isLoading, loadError, classes)
            // A code "AB12" gives "New class code: AB12". A null or blank code gives the generic
            // success text.
            val newCode = body.classCode
            regeneratedCodeMessage.value = newCode
                ?.takeIf { !it.isBlank() }
                ?.let { "New class code: $it" }
                ?: "Class code regenerated successfully."
            // regenerateClass is cleared only after success, so a failure keeps the selected class
            // in place.
            regenerateClass.value = null
        } catch (e: Exception) {
            // The exception's message is used when it is not blank; otherwise the same default
            // failure text is shown.
            regenerateError.value = e.message
                ?.takeIf { !it.isBlank() }
                ?: "Could not regenerate class code."
        } finally {
            regenerateLoading.value = false
        }
    }
}
