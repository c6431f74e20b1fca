/*
 * Asks the admin API to regenerate one class's code in a coroutine and reports the outcome through
 * shared Compose state. While the request runs, regenerateLoading is true and any earlier error is
 * cleared. An unsuccessful response, a missing body, a false success flag or a thrown exception
 * sets regenerateError. On success, the returned class replaces its entry in classes, or the whole
 * list is reloaded when none came back. A message is then set and regenerateClass is cleared.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.AdminRetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdminManageClassesSection15_2_1(
    private val scope: CoroutineScope,
    private val currentClass: StudentClassSummary,
    private val regenerateLoading: MutableState<Boolean>,
    private val regenerateError: MutableState<String?>,
    private val classes: MutableState<List<StudentClassSummary>>,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val regeneratedCodeMessage: MutableState<String?>,
    private val regenerateClass: MutableState<StudentClassSummary?>
) : () -> Unit {

    /**
     * The call returns at once, and the request runs in a coroutine launched in scope.
     */
    override fun invoke() {
        scope.launch {
                                regenerateLoading.value = true
                                // The old error is cleared before the request, so a stale message
                                // never sits beside a new attempt.
                                regenerateError.value = null

                                try {
                                    val response = AdminRetrofitClient.getInstance().regenerateEducatorClassCode(
                                        currentClass.class_id
                                    )

                                    val body = response.body()

                                    if (!response.isSuccessful || body == null || !body.success) {
                                        // A null or blank server message falls back to the fixed
                                        // text.
                                        regenerateError.value =
                                            body?.message?.takeIf { it.isNotBlank() }
                                                ?: "Could not regenerate class code."
                                    } else {
                                        val updatedClass = body.`class`

                                        // Swap in the returned class, or reload the whole list when none came back.
                                        if (updatedClass != null) {
                                            // Only the entry with the same class_id is replaced,
                                            // and list order is kept. If no entry matches, the
                                            // list keeps the same items.
                                            classes.value = classes.value.map { item ->
                                                if (item.class_id == updatedClass.class_id) {
                                                    updatedClass
                                                } else {
                                                    item
                                                }
                                            }
                                        } else {
                                            // The loading and error states go along with classes
                                            // so the reload can report its own progress.
                                            refreshClassList(
                                                isLoading,
                                                loadError,
                                                classes
                                            )
                                        }

                                        // For example, a class_code of "AB12" gives "New class
                                        // code: AB12", while a null or blank code gives the
                                        // generic success text.
                                        regeneratedCodeMessage.value =
                                            body.class_code?.takeIf { it.isNotBlank() }
                                                ?.let { "New class code: $it" }
                                                ?: "Class code regenerated successfully."

                                        // This is cleared only on success, so after a failure the
                                        // selected class stays set next to the error.
                                        regenerateClass.value = null
                                    }
                                } catch (e: Exception) {
                                    // Exceptions thrown by the request, such as Retrofit's
                                    // IOException on network failure, get the same fallback text
                                    // when their message is null or blank.
                                    regenerateError.value =
                                        e.message?.takeIf { it.isNotBlank() }
                                            ?: "Could not regenerate class code."
                                } finally {
                                    // This runs on both the success and failure paths, so the
                                    // loading flag is reset either way.
                                    regenerateLoading.value = false
                                }
                            
        }
    }
}
