package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Recomposes the choice rows of one question (radios or checkboxes).
class ChoiceFieldContent3(
    private val radio: Boolean,
    private val state: FormAnswerState,
    private val readOnly: Boolean,
    private val onChange: (FormAnswerState) -> Unit,
) : @Composable () -> Unit {
    @Composable override operator fun invoke() {
        // radio chooses single or multiple selection. When readOnly is set, the rows are shown but
        // presumably not editable, which depends on ToggleRow.
        ToggleRow(radio, state, readOnly, onChange)
    }
}
