/*
 * Shows the Daily Practice settings load-failure state as an error line above a Retry button. The
 * message falls back to a fixed sentence when loadErrorMessage holds null. Every state holder this
 * composable receives is used only by handing it on to retryDailyPracticeLoad when Retry is
 * tapped.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope

@Composable
private fun DailyPracticeSettingsContent(
    coroutineScope: CoroutineScope,
    classInfo: StudentClassSummary?,
    loadErrorMessage: MutableState<String?>,
    loadState: MutableState<Boolean>,
    inventory: MutableState<Any?>,
    readiness: MutableState<Any?>,
    selectedDomain: MutableState<String?>,
    selectedTopic: MutableState<String?>,
    selectedCompetency: MutableState<String?>,
    questionsPerSession: MutableState<Int>,
    isEnabled: MutableState<Boolean>,
    showConfigurator: MutableState<Boolean>
) {
    // Uses 14dp padding and 10dp spacing between the message and the button, aligned to the start
    // edge.
    Column(
        modifier = Modifier.padding(14.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Reads loadErrorMessage.value during composition, so a new message written to that state
        // recomposes this text.
        Text(
            loadErrorMessage.value ?: "Could not load Daily Practice settings.",
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall
        )
        // The click changes no state here itself. All twelve arguments go to
        // retryDailyPracticeLoad positionally, so they must keep its parameter order; loadState
        // comes before loadErrorMessage, the reverse of this composable's own parameters.
        Button(onClick = {
            // Reloads the configurator data and updates the given states
            retryDailyPracticeLoad(
                coroutineScope,
                classInfo,
                loadState,
                loadErrorMessage,
                inventory,
                readiness,
                selectedDomain,
                selectedTopic,
                selectedCompetency,
                questionsPerSession,
                isEnabled,
                showConfigurator
            )
        }) {
            Text("Retry")
        }
    }
}
