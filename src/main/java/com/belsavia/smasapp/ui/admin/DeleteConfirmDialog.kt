/*
 * Returns a composable lambda that draws a text button whose label comes from
 * AdminComposableSingletons.dismissButtonContent and whose click is tied to the delete-confirm
 * flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * remember keeps one action instance across recompositions, so the button gets the same onClick
 * each time.
 */
fun deleteConfirmDialog(showDeleteConfirm: MutableState<Boolean>): @Composable () -> Unit = {
    val onDismiss: () -> Unit = remember { DismissDeleteConfirmAction(showDeleteConfirm) }
    TextButton(onClick = onDismiss, content = AdminComposableSingletons.dismissButtonContent)
}
