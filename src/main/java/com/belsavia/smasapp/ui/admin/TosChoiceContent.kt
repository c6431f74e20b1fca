/*
 * A function object that lays out two text buttons side by side, 8dp apart. The first button calls
 * onSelectExistingTos and the second calls onDismiss.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.ui.unit.dp

class TosChoiceContent(
    private val onSelectExistingTos: () -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The button contents come from shared stored lambdas, so each instance differs only
            // in its click handlers.
            TextButton(onClick = onSelectExistingTos, content = ComposableSingletons5.lambda38)
            TextButton(onClick = onDismiss, content = ComposableSingletons5.lambda39)
        }
    }
}
