/*
 * Loads the educator's classes, keeps the ones not marked archived, flags offline when no list
 * arrives, and reselects the class saved for this owner.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.ApiService

private class LoadClassesCoroutine(
    private val context: Context,
    private val owner: String,
    private val api: ApiService,
    private val classes: MutableState<List<StudentClassSummary>?>,
    private val offline: MutableState<Boolean>,
    private val classId: MutableState<String?>,
) {
    suspend fun invoke() {
        // A thrown error or a non-success response leaves body null, so classes becomes empty.
        val resp = runCatching { api.listEducatorClasses() }.getOrNull()
        val body = if (resp?.isSuccessful == true) resp.body() else null
        classes.value = body?.classes.orEmpty().filter { !it.status.equals("archived", ignoreCase = true) }
        if (body?.classes == null) offline.value = true
        val last = context.getSharedPreferences("student_picker", android.content.Context.MODE_PRIVATE)
            .getString("last:$owner", null)
        // Picks the saved class if it is still listed, else the first class. With an empty list,
        // the saved id is kept even though no class matches it.
        classId.value = classes.value.orEmpty().firstOrNull { it.class_id == last }?.class_id
            ?: classes.value.orEmpty().firstOrNull().let { if (it != null) it.class_id else last }
    }
}
