/*
 * Shows an account's full name and @handle, then its subscription fields as labelled rows in a
 * padded column. Each subscription field falls back to a placeholder when the subscription is null
 * or the field is blank, so every row always shows some text.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.SubscriptionInfo
import java.util.Locale

@Composable
fun SubscriptionDetailsCard(
    fullName: String,
    username: String,
    subscription: SubscriptionInfo?,
    deviceUsageLabel: String
) {
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        Text(
            text = fullName,
            color = primaryTextColor(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        // The username gets an @ prefix, so "admin" is shown as "@admin".
        Text("@$username", color = secondaryTextColor(), style = MaterialTheme.typography.bodySmall)
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Plan and status are upper-cased with Locale.ROOT, so the result does not depend on
            // the device language. For example "pro" becomes "PRO", while null or "  " becomes
            // UNKNOWN.
            InfoRow("Plan", subscription?.plan_code?.takeIf(String::isNotBlank)?.uppercase(Locale.ROOT) ?: "UNKNOWN")
            InfoRow("Status", subscription?.status?.takeIf(String::isNotBlank)?.uppercase(Locale.ROOT) ?: "UNKNOWN")
            // Expiry and scope are shown exactly as stored, not reformatted, and show "Not set"
            // when null or blank.
            InfoRow("Expires", subscription?.expires_at?.takeIf(String::isNotBlank) ?: "Not set")
            InfoRow("Scope", subscription?.scope?.takeIf(String::isNotBlank) ?: "Not set")
            // The caller supplies the device label already formatted.
            InfoRow("Devices", deviceUsageLabel)
        }
    }
}
