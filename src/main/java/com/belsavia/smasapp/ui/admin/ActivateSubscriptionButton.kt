/*
 * Draws the fixed "Activate Subscription" label as content placed inside a row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ActivateSubscriptionButton {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text("Activate Subscription")
    }
}
