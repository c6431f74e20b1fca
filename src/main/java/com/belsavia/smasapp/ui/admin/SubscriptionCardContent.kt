/*
 * Builds column-scoped composable content for a subscription card from labels that are already
 * formatted. The top row holds the plan name and expiry on the left and a status toggle at the
 * end. The lower row splits scope and device usage into two equal-width labeled values. No parsing
 * or date work happens here, because callers supply every string ready to display.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Returns the lambda rather than composing directly, so callers can pass it as the content of a
 * ColumnScope container; the label arguments are captured at call time.
 */
private fun SubscriptionCardContent(
    statusLabel: String,
    isActiveStatus: Boolean,
    planLabel: String,
    expiresLabel: String,
    scopeLabel: String,
    deviceUsageLabel: String
): @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) gives the text column all the width left over after the status
                // toggle, which keeps the toggle at the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "SMAS $planLabel",
                        color = primaryTextColor(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Text(
                        "Expires $expiresLabel",
                        color = secondaryTextColor(),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                StatusToggle(statusLabel, isActive = isActiveStatus)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Equal weights give Scope and Devices half of the row each, after the 10 dp gap.
                LabeledValue("Scope", scopeLabel, Modifier.weight(1f))
                LabeledValue("Devices", deviceUsageLabel, Modifier.weight(1f))
            }
        }
}
