/*
 * Produces a composable that shows a small lock or open-lock icon followed by a bold "Locked" or
 * "Unlocked" label, both in the lock status color. The row is built directly against the Composer:
 * it opens groups, creates a layout node on first composition or reuses the existing one, then
 * installs the row measure policy, composition locals and key hash. After that it runs the
 * modifier materializer, emits the two children and closes the groups. Group opens and closes must
 * stay paired in this order, or the composer's slot bookkeeping falls out of step.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

/**
 * locked selects both the icon and the text; size, color and weight are the same in both states.
 */
fun LockStatusContent(
    locked: Boolean,
): @Composable () -> Unit = {
    val composer = o as Composer
    val modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
    val alignment = Alignment.CenterVertically
    val arrangement = Arrangement.spacedBy(3.dp)
    val z: Boolean = locked
    composer.startReplaceableGroup(693286680)
    val measurePolicy = rowMeasurePolicy(
        arrangement,
        alignment,
        composer,
    )
    composer.startReplaceableGroup(-1323940314)
    val keyHash = composer.compoundKeyHash
    val localMap = composer.currentCompositionLocalMap
    val factory = ComposeUiNode.Constructor
    val materializer = materializerOf(modifier)
    composer.startReusableNode()
    if (composer.inserting) {
        // A new layout node is created only while the composer is inserting; later passes reuse
        // the node that is already in place.
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    Composer_set(
        ComposeUiNode.SetMeasurePolicy,
        composer,
        measurePolicy,
    )
    Composer_set(
        ComposeUiNode.SetResolvedCompositionLocals,
        composer,
        localMap,
    )
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        // The key hash is written only for a new node or when the remembered hash differs, so an
        // unchanged recomposition skips this write.
        ComposeNodeKt.updateCompositeKeyHash(
            keyHash,
            composer,
            keyHash,
            setKeyHash,
        )
    }
    ComposeNodeKt.invokeMaterializer(
        0,
        materializer,
        SkippableUpdater<ComposeUiNode>(composer),
        composer,
        2058660585,
    )
    Icon(
        if (z) {
            // true shows LockIcon and false shows LockOpenIcon. The icon has no content
            // description because the text beside it already states the lock status.
            LockIcon.get()
        } else {
            LockOpenIcon.get()
        },
        null,
        Modifier.size(13.dp),
        AdminComposablesKt.lockStatusColor(),
        composer,
        3504,
        0
    )
    val str: String = if (z) "Locked" else "Unlocked"
    val fontSize = 11.sp
    val fontWeight = FontWeight.Bold
    val color = AdminComposablesKt.lockStatusColor()
    Text(
        str,
        null,
        color,
        fontSize,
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
        null,
        composer,
        200064,
        0,
        131026
    )
    ComposeNodeKt.endNodeGroups(composer, false, true, false, false)
}
