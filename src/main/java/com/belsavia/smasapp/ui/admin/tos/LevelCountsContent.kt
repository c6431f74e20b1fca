/*
 * Passes the level/count pairs and the modifier unchanged to BloomCountsList.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LevelCountsContent(counts: List<Pair<TosBloomLevelInfo, Int>>, modifier: Modifier) {
    BloomCountsList(counts, modifier)
}
