/*
 * Draws the admin help editor as one vertically scrolling column with two sections, FAQ and
 * Guides, separated by a divider. Every value it shows or changes lives in state holders passed to
 * the constructor. The caller owns the saved lists, editor fields, open flags and edit indexes;
 * this class only reads and wires them. Both sections follow the same path: a header with the
 * saved count, an Add button, an animated editor panel, then one card per saved item or an empty
 * message. Both editors and every item card receive both saved lists and the same onSave callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminHelpFaqItem
import app.dto.AdminHelpGuideItem

/**
 * Implements a composable function type, so an instance can be passed wherever a no-argument
 * composable lambda is expected.
 */
internal class AdminFaqGuideContent(
    private val scrollState: ScrollState,
    private val currentFaqItems: SnapshotStateList<AdminHelpFaqItem>,
    private val showFaqCreator: MutableState<Boolean>,
    private val faqQuestion: MutableState<String>,
    private val faqAnswer: MutableState<String>,
    private val faqEditIndex: MutableIntState,
    private val onSave: (Any) -> Unit,
    private val currentGuideItems: SnapshotStateList<AdminHelpGuideItem>,
    private val showGuideCreator: MutableState<Boolean>,
    private val guideSteps: SnapshotStateList<String>,
    private val guideTitle: MutableState<String>,
    private val guideEditIndex: MutableIntState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The outer column scrolls with the caller's ScrollState, so the scroll position lasts as
        // long as the caller keeps that state.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(22.dp)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        "FAQ",
                        color = adminTextPrimary(),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // Reading the size during composition subscribes to the snapshot list, so the
                    // count follows additions and removals; three FAQ entries show "3 Saved".
                    val size: Int = currentFaqItems.size
                    val suffix = "$size Saved"
                    Text(
                        text = suffix,
                        color = adminAccentColor(),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                // Reading the flag here subscribes to it. While the editor is open the Add button
                // is disabled, so a new form cannot be started over one in progress.
                val enabled = !showFaqCreator.value
                Button(
                    onClick = remember {
                        ResetFaqFormAction(
                            faqQuestion = faqQuestion,
                            faqAnswer = faqAnswer,
                            faqEditIndex = faqEditIndex,
                            showFaqCreator = showFaqCreator
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enabled,
                    shape = RoundedCornerShape(12.dp)
                ) {
                    Text("Add FAQ")
                }
                // On open the panel fades in over 180 ms while expanding over 220 ms, both
                // starting together. On close it fades out over 140 ms while shrinking over 180
                // ms; the editor leaves composition once the exit animation ends.
                AnimatedVisibility(
                    visible = showFaqCreator.value,
                    enter = fadeIn(animationSpec = tween(180)) +
                        expandVertically(animationSpec = tween(220)),
                    exit = fadeOut(animationSpec = tween(140)) +
                        shrinkVertically(animationSpec = tween(180)),
                    content = FaqEditorVisibility(
                        faqEditIndex,
                        faqQuestion,
                        faqAnswer,
                        currentFaqItems,
                        onSave,
                        currentGuideItems,
                        showFaqCreator
                    )
                )
                // The Guides section tests isNotEmpty first instead, but both show the placeholder
                // text only when the list has no items.
                if (currentFaqItems.isEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "No FAQ added yet.",
                            color = adminTextMuted()
                        )
                    }
                } else {
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Each card receives its index in the current list together with the item
                        // and the FAQ editor state holders.
                        currentFaqItems.forEachIndexed { index, item ->
                            Card(
                                shape = RoundedCornerShape(16.dp),
                                colors = CardDefaults.cardColors(containerColor = adminCardBackground()),
                                border = BorderStroke(1.dp, adminBorderColor()),
                                content = FaqItemCard(
                                    currentFaqItems,
                                    index,
                                    onSave,
                                    currentGuideItems,
                                    item,
                                    faqQuestion,
                                    faqAnswer,
                                    faqEditIndex,
                                    showFaqCreator
                                )
                            )
                        }
                    }
                }
            }
            HorizontalDivider(color = adminBorderColor())
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        "Guides",
                        color = adminTextPrimary(),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall
                    )
                    val size: Int = currentGuideItems.size
                    val suffix = "$size Saved"
                    Text(
                        text = suffix,
                        color = adminAccentColor(),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                // Same rule as the FAQ button: disabled while the guide editor is open.
                val enabled1 = !showGuideCreator.value
                Button(
                    onClick = remember {
                        // Also remembered without keys, so it keeps the guide holders from first
                        // composition: the step list, title, edit index and open flag.
                        ResetGuideCreatorAction(
                            guideSteps = guideSteps,
                            guideTitle = guideTitle,
                            guideEditIndex = guideEditIndex,
                            showGuideCreator = showGuideCreator
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enabled1,
                    shape = RoundedCornerShape(12.dp)
                ) {
                    Text("Add Guide")
                }
                AnimatedVisibility(
                    visible = showGuideCreator.value,
                    enter = fadeIn(animationSpec = tween(180)) +
                        expandVertically(animationSpec = tween(220)),
                    exit = fadeOut(animationSpec = tween(140)) +
                        shrinkVertically(animationSpec = tween(180)),
                    content = GuideEditorVisibility(
                        guideSteps,
                        guideEditIndex,
                        guideTitle,
                        currentGuideItems,
                        onSave,
                        currentFaqItems,
                        showGuideCreator
                    )
                )
                if (currentGuideItems.isNotEmpty()) {
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        currentGuideItems.forEachIndexed { index, item ->
                            Card(
                                shape = RoundedCornerShape(16.dp),
                                colors = CardDefaults.cardColors(containerColor = adminCardBackground()),
                                border = BorderStroke(1.dp, adminBorderColor()),
                                content = GuideSectionCard(
                                    currentGuideItems,
                                    index,
                                    onSave,
                                    currentFaqItems,
                                    item,
                                    guideSteps,
                                    guideTitle,
                                    guideEditIndex,
                                    showGuideCreator
                                )
                            )
                        }
                    }
                } else {
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "No guides added yet.",
                            color = adminTextMuted()
                        )
                    }
                }
            }
        }
    }
}
