/*
 * Picks the submit button's label from the sending, paging and answered state, checked in a fixed
 * priority.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight

/**
 * Label for the submit button: Sending… > Next > Submit changes > Submit.
 */
@Composable
private fun RowScope.SubmitButton(
    paged: Boolean,
    nextIndex: Int,
    answered: Boolean,
    sending: MutableState<Boolean>,
) {
    Text(
        when {
            // Sending wins over everything else.
            sending.value -> "Sending…"
            // A negative nextIndex means no further page, so a paged form at -1 falls through to
            // the submit labels.
            paged && nextIndex >= 0 -> "Next"
            answered -> "Submit changes"
            else -> "Submit"
        },
        fontWeight = FontWeight.Bold,
    )
}
