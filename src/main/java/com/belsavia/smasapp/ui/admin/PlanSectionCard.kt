/*
 * Builds the column content of a card for one admin section: a bold title, a subtitle taken from
 * the section, an accent-colored plan line and a Back button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.accentColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * The returned lambda has ColumnScope as its receiver, so it must run inside a column container.
 * It nests its own Column with 22 dp padding and 12 dp gaps, aligned to the start edge.
 */
internal fun PlanSectionCard(
    section: AdminSection,
    plan: String,
    onBack: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(22.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        val sectionLabel: String = section.title
        Text(
            text = sectionLabel,
            color = primaryTextColor(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            text = sectionSubtitle(section),
            color = secondaryTextColor(),
            style = MaterialTheme.typography.bodyMedium,
        )
        // The plan is uppercased and prefixed, so "basic" shows as "Plan: BASIC". uppercase() uses
        // the root locale, so the result does not depend on the device language.
        val text: String = "Plan: ".plus(plan.uppercase())
        Text(
            text = text,
            color = accentColor(),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelLarge,
        )
        // Back calls onBack directly and changes no state of its own.
        Button(onClick = onBack) {
            Text("Back")
        }
    }
}
