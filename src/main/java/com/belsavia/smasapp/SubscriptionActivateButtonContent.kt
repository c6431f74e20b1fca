/*
 * Button row content for subscription activation: during activation it shows a small spinner, an 8
 * dp gap and an in-progress label, otherwise only the plain action label.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SubscriptionActivateButtonContent(private val isActivating: Boolean) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // When idle the spinner and spacer are left out entirely, so the label sits alone in the
        // row.
        if (isActivating) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(text = if (isActivating) "Activating..." else "Activate Subscription")
    }
}
