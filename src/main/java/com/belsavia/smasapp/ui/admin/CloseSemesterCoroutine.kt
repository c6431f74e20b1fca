/*
 * Sends the close-terms request with the current force flag, then resets the dialog flags and
 * either stores the result or shows a toast.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.TermCloseRequest
import app.dto.TermCloseResponse
import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun closeSemester(
    context: Context,
    force: MutableState<Boolean>,
    closing: MutableState<Boolean>,
    confirmClose: MutableState<Boolean>,
    result: MutableState<TermCloseResponse?>,
    refresh: MutableIntState,
) {
    // Thrown exceptions and a missing body both become null here, so they take the toast branch
    // below.
    val response = runCatching {
        AdminApiClient.adminApiService.closeTerms(TermCloseRequest(force = force.value)).body()
    }.getOrNull()
    closing.value = false
    confirmClose.value = false
    if (response?.success == true) {
        result.value = response
    } else {
        Toast.makeText(context, "Couldn't close the semester. Check your connection.", Toast.LENGTH_LONG).show()
    }
    // This runs after every outcome, success or failure, so whatever observes refresh reloads.
    refresh.intValue++
}
