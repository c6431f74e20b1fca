/*
 * Produces composable content for a text button whose click hands the shared picker flag to
 * DismissDueDatePickerAction. remember keeps one action instance across recompositions, and the
 * label comes from AdminComposableSingletons.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal fun dueDatePickerHost(showDueDatePicker: MutableState<Boolean>): @Composable () -> Unit = {
    TextButton(
        onClick = remember { DismissDueDatePickerAction(showDueDatePicker) },
        content = AdminComposableSingletons.dueDatePickerButtonContent
    )
}
