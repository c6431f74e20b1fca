/*
 * Picks what the quiz picker shows from three observed states, checked in this order: a centred
 * spinner while loading, then the error text if one is set, then a hint when the list is empty,
 * and otherwise a list of quizzes capped at 360 dp tall. The State values are read inside the
 * returned composable, so it recomposes when they change.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.QuizItem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun QuizListContent(
    onSelect: (QuizItem) -> Unit,
    isLoading: State<Boolean>,
    errorMessage: State<String?>,
    quizzes: State<List<QuizItem>>
): @Composable () -> Unit = {
    if (isLoading.value) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            CircularProgressIndicator()
        }
    } else if (errorMessage.value != null) {
        Text(
            text = errorMessage.value ?: "",
            color = MaterialTheme.colorScheme.error
        )
    } else if (quizzes.value.isEmpty()) {
        Text(text = "No quizzes found. Create a quiz first, then link it here.")
    } else {
        // The builder is remembered per onSelect, so a new callback builds a new one. It is given
        // the quizzes State itself rather than a copy of the current list.
        val onQuizSelect = remember(onSelect) { QuizListBuilder(quizzes, onSelect) }
        LazyColumn(
            modifier = Modifier.heightIn(max = 360.dp),
            content = onQuizSelect
        )
    }
}
