/*
 * Shows one button that runs the remembered dismiss action when tapped.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ConfirmDeleteDialog(confirmDelete: MutableState<Boolean>) {
    // remember builds this action once around confirmDelete and keeps the same object across
    // recompositions.
    val onDismiss: Function0<Unit> = remember<Function0<Unit>> { DismissDeleteAction(confirmDelete) }
    // The button's content is ToolLambdaRegistryB's entry 20, CancelButtonContent3.
    Button(onClick = onDismiss, content = CancelButtonContent3)
}
