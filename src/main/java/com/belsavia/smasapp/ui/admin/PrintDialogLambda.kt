package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

/** Composes [PrintActions] again with the same count and callbacks. */
fun PrintDialogLambda(
    count: Int,
    onPrint: () -> Unit,
    onCancel: () -> Unit,
): @Composable () -> Unit = {
    PrintActions(count, onPrint, onCancel)
}
