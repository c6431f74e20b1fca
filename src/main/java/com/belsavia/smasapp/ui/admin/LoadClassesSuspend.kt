/*
 * Suspend loader that fetches the educator's classes through the shared admin API client and
 * publishes the outcome into caller-owned Compose states. It raises the loading flag and resets
 * the error before the request, then writes either the class list or an error text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.ClassInfo
import kotlinx.coroutines.CoroutineScope

/** Loads the classes into [classes], reporting failures through [classLoadError]; always clears [isLoadingClasses]. */
class LoadClassesSuspend(
    private val isLoadingClasses: MutableState<Boolean>,
    private val classLoadError: MutableState<String?>,
    private val classes: MutableState<List<ClassInfo>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        isLoadingClasses.value = true
        classLoadError.value = null
        try {
            val response = AdminApiClient.shared.listEducatorClasses()
            val body = response.body()
            // Success needs all three of HTTP success, a parsed body and the body's own success
            // flag. A null class list is stored as empty. On failure the previous list is left
            // untouched.
            if (response.isSuccessful && body != null && body.success) {
                classes.value = body.classes ?: emptyList()
            } else {
                // The error text prefers the body's message, then the raw error body, then a
                // code-based default such as "Unable to load classes (500)".
                classLoadError.value = body?.message
                    ?: response.errorBody()?.string()
                    ?: "Unable to load classes (${response.code()})"
            }
        } catch (e: Exception) {
            classLoadError.value = e.localizedMessage ?: "Unable to load classes."
        } finally {
            isLoadingClasses.value = false
        }
    }
}
