/*
 * Draws the body of a schedule card as a column. The top is a title row with the subject at the
 * start and, at the end, an optional badge pill and an offline icon; below it come optional lines
 * for class name, section and room, time, and notes. It is called with the column scope, the
 * Composer and a change bitmask, and builds each layout node directly. For each node it opens a
 * group, creates or reuses the node, sets its measure policy, locals and key hash, runs the
 * materializer, emits the children and closes the groups. Group starts and ends must stay paired
 * in the order shown.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo
import kotlin.jvm.internal.Lambda

/**
 * accentColor is a packed color Long. It is passed to the badge content and, through
 * ColorUtils.withAlpha at 0.16, sets the pill's fill color.
 */
class ScheduleCardContent(
    private val classNameLabel: String?,
    private val sectionLabel: String?,
    private val info: ScheduleClassInfo,
    private val timeLabel: String,
    private val subjectLabel: String,
    private val badge: String?,
    private val accentColor: Long,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * o is the ColumnScope, o1 the Composer and o2 the change bitmask; an argument of the wrong
     * type throws ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?) {
        val scope = o as ColumnScope
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        // The card is skipped only when changed masked with 81 equals 16 and the composer reports
        // skipping; any other combination rebuilds the whole card.
        if ((changed and 81) != 16 || !composer.skipping) {
            // The outer column fills the width, has 10 dp padding and leaves 2 dp between lines.
            val modifier = Modifier.fillMaxWidth(1.0F).padding(10.dp)
            val arrangement = Arrangement.spacedBy(2.dp)
            val className = classNameLabel
            val section = sectionLabel
            val scheduleClassInfo = info
            val time = timeLabel
            val subject = subjectLabel
            val badgeText = badge
            val accent = accentColor
            // Opens the outer column group, which the endReplaceableGroup after the column's node
            // groups closes.
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = columnMeasurePolicy(arrangement, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = materializerOf(modifier)
            composer.startReusableNode()
            // A new layout node is created only while the composer is inserting; otherwise the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Composer_set(setMeasurePolicy, composer, columnPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Composer_set(setLocals, composer, localMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only for a new node or when the remembered hash has changed.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeNodeKt.updateCompositeKeyHash(
                    keyHash,
                    composer,
                    keyHash,
                    setKeyHash
                )
            }
            // Runs the column's modifier materializer before any child is emitted.
            ComposeNodeKt.invokeMaterializer(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            // The title row fills the width with SpaceBetween, so the subject sits at the start
            // and the badge group at the end.
            val titleRowModifier = Modifier.fillMaxWidth(1.0F)
            val titleRowArrangement = Arrangement.SpaceBetween
            val rowAlignment = Alignment.CenterVertically
            composer.startReplaceableGroup(693286680)
            val titleRowPolicy = rowMeasurePolicy(titleRowArrangement, rowAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val titleRowKeyHash = composer.compoundKeyHash
            val titleRowLocalMap = composer.currentCompositionLocalMap
            val titleRowMaterializer = materializerOf(titleRowModifier)
            composer.startReusableNode()
            // The title row reuses the column's node factory and setter handles, and only its
            // policy, locals and key hash differ.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Composer_set(setMeasurePolicy, composer, titleRowPolicy)
            Composer_set(setLocals, composer, titleRowLocalMap)
            if (composer.inserting || composer.rememberedValue() != titleRowKeyHash) {
                ComposeNodeKt.updateCompositeKeyHash(
                    titleRowKeyHash,
                    composer,
                    titleRowKeyHash,
                    setKeyHash
                )
            }
            ComposeNodeKt.invokeMaterializer(0, titleRowMaterializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val rowScope = RowScopeInstance
            val typographyLocal = LocalTypography
            // Typography is read from LocalTypography through the composer, and each text line
            // looks it up again just before it is drawn.
            val subjectStyle = (composer.consume(typographyLocal) as Typography).titleSmall
            val subjectWeight = FontWeight.Bold
            val subjectColor = AdminComposablesKt.primaryTextColor(composer)
            // A weight of 1 with fill set to true gives the subject all width left over after the
            // badge group, so a long subject cannot push the badge group out of the row.
            Text(
                subject,
                with(rowScope) { Modifier.weight(1.0F, true) },
                subjectColor,
                0L,
                null,
                subjectWeight,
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
                subjectStyle,
                composer,
                196608,
                0,
                65496
            )
            // RowPolicies.spacedRowPolicy receives 4, the row group key and the shared vertical
            // alignment, and returns the badge group's measure policy.
            val badgeRowPolicy = RowPolicies.spacedRowPolicy(4, composer, 693286680, rowAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val badgeRowKeyHash = composer.compoundKeyHash
            val badgeRowLocalMap = composer.currentCompositionLocalMap
            // The badge group has no modifier of its own, so it takes only the width its children
            // need.
            val badgeRowMaterializer = materializerOf(Modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Composer_set(setMeasurePolicy, composer, badgeRowPolicy)
            Composer_set(setLocals, composer, badgeRowLocalMap)
            if (composer.inserting || composer.rememberedValue() != badgeRowKeyHash) {
                ComposeNodeKt.updateCompositeKeyHash(
                    badgeRowKeyHash,
                    composer,
                    badgeRowKeyHash,
                    setKeyHash
                )
            }
            ComposeNodeKt.invokeMaterializer(0, badgeRowMaterializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            // The optional pill has its own replaceable group, so showing or hiding it does not
            // shift the slots of the offline icon after it.
            composer.startReplaceableGroup(-873148481)
            // Only a null badge hides the pill; an empty string still draws one.
            if (!(badgeText == null)) {
                // The pill has fully rounded 999 dp corners, and its content is
                // NotificationBadgeContent built from the badge text and the accent.
                Surface(
                    null,
                    RoundedCornerShape(999.dp),
                    ColorUtils.withAlpha(accent, 0.16f),
                    0L,
                    0f,
                    0f,
                    null,
                    composableLambda(
                        composer,
                        -201205401,
                        true,
                        NotificationBadgeContent(badgeText, accent)
                    ),
                    composer,
                    12582912,
                    121
                )
            }
            composer.endReplaceableGroup()
            // The offline icon is drawn on every card, with or without a badge, at 16 dp in the
            // secondary text color.
            val trailingIcon = OfflineIcon.get()
            val trailingTint = AdminComposablesKt.secondaryTextColor(composer)
            Icon(
                trailingIcon,
                null,
                Modifier.size(16.dp),
                trailingTint,
                composer,
                432,
                0
            )
            // These two calls close the badge group first and then the title row, innermost first.
            ComposeNodeKt.endNodeGroups(composer, false, true, false, false)
            ComposeNodeKt.endNodeGroups(composer, false, true, false, false)
            composer.startReplaceableGroup(-638442752)
            // Only a null class name hides this line; an empty one is still emitted.
            if (className != null) {
                val style = (composer.consume(typographyLocal) as Typography).bodySmall
                Text(
                    className,
                    null,
                    AdminComposablesKt.secondaryTextColor(composer),
                    0L,
                    null,
                    null,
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
                    style,
                    composer,
                    0,
                    0,
                    65530
                )
            }
            composer.endReplaceableGroup()
            // The room is trimmed, and a blank room is dropped, so it adds no separator.
            val room = scheduleClassInfo.getEntry().getRoom().trim()
            val roomBlank = room.isBlank()
            // Section and room are joined with " • ". Section "B" and room " 204 " give "B • 204",
            // and section "B" alone gives "B". An empty section is not filtered, so section ""
            // with room "204" gives " • 204". With no section and a blank room the result is
            // blank, and the line is hidden.
            val details = listOfNotNull(
                section,
                if (roomBlank) {
                    null
                } else {
                    room
                }
            ).joinToString(" • ")
            composer.startReplaceableGroup(-638430569)
            if (!details.isBlank()) {
                val style = (composer.consume(typographyLocal) as Typography).bodySmall
                Text(
                    details,
                    null,
                    AdminComposablesKt.secondaryTextColor(composer),
                    0L,
                    null,
                    null,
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
                    style,
                    composer,
                    0,
                    0,
                    65530
                )
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-638424999)
            // The time line uses the primary text color, unlike the other detail lines, and is
            // drawn only when the time is not blank.
            if (!time.isBlank()) {
                val style = (composer.consume(typographyLocal) as Typography).bodySmall
                Text(
                    time,
                    null,
                    AdminComposablesKt.primaryTextColor(composer),
                    0L,
                    null,
                    null,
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
                    style,
                    composer,
                    0,
                    0,
                    65530
                )
            }
            composer.endReplaceableGroup()
            // Notes are trimmed; null, empty or whitespace-only notes show no line.
            val rawNotes = scheduleClassInfo.getEntry().getNotes()
            val notes = if (rawNotes != null && !rawNotes.trim().isBlank()) {
                rawNotes.trim()
            } else {
                null
            }
            composer.startReplaceableGroup(-638417604)
            if (notes != null) {
                val style = (composer.consume(typographyLocal) as Typography).bodySmall
                Text(
                    notes,
                    null,
                    AdminComposablesKt.secondaryTextColor(composer),
                    0L,
                    null,
                    null,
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
                    style,
                    composer,
                    0,
                    0,
                    65530
                )
            }
            composer.endReplaceableGroup()
            // Closes the column's node groups, after which the final endReplaceableGroup closes
            // the group opened for the column.
            ComposeNodeKt.endNodeGroups(composer, false, false, true, false)
            composer.endReplaceableGroup()
        } else {
            // When skipping, this card's previous output stays unchanged.
            composer.skipToGroupEnd()
        }
    }
}
