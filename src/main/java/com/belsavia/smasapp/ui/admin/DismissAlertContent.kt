package com.belsavia.smasapp.ui.admin

import N.q
import androidx.compose.runtime.Composable

/**
 * Builds dialog content that passes onDismiss to q with a shared, precomputed content lambda.
 */
fun DismissAlertContent(
    onDismiss: () -> Unit,
): @Composable () -> Unit = {
    q(
        onDismiss,
        content = ComposableSingletons5.lambda288,
    )
}
