/*
 * Draws a report header row: a round, tinted back button that calls onBack when tapped, followed
 * by a bold breadcrumb title stacked over a subtitle line. The button fill and the arrow tint both
 * come from AdminColors.accentColor, with the fill at 12% alpha so the arrow stays readable
 * against it.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors

@Composable
private fun BreadcrumbHeader(onBack: () -> Unit, breadcrumb: String, subtitle: String) {
    Row(
        modifier = Modifier.padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Passing onClick to Surface makes the whole 34 dp circle the tap target, not only the
        // icon.
        Surface(
            onClick = onBack,
            modifier = Modifier.size(34.dp),
            shape = CircleShape,
            color = AdminColors.accentColor().copy(alpha = 0.12f)
        ) {
            // The 7 dp padding before fillMaxSize leaves a 20 dp arrow centred in the 34 dp
            // circle.
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "Go back",
                tint = AdminColors.accentColor(),
                modifier = Modifier.padding(7.dp).fillMaxSize()
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.Start) {
            Text(breadcrumb, color = AdminColors.titleColor(), style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.Bold)
            ReportInfoText(subtitle)
        }
    }
}
