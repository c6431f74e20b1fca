/*
 * Saves a holiday through the admin API, updating the holiday being edited or otherwise creating
 * one for dateKey, and maps the response onto UI state. A successful reply leads to either a
 * confirmation request about existing attendance or a status message that closes and resets the
 * editor. A failed reply leads to a session message, an edit-specific 404 message or a generic
 * error.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminCalendarHolidayCreateRequest
import app.dto.AdminCalendarHolidayExistingAttendance
import app.dto.AdminCalendarHolidayItem
import app.dto.AdminCalendarHolidayUpdateRequest
import androidx.compose.runtime.MutableState

internal class SaveHolidayAction(
    private val editing: AdminCalendarHolidayItem?,
    private val onRefreshHolidays: () -> Unit,
    private val fields: HolidayScopeRequestFields,
    private val confirmExistingAttendance: Boolean,
    private val dateKey: String,
    private val form: MutableState<HolidayFormState>,
    private val errorMessage: MutableState<String?>,
    private val pendingConfirmation: MutableState<AdminCalendarHolidayExistingAttendance?>,
    private val statusMessage: MutableState<String?>,
    private val editorOpen: MutableState<Boolean>,
    private val editingHoliday: MutableState<AdminCalendarHolidayItem?>,
    private val scopedSupported: MutableState<Boolean>,
    private val isSaving: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // Any exception from the call, including a failed connection, is caught and becomes a null
        // response, which produces the connection message below.
        val response = runCatching {
            val api = AdminApiClient.adminApiService
            // An update sends the trimmed label even when it is blank, while a create turns a
            // blank label into null. Only a create sends dateKey.
            if (editing != null) {
                api.updateHoliday(
                    editing.holiday_id,
                    AdminCalendarHolidayUpdateRequest(
                        label = form.value.label.trim(),
                        start_time = fields.startTime,
                        end_time = fields.endTime,
                        schedule_ids = fields.scheduleIds,
                        confirm_existing_attendance = confirmExistingAttendance,
                    ),
                )
            } else {
                val label = form.value.label.trim()
                api.createHoliday(
                    AdminCalendarHolidayCreateRequest(
                        date_key = dateKey,
                        label = label.ifBlank { null },
                        start_time = fields.startTime,
                        end_time = fields.endTime,
                        schedule_ids = fields.scheduleIds,
                        confirm_existing_attendance = confirmExistingAttendance,
                    ),
                )
            }
        }.getOrNull()
        val body = response?.body()
        if (response == null) {
            errorMessage.value = "Could not reach the server. Check your connection and try again."
        } else {
            when {
                // This branch is checked before the holiday branch. When the reply asks for
                // confirmation, it stores the existing-attendance details in pendingConfirmation,
                // or an empty AdminCalendarHolidayExistingAttendance when none came. The editor
                // stays open.
                response.isSuccessful && body?.success == true && body.needs_confirmation == true -> {
                    pendingConfirmation.value = body.existing_attendance
                        ?: AdminCalendarHolidayExistingAttendance()
                }
                response.isSuccessful && body?.success == true && body.holiday != null -> {
                    statusMessage.value =
                        when {
                            editing != null -> "Holiday updated successfully."
                            // On a create, the server message picks the text. For example,
                            // "Holiday restored." is shown as is, and any other message falls
                            // through to the added-successfully text.
                            body.message == "Already marked as a holiday." ->
                                "This date already has a holiday. Use Edit to change it."
                            body.message == "Holiday restored." -> "Holiday restored."
                            else -> "Holiday added successfully."
                        }
                    closeHolidayEditor(editorOpen, editingHoliday, form, errorMessage)
                    onRefreshHolidays()
                }
                // A 401 only lands here when no success branch matched. It shows the session
                // message and still refreshes the holiday list.
                response.code() == 401 -> {
                    errorMessage.value = "Your session has expired. Please sign in again."
                    onRefreshHolidays()
                }
                // A 404 gets this message only while editing and with scopedSupported false. Any
                // other 404 goes to the generic branch.
                response.code() == 404 && editing != null && !scopedSupported.value -> {
                    errorMessage.value = "Editing holidays needs the updated server."
                }
                else -> {
                    // The message falls back in order: first a non-blank body message, then what
                    // holidayErrorBodyMessage draws from the raw error body (a failed read counts
                    // as null), then a fixed text.
                    var result = body?.message?.takeIf { it.isNotBlank() }
                    if (result == null) {
                        result = holidayErrorBodyMessage(
                            runCatching { response.errorBody()?.string() }.getOrNull()
                        )
                    }
                    if (result == null) {
                        result = "Could not save this holiday."
                    }
                    errorMessage.value = result
                }
            }
        }
        // Reached after every branch above, including the connection error.
        isSaving.value = false
    }
}

/** Closes the holiday editor and resets it together: no holiday being edited, a fresh form, no error. */
internal fun closeHolidayEditor(
    editorOpen: MutableState<Boolean>,
    editingHoliday: MutableState<AdminCalendarHolidayItem?>,
    form: MutableState<HolidayFormState>,
    errorMessage: MutableState<String?>,
) {
    editorOpen.value = false
    editingHoliday.value = null
    form.value = HolidayFormState()
    errorMessage.value = null
}
