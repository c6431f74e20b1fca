/*
 * Builds the finalize button's row content, whose label depends on two shared states. The saving
 * flag is checked first, then the result of the latest finalize check.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.FinalizeCheckResponse

private fun FinalizeButtonContent(
    saving: MutableState<Boolean>,
    check: MutableState<FinalizeCheckResponse?>,
): @Composable RowScope.() -> Unit = {
    Text(
        when {
            saving.value -> "Finalizing…"
            // Only an explicit ready == false changes the label; a null check falls through to
            // plain "Finalize".
            check.value?.ready == false -> "Finalize anyway"
            else -> "Finalize"
        },
    )
}
