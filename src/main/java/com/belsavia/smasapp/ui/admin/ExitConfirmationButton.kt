/*
 * Text button that, when clicked, sets the shared showExitConfirmation flag to false;
 * FlowContentLayout supplies its content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun ExitConfirmationButton(showExitConfirmation: MutableState<Boolean>) {
    TextButton(onClick = { showExitConfirmation.value = false }, content = FlowContentLayout)
}
