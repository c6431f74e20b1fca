/*
 * Button label that reads "Retry" when a retry action is given and "OK" when it is null.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.RetryButtonContent14(
    retryAction: (() -> Unit)?
) {
    Text(if (retryAction != null) "Retry" else "OK")
}
