/*
 * Fetches the selected class's grading system each time the selected class id changes, and copies
 * its effective terms into the shared quiz terms state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient

@Composable
private fun QuizTermsLoader(
    selectedClassId: MutableState<String?>,
    quizTerms: MutableState<List<Any>>,
) {
    // Keying on the id value cancels any running request and starts a new one whenever the
    // selection changes.
    LaunchedEffect(selectedClassId.value) {
        val classId = selectedClassId.value
        if (classId.isNullOrBlank()) return@LaunchedEffect
        // Failed requests are ignored; the current terms are kept.
        runCatching { AdminApiClient.adminApiService.getGradingSystem(classId) }
            .onSuccess { response ->
                if (response.isSuccessful) {
                    // A missing body, effective or terms value, or an empty terms list, leaves the
                    // previous terms in place.
                    response.body()?.effective?.terms?.let { terms ->
                        if (terms.isNotEmpty()) quizTerms.value = terms
                    }
                }
            }
    }
}
