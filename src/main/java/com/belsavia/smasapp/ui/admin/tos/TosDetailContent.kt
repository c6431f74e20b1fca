/*
 * Error view for the TOS detail screen that shows the current error message above a Retry button.
 * The button's handler, RetryTosLoadAction, receives the coroutine scope, the TOS id and the
 * loading, error, detail and step-resume states. This means the retry works on the same states
 * this view reads.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.ExamRevisionsResponse
import kotlinx.coroutines.CoroutineScope

internal class TosDetailContent(
    private val errorMessage: MutableState<String?>,
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val isLoading: MutableState<Boolean>,
    private val detail: MutableState<ExamRevisionsResponse?>,
    private val hasResumedStep: MutableState<Boolean>,
    private val currentStep: MutableState<String?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Reading errorMessage here re-renders the text whenever it changes, and a null value
            // shows an empty line instead of removing the Text.
            Text(
                text = errorMessage.value ?: "",
                color = MaterialTheme.colorScheme.error,
            )
            // A new handler is built on each composition. It holds the state objects themselves,
            // so a click sees their current values.
            OutlinedButton(
                onClick = RetryTosLoadAction(
                    coroutineScope,
                    tosId,
                    isLoading,
                    errorMessage,
                    detail,
                    hasResumedStep,
                    currentStep,
                ),
            ) {
                Text("Retry")
            }
        }
    }
}
