/*
 * Draws an educator's plan summary as a padded column. It shows the plan code in the accent colour
 * when one is known, then the limit text already formatted by the caller, then one row per feature
 * with its label on the left and an included mark on the right.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.SubscriptionInfo

/**
 * Content of the educator's plan summary: the plan, the device limit and each feature with
 * whether the plan includes it.
 */
@Composable
internal fun PlanFeatureRow(
    accentColor: Color,
    subscription: SubscriptionInfo?,
    limit: String,
    features: List<Pair<String, Boolean>>,
    textColor: Color,
    mutedColor: Color,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Shown only when there is a subscription and its plan_code is not blank; otherwise the
        // column starts with the limit text.
        subscription?.plan_code?.takeIf { it.isNotBlank() }?.let {
            Text(it, color = accentColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        }
        Text(limit, color = mutedColor, fontSize = 13.sp)
        features.forEach { (label, included) ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label, color = textColor, fontSize = 13.sp)
                // A pair such as ("Exports", true) shows a ✓ in the accent colour, while false
                // shows a dash in the muted colour.
                Text(if (included) "✓" else "—", color = if (included) accentColor else mutedColor, fontSize = 13.sp)
            }
        }
    }
}
