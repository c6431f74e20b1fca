/*
 * Composable label for a dropdown that reflects the current picked answers held in the shared form
 * state.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2

class ChoiceDropdownLabel(
    private val state: FormAnswerState,
) : @Composable () -> Unit {
    /**
     * Shows the first picked value, or "Choose" when nothing is picked, then a down-arrow marker;
     * e.g. picked ["B", "C"] renders "B  ▾".
     */
    @Composable override fun invoke() = Text(
        text = "${this.state.picked.firstOrNull() ?: "Choose"}  ▾",
        modifier = Modifier.padding(14.dp),
    )
}
