/*
 * Renders the admin class-schedule editor as a composable function object: the constructor
 * captures the screen's state holders and flags, and invoke either skips the group or runs
 * Content. Content builds a scrollable column with a header row, an Add Schedule button, an
 * animated entry form and the list of saved schedule items. The form, the header actions and the
 * item cards all read and write the same MutableState fields (class, room, meeting type, days,
 * start and end time, editIndex, showScheduleCreator). Opening, editing and resetting therefore
 * work through shared state rather than return values, and editIndex of -1 means no item is being
 * edited.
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The MutableState parameters are references, so writes through .value reach the caller's state;
 * the plain Boolean parameters are fixed for the life of an instance, so a new value needs a new
 * instance.
 */
class ClassScheduleEditorContent(
    private val scrollState: ScrollState,
    private val currentItems: SnapshotStateList<AdminClassScheduleItem>,
    private val showSchedulePrerequisiteDialog: androidx.compose.runtime.MutableState<Boolean>,
    private val editIndex: androidx.compose.runtime.MutableIntState,
    private val selectedClassId: androidx.compose.runtime.MutableState<String>,
    private val room: androidx.compose.runtime.MutableState<String>,
    private val meetingType: androidx.compose.runtime.MutableState<String>,
    private val selectedDays: androidx.compose.runtime.MutableState<Set<String>>,
    private val timeStart: androidx.compose.runtime.MutableState<String>,
    private val timeEnd: androidx.compose.runtime.MutableState<String>,
    private val showScheduleCreator: androidx.compose.runtime.MutableState<Boolean>,
    private val isCompactPhoneLayout: Boolean,
    private val hasValidRange: Boolean,
    private val canAddOrUpdate: Boolean,
    private val isSaving: Boolean,
    private val onSave: (AdminClassScheduleItem) -> Unit,
    private val classes: androidx.compose.runtime.MutableState<List<ClassInfo>>,
    private val isLoadingClasses: androidx.compose.runtime.MutableState<Boolean>,
    private val classLoadError: androidx.compose.runtime.MutableState<String?>,
    private val showStartTimePicker: androidx.compose.runtime.MutableState<Boolean>,
    private val showEndTimePicker: androidx.compose.runtime.MutableState<Boolean>,
    private val scope: kotlinx.coroutines.CoroutineScope
) : kotlin.jvm.internal.Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {

    // Built once per instance; invoke casts it so it can be called with the composer it receives.
    private val content: @Composable () -> Unit = { Content() }

    @Composable
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // When the changed bits report no change and the composer allows skipping, the whole group
        // is skipped; otherwise the body runs with changed set to 0.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A composable lambda is a (Composer, Int) -> Unit at runtime
            @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        }
    }

    @Composable
    private fun Content() {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the scrolling column the outer column's remaining height, which
            // gives verticalScroll a bounded viewport; the same scrollState is also handed to
            // every item card.
            Column(
                modifier = Modifier.weight(1f).verticalScroll(scrollState),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // remember without keys keeps one click lambda across recompositions; the
                        // click only raises the prerequisite dialog flag, and the dialog itself is
                        // not drawn here.
                        TextButton(
                            onClick = remember {
                                {
                                    showSchedulePrerequisiteDialog.value = true
                                }
                            },
                            modifier = Modifier.weight(1f)
                        ) {
                            Text(text = "Requirements")
                        }
                        // Counts the entries in currentItems, the saved list, not what is typed in
                        // the form.
                        Text(
                            text = "${currentItems.size} Saved",
                            color = AdminColors.savedCountColor(),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelMedium
                        )
                        // Cancel Edit exists only while editIndex points at an item;
                        // ScheduleFormResetAction receives every form field plus editIndex and the
                        // creator flag.
                        if (editIndex.intValue != -1) {
                            TextButton(onClick = remember {
                                ScheduleFormResetAction(selectedClassId, room, meetingType, selectedDays, timeStart, timeEnd, editIndex, showScheduleCreator)
                            }) {
                                Text(text = "Cancel Edit")
                            }
                        }
                    }
                }
                // Disabled while showScheduleCreator is true, so the creator cannot be opened
                // twice; opening goes through ScheduleCreatorOpenAction with the same fields the
                // reset action gets.
                Button(
                    onClick = remember {
                        ScheduleCreatorOpenAction(selectedClassId, room, meetingType, selectedDays, timeStart, timeEnd, editIndex, showScheduleCreator)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !showScheduleCreator.value,
                    shape = RoundedCornerShape(12.dp)
                ) {
                    Text(text = "Add Schedule")
                }
                // Shown while creating or while editing, so an edit started from a card shows the
                // form even when showScheduleCreator is false; entry fades in over 180 ms and
                // expands over 220 ms, and exit is shorter at 140 and 180 ms.
                AnimatedVisibility(
                    visible = showScheduleCreator.value || editIndex.intValue != -1,
                    enter = fadeIn(tween(180)) + expandVertically(tween(220)),
                    exit = fadeOut(tween(140)) + shrinkVertically(tween(180))
                ) {
                    // Receives the shared holders so the form writes straight into them, and
                    // passes finished items to onSave.
                    AnimatedScheduleFormContent(isCompactPhoneLayout, hasValidRange, canAddOrUpdate, isSaving, currentItems, onSave, editIndex, classes, selectedClassId, isLoadingClasses, classLoadError, meetingType, room, selectedDays, showStartTimePicker, timeStart, showEndTimePicker, timeEnd, showScheduleCreator)
                }
                if (currentItems.isNotEmpty()) {
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        currentItems.forEachIndexed { index, item ->
                            val subject = AdminColors.scheduleItemTitle(item = item)
                            // Looks the item's class_id up in the loaded classes; if there is no
                            // match, for example while classes are still loading, the name falls
                            // back to the item's own class_name.
                            val matchingClass = classes.value.firstOrNull { it.id == item.class_id }
                            val className = (matchingClass?.name
                                ?: item.class_name)?.trim()?.takeIf { it.isNotEmpty() }
                            val sectionLabel = matchingClass?.section?.trim()?.takeIf { it.isNotEmpty() }
                            // For a name " Math 101 " and section "A" this yields "Math 101 · A";
                            // a blank section gives "Math 101", and if both are missing or blank
                            // the label is an empty string.
                            val displayLabel = listOfNotNull(className, sectionLabel).joinToString(" · ")
                            Card(
                                shape = RoundedCornerShape(16.dp),
                                colors = CardDefaults.cardColors(containerColor = AdminColors.cardContainerColor()),
                                border = BorderStroke(1.dp, AdminColors.cardBorderColor())
                            ) {
                                // Each card gets its index into currentItems together with the
                                // shared form state, scope and scrollState, which lets it act on
                                // that item through the shared state.
                                ScheduleItemCard2(currentItems, index, onSave, subject, displayLabel, scope, selectedClassId, room, meetingType, selectedDays, timeStart, timeEnd, editIndex, showScheduleCreator, scrollState)
                            }
                        }
                    }
                } else {
                    // Placeholder shown only when currentItems is empty.
                    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp), contentAlignment = Alignment.Center) {
                        Text(text = "No class schedules added to the list yet.", color = AdminColors.secondaryTextColor())
                    }
                }
            }
        }
    }
}
