package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Composable row of an icon followed by a label, both tinted with the same colour; landscape
 * shrinks the icon and text.
 */
fun IconLabelContent(
    rowPadding: Float,
    isLandscape: Boolean,
    icon: ImageVector,
    label: String,
    tint: Long,
    selected: Boolean,
): @Composable () -> Unit = {
    val composer = o as Composer
    // rowPadding sets only the vertical padding; the horizontal 14dp stays fixed.
    val modifier = Modifier.padding(horizontal = 14.dp, vertical = rowPadding.dp)
    val arrangement = Arrangement.spacedBy(12.dp)
    val alignment = Alignment.CenterVertically
    val z = isLandscape
    val iconVector = icon
    val text = label
    val color = tint
    val isSelected = selected
    // Inline expansion of a Row: the group start, node creation and endNodeGroups below
    // must stay balanced, or the slot table is corrupted.
    composer.startReplaceableGroup(693286680)
    val measurePolicy = rowMeasurePolicy(arrangement, alignment, composer)
    composer.startReplaceableGroup(-1323940314)
    val keyHash = composer.compoundKeyHash
    val localMap = composer.currentCompositionLocalMap
    val factory = ComposeUiNode.Constructor
    val materializer = materializerOf(modifier)
    composer.startReusableNode()
    // A new layout node is created only on first insertion; later passes reuse the
    // existing node.
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    Composer_set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
    Composer_set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    // The key hash is written again only when inserting or when it differs from the
    // remembered one, to avoid redundant node updates.
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        ComposeNodeKt.updateCompositeKeyHash(
            keyHash,
            composer,
            keyHash,
            setKeyHash
        )
    }
    ComposeNodeKt.invokeMaterializer(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
    // The label doubles as the icon content description for accessibility.
    Icon(
        iconVector,
        text,
        Modifier.size(if (z) 20.dp else 22.dp),
        color,
        composer,
        0,
        0
    )
    // Selection changes only the weight: SemiBold when selected, Medium otherwise.
    val fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Medium
    val textStyle: TextStyle
    // Each branch opens its own replaceable group so switching orientation swaps groups
    // cleanly instead of mismatching slots.
    if (z) {
        composer.startReplaceableGroup(-937604509)
        textStyle = (composer.consume(LocalTypography) as Typography).bodySmall
    } else {
        composer.startReplaceableGroup(-937603229)
        textStyle = (composer.consume(LocalTypography) as Typography).bodyLarge
    }
    composer.endReplaceableGroup()
    Text(
        text,
        null,
        color,
        0L,
        null,
        fontWeight,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        textStyle,
        composer,
        0,
        0,
        65498
    )
    ComposeNodeKt.endNodeGroups(composer, false, true, false, false)
}
