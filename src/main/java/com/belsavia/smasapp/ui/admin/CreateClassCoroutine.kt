/*
 * Suspend callable that creates a class through AdminApiClient and reports the outcome only
 * through the shared Compose states it was given. It raises createSaving and clears createError,
 * then sends the request with a blank subject replaced by null. On success it updates the class
 * list, notifies onClassListChanged, closes the dialog, empties the inputs and sets a success
 * title and message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.EducatorClassCreateRequest
import app.dto.EducatorClassCreateResponse
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.AdminApiClient

class CreateClassCoroutine(
    private val className: String,
    private val section: String,
    private val subject: String,
    private val onClassListChanged: () -> Unit,
    private val createSaving: MutableState<Boolean>,
    private val createError: MutableState<String?>,
    private val classes: MutableState<List<StudentClassSummary>>,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val showCreateClassDialog: MutableState<Boolean>,
    private val createClassName: MutableState<String>,
    private val createSection: MutableState<String>,
    private val createSubject: MutableState<String>,
    private val classActionSuccessTitle: MutableState<String?>,
    private val classActionSuccessMessage: MutableState<String?>
) {

    suspend operator fun invoke() {
        val fallbackError = "Could not create class."
        createSaving.value = true
        createError.value = null
        try {
            val api = AdminApiClient.adminApiService
            val request = EducatorClassCreateRequest(
                class_name = className,
                section = section,
                subject = subject.takeUnless { it.isBlank() }
            )
            val response = api.createEducatorClass(request)
            val body: EducatorClassCreateResponse? = response.body()
            // A non-2xx status, a missing body or success = false all count as failure. A null or
            // blank server message becomes "Could not create class." and nothing else changes.
            if (!response.raw().isSuccessful || body == null || !body.success) {
                createError.value = body
                    ?.message
                    ?.takeIf { it.isNotBlank() }
                    ?: fallbackError
                return
            }

            // Preferred: append the created class returned by the backend.
            val created: StudentClassSummary? = body.`class`
            // Appending builds a new list, so observers of classes see the change. Without a
            // returned class, refreshClassList reloads the list using the loading and error
            // states.
            if (created != null) {
                classes.value = classes.value + created
            } else {
                // Fallback: refresh the full list.
                refreshClassList(isLoading, loadError, classes)
            }

            // Runs on both the append path and the refresh path, after classes has been updated.
            onClassListChanged()

            showCreateClassDialog.value = false
            createClassName.value = ""
            createSection.value = ""
            createSubject.value = ""
            createError.value = null
            classActionSuccessTitle.value = "Class Created"
            classActionSuccessMessage.value = "$className was created successfully."
        } catch (t: Exception) {
            // Any exception leaves the dialog and inputs untouched and shows its message, or the
            // fallback text when that message is blank.
            createError.value = t.message?.takeIf { it.isNotBlank() } ?: fallbackError
        } finally {
            // Runs on every exit, including the early return, so the saving flag never stays
            // raised.
            createSaving.value = false
        }
    }
}
