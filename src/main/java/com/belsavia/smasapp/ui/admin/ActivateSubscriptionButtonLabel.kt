/*
 * Shows the fixed text "Activate Subscription" as label content inside a Row-scoped button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.ActivateSubscriptionButtonLabel() {
    Text("Activate Subscription")
}
