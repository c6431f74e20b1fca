/*
 * Supplies the "Retry" text as a button's row content, ignoring the RowScope argument it receives.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object RetryButtonLabel3 : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(RowScope: RowScope) {
        Text("Retry")
    }
}
