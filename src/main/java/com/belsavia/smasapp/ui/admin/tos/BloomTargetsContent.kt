package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors

/**
 * Content of the Bloom targets section: the allocated item total followed by
 * the target count of every Bloom level.
 */
@Composable
fun BloomTargetsContent(
    matrixGrandTotal: Int,
    bloomTargets: Map<String, Int>
) {
    // The allocated total sits above the per-level counts, 10dp apart.
    Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(
            "${matrixGrandTotal.formatItemCount()} allocated",
            style = MaterialTheme.typography.titleMedium, color = AdminColors.titleColor, fontWeight = FontWeight.Bold
        )
        // Every level from TosBloomLevels is listed in that order, and a level missing from
        // bloomTargets shows a target of 0 instead of being dropped.
        TosBloomLevels.map { it to (bloomTargets[it.key] ?: 0) }
            .also { targets ->
                BloomCountsList(targets)
            }
    }
}
