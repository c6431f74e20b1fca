/*
 * Builds the dismiss button for the clear confirmation; a click sets confirmClear to false.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** Button that closes the clear confirmation. */
internal fun ClearConfirmContent(confirmClear: MutableState<Boolean>): @Composable () -> Unit {
    return {
        // remember keeps one onClick lambda across recompositions instead of allocating a new one
        // each time.
        val onClick: () -> Unit = remember {
            {
                confirmClear.value = false
            }
        }
        TextButton(
            onClick = onClick,
            content = ToolLambdaRegistry.dismissContent
        )
    }
}
