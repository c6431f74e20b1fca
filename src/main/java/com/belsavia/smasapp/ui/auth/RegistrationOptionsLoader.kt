/*
 * Drives seven caller-owned MutableStates from one getRegistrationOptions call. Because invoke
 * suspends, it must run inside a coroutine. errorMessage is cleared and loading raised before the
 * call, and finally lowers loading on every path.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState
import app.dto.RegistrationInstructorOption
import com.belsavia.smasapp.network.ApiClient

// Loads the course mapping, semester list, instructor roster and class schedules for the registration forms.
internal class RegistrationOptionsLoader(
    private val isLoadingOptions: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val courseMapping: MutableState<Map<String, String>>,
    private val semesterOptions: MutableState<List<String>>,
    private val availableInstructors: MutableState<List<RegistrationInstructorOption>>,
    private val selectedInstructors: MutableState<List<String>>,
    private val availableSchedules: MutableState<List<String>>
) {
    suspend operator fun invoke() {
        isLoadingOptions.value = true
        errorMessage.value = null
        try {
            val response = ApiClient.getService().getRegistrationOptions()
            val body = response.body()
            if (response.isSuccessful && body != null && body.success) {
                courseMapping.value = body.course_mapping
                // An empty semester list keeps the semesters already set, so an existing default
                // list survives.
                semesterOptions.value = body.semesters.ifEmpty { semesterOptions.value }
                availableInstructors.value = body.instructors
                // An existing selection is kept. Otherwise primary instructors are preselected: [a
                // (primary), b, c (primary)] gives [a, c]. With no primary, the first instructor's
                // username is picked, and an empty roster gives an empty list.
                if (selectedInstructors.value.isEmpty()) {
                    selectedInstructors.value = body.instructors
                        .filter { it.is_primary }
                        .map { it.username }
                        .ifEmpty {
                            body.instructors.firstOrNull()?.let { listOf(it.username) }
                                ?: emptyList()
                        }
                }
                availableSchedules.value = body.class_schedules
            } else {
                errorMessage.value = "Unable to load registration options."
            }
        } catch (error: Exception) {
            // On a failed or thrown call, the option states keep their previous values; only the
            // error text changes.
            errorMessage.value = "Unable to load registration options: ${error.localizedMessage}"
        } finally {
            isLoadingOptions.value = false
        }
    }
}
