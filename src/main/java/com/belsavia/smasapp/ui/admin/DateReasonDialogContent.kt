/*
 * Renders the dialog's confirm button, enabled only when dateOk is true, which submits through
 * SubmitDropRequest.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class DateReasonDialogContent(
    private val onConfirm: (String) -> Unit,
    private val dateOk: Boolean,
    private val date: MutableState<String>,
    private val reason: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed on onConfirm only, so the same action is kept while that callback is unchanged. It
        // receives the date and reason state holders, not snapshots of their values.
        val confirm = remember(onConfirm) {
            SubmitDropRequest(onConfirm, date, reason)
        }
        Button(
            onClick = confirm,
            enabled = dateOk,
            content = ComposableSingletons4.lambda_15
        )
    }

}
