/*
 * Renders a Cancel text button that reads closing on each composition, so it turns disabled as
 * soon as closing becomes true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** Button of the close confirmation dialog; disabled while closing. */
@Composable
fun ConfirmCloseDialogContent(
    confirmClose: MutableState<Boolean>,
    closing: MutableState<Boolean>
) {
    // The remember call has no key, so the handler keeps the confirmClose state passed on the
    // first composition.
    TextButton(
        onClick = remember { ConfirmCloseReset(confirmClose) },
        enabled = !closing.value
    ) {
        Text("Cancel")
    }
}
