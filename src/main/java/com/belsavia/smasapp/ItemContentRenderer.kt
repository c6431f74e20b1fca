/*
 * Composable pass-through that hands the item, palette and open callback to AggregatedMaterialCard
 * unchanged.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

@Composable
private fun ItemContentRenderer(item: StudentAggregatedMaterial, visuals: AppPalette, onOpen: () -> Unit) {
    AggregatedMaterialCard(item, visuals, onOpen)
}
