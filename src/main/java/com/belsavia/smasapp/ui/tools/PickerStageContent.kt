/*
 * Lays out the picker screen from the space its BoxWithConstraints parent offers, handing the
 * caller's stage composable the size it may use. The layout depends only on orientation. A tall
 * area gets a column holding just the stage. A wide area gets a row that splits into the stage and
 * a side panel. The panel stacks the class name and close button, then either the picked student
 * with answer buttons or a waiting prompt, and then the round counters and a tap hint.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.PickerPick
import app.dto.PickerStudent

private class PickerStageContent(
    private val stage: @Composable (Dp, Dp) -> Unit,
    private val className: String,
    private val onClose: () -> Unit,
    private val student: PickerStudent?,
    private val current: PickerPick?,
    private val drawing: Boolean,
    private val showPhotos: Boolean,
    private val onMark: (PickerPick) -> Unit,
    private val round: Int,
    private val picked: Int,
    private val total: Int,
    private val style: ToolType,
    private val deckLeft: Int,
) : @Composable (BoxWithConstraintsScope) -> Unit by ({ constraintsScope ->
    val stageWidth = constraintsScope.maxWidth
    /**
     * The branch is chosen by comparing the maximum constraints. For example, 400×800 dp goes to
     * the column branch and 800×400 dp to the row branch. A square area also goes to the row
     * branch, because the test is strict.
     */
    val stageHeight = constraintsScope.maxHeight
    if (stageHeight > stageWidth) {
        androidx.compose.foundation.layout.Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.e,
            horizontalAlignment = Alignment.J,
        ) {
            // In portrait only the stage is drawn, at full width and 55% of the height, so 800 dp
            // tall yields 440 dp. The name, answer buttons and counters are not composed in this
            // branch.
            stage(stageWidth, stageHeight * 0.55f)
        }
    } else {
        Row(
            Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.G,
        ) {
            // The weights 1.35 to 1 split the width left after the 20 dp gap. For example, 820 dp
            // leaves 800, which gives the stage about 460 dp and the panel about 340 dp.
            BoxWithConstraints(
                Modifier.weight(1.35f).fillMaxHeight(),
                contentAlignment = Alignment.A,
            ) {
                // The stage receives this inner box's own maxWidth and maxHeight, that is its
                // weighted share, not the outer constraints.
                stage(maxWidth, maxHeight)
            }
            Column(
                Modifier.weight(1f).fillMaxHeight(),
                verticalArrangement = Arrangement.g,
                horizontalAlignment = Alignment.I,
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.a,
                    verticalAlignment = Alignment.G,
                ) {
                    // The weight lets the class name take the leftover row width so the close
                    // button keeps its place, and long names are cut to one line with an ellipsis.
                    Text(
                        className,
                        Modifier.weight(1f),
                        color = Color.d.copy(alpha = 0.6f),
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    IconButton(onClick = onClose) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.I,
                ) {
                    // A non-null student switches the panel from the waiting prompt to the
                    // spotlight, badge and name.
                    if (student != null) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.G,
                        ) {
                            StudentSpotlight(student, 64, showPhotos, true)
                            StudentBadge(student.badge, true)
                        }
                        // The name falls back to username when full_name is blank (empty or
                        // whitespace only) and is clamped to two lines.
                        Text(
                            student.full_name.ifBlank { student.username },
                            color = Color.d,
                            fontSize = 30.sp,
                            fontWeight = FontWeight.ExtraBold,
                            lineHeight = 34.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                        // Answer buttons also need a current pick, and onMark is handed that same
                        // pick.
                        if (current != null) {
                            AnswerButtons(current, true, onMark)
                        }
                    } else {
                        // With no student, drawing chooses between an in-progress prompt and an
                        // idle one.
                        Text(
                            if (drawing) "Picking…" else "Ready to pick!",
                            color = Color.d.copy(alpha = 0.75f),
                            fontSize = 26.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.I,
                ) {
                    // The deck counter is appended only for the Deck style. For example, round 2
                    // with 5 of 24 picked and 19 left reads "Round 2 · 5 of 24 picked · 19 left in
                    // the deck".
                    Text(
                        "Round $round · $picked of $total picked" +
                            if (style == ToolType.Deck) " · $deckLeft left in the deck" else "",
                        color = Color.d.copy(alpha = 0.6f),
                        fontSize = 13.sp,
                    )
                    // While drawing, the Text is still composed but holds an empty string instead
                    // of the hint.
                    Text(
                        if (drawing) "" else "Tap anywhere to pick",
                        color = Color.d.copy(alpha = 0.4f),
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
})
