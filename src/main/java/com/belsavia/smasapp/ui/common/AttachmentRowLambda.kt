/*
 * Draws one attachment row: a coloured badge with the type's icon and label, a 10 dp spacer, and a
 * column with the name and a subtitle. Each layout node is emitted by hand on the composer in the
 * same order: open groups, create or reuse the node, set its measure policy, composition locals
 * and key hash, apply its modifier, then emit children. The row stays open while the badge box and
 * the text column are emitted inside it. Every start call is closed in reverse order at the end,
 * so added children must keep the starts and ends paired.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

/**
 * The type supplies the badge colour, label and description. A non-null onClick only adds the "Tap
 * to open" hint to the subtitle.
 */
class AttachmentRowLambda(
    private val type: ChatDocumentType,
    private val attachmentName: String?,
    private val colors: ColorScheme,
    private val onClick: (() -> Unit)?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Skips only when bit 0 (force) is clear and the composer allows skipping. For example,
        // flags 2 with skipping true keeps the previous output, while flags 3 gives 3 and always
        // re-emits.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The same 10 dp is used for the row's padding on all four sides and for the gap after
            // the badge.
            val spacing = 10.dp
            val rowModifier = Modifier.padding(horizontal = spacing, vertical = spacing)

            // Row: type badge, spacer, name and subtitle
            composer.startReplaceableGroup(693286680)
            // Children sit left to right, starting at the left edge and centred vertically, so a
            // two-line name stays level with the badge.
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val rowContent = modifierMaterializerOf(rowModifier)
            // On first composition a new layout node is created. On later passes the node already
            // at this position is reused and the setters below only update it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when the node is new or the hash differs from the
            // remembered one, which avoids reapplying it on every recomposition.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash)
                composer.apply(rowKeyHash, setKeyHash)
            }
            // The row's modifier is materialised onto the node before any child is emitted.
            rowContent(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // Coloured badge with the type icon and label
            val boxModifier = Modifier.size(40.dp, 48.dp).clip(RoundedCornerShape(6.dp))
                .background(Color(type.color), RectangleShape)
            composer.startReplaceableGroup(733328855)
            // The box centres its single child, and false leaves the box's minimum constraints off
            // that child.
            val boxPolicy = rememberBoxMeasurePolicy(Alignment.Center, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxContent = modifierMaterializerOf(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                composer.updateRememberedValue(boxKeyHash)
                composer.apply(boxKeyHash, setKeyHash)
            }
            boxContent(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            composer.startReplaceableGroup(-483455358)
            val top = Arrangement.Top
            // Badge column: icon above label, both centred horizontally. top is reused for the
            // text column further down.
            val badgePolicy = columnMeasurePolicy(top, Alignment.CenterHorizontally, composer)
            composer.startReplaceableGroup(-1323940314)
            val badgeKeyHash = composer.compoundKeyHash
            val badgeLocals = composer.currentCompositionLocalMap
            // The badge column carries no modifier of its own, so it wraps its content and the box
            // centres it.
            val badgeContent = modifierMaterializerOf(Modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(badgePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(badgeLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                composer.updateRememberedValue(badgeKeyHash)
                composer.apply(badgeKeyHash, setKeyHash)
            }
            badgeContent(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val icon = W4.T4_2.a()
            val badgeColor = j0.s_2.d
            // The icon is 18 dp, has a null content description, and is tinted with the same
            // colour as the label below it.
            Icon(icon, null, Modifier.size(18.dp), badgeColor, composer, 3504, 0)
            // The type label is drawn at 9 sp and limited to one line so it fits inside the 40 dp
            // badge.
            Text(
                type.label, null, badgeColor, 9.sp, null, K0.l_2.B, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                composer, 200064, 3072, 122834
            )
            // These ends close, in order, the badge column's content group, its node and its two
            // groups, then the box's content group, its node and its two groups. The row stays
            // open for the spacer and the text column.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Fixed horizontal gap between the badge and the text column.
            Spacer(Modifier.width(spacing), composer, 6)

            // Name and subtitle column filling the remaining width
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // Weight 1 makes the text column take whatever width the badge and spacer leave.
            // Because fill is false, the column may be narrower than that share.
            val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false)
            composer.startReplaceableGroup(-483455358)
            val textPolicy = columnMeasurePolicy(top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val textKeyHash = composer.compoundKeyHash
            val textLocals = composer.currentCompositionLocalMap
            val textContent = modifierMaterializerOf(element)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(textPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(textLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                composer.updateRememberedValue(textKeyHash)
                composer.apply(textKeyHash, setKeyHash)
            }
            textContent(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Null, empty or whitespace-only names all show "Attachment". For example, "  "
            // becomes "Attachment" and "notes.pdf" stays as it is.
            val name = attachmentName?.takeIf { !it.isBlank() } ?: "Attachment"
            // Reading LocalTypography here ties the text styles to the theme current at this point
            // of composition.
            val bodyMedium = composer.consume(LocalTypography).bodyMedium
            // The name uses onSurface and wraps to at most two lines.
            Text(
                name, null, colors.onSurface, 0L, null, K0.l_2.A, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                bodyMedium, composer, 196608, 3120, 55258
            )
            // With a click callback, a description "X" becomes "X • Tap to open". Without one, the
            // description is shown alone.
            val subtitle = if (onClick != null) type.description + " \u2022 Tap to open" else type.description
            val labelSmall = composer.consume(LocalTypography).labelSmall
            // The subtitle is onSurface at 60% alpha, limited to one line, in the labelSmall
            // style.
            Text(
                subtitle, null, colors.onSurface.copy(alpha = 0.6f), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                1, 0, null, labelSmall, composer, 0, 3072, 57338
            )
            // Closes the text column's content group, node and groups, then the row's content
            // group, node and groups, in reverse of their starts.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
