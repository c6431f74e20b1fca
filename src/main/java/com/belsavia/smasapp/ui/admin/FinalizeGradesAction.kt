/*
 * Asks the server to finalize one class's grades, then reports the outcome in a toast: on success
 * it calls onDone, otherwise it stores a message in error.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.FinalizeNoteRequest
import com.google.gson.JsonParser

suspend fun finalizeGrades(
    context: Context,
    onDone: () -> Unit,
    classId: String,
    saving: MutableState<Boolean>,
    error: MutableState<String>
) {
    // Any exception from the call becomes a null response, and saving is set back to false whether
    // or not the call worked.
    val response = try {
        AdminApiClient.adminApiService.finalizeClass(classId, FinalizeNoteRequest()) }
    catch (e: Throwable) { null }; saving.value = false
    // Only a body whose success flag is exactly true counts; a null response, null body or false
    // flag takes the error branch.
    if (response?.body()?.success == true) {
        Toast.makeText(
            context,
            "The grades are final.",
            Toast.LENGTH_SHORT
        ).show()
        onDone()
    } else {
        // Prefer the server's "message" from the error body, if it can be read
        error.value = response?.errorBody()?.string()
            ?.let { runCatching { JsonParser.parseString(it).asJsonObject.get("message")?.asString }.getOrNull() }
            ?: "Couldn't finalize. Check your connection."
        Toast.makeText(context, error.value, Toast.LENGTH_LONG).show()
    }
}
