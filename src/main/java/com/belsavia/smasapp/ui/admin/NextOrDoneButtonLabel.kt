/*
 * Labels a button placed in a Row: "Done" on the last step and "Next" on every earlier step.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.NextOrDoneButtonLabel(isLastStep: Boolean) {
    Text(text = if (isLastStep) "Done" else "Next")
}
