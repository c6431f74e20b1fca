/*
 * Shows an action only when a term-close result skipped nothing. Its click handler is kept with
 * remember and is given the shared result state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.TermCloseResponse

class NoResultsContent(
    private val done: TermCloseResponse,
    private val result: MutableState<TermCloseResponse?>,
) {
    @Composable
    operator fun invoke() {
        // Even one skipped entry leaves this content empty.
        if (done.skipped.isEmpty()) {
            N.j2_2.q(
                onClick = remember { ClearResultAction3(result) },
                content = `ComposableSingletons$TermCloseScreenKt`.lambda_14,
            )
        }
    }
}
