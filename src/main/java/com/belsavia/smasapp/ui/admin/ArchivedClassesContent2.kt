/*
 * Renders the admin list of archived classes as a scrollable column driven by loading, error and
 * list states that the caller owns. A spinner row, an error with a Retry button, and an empty-list
 * message each appear from those states. The classes are then grouped by school year and semester
 * and drawn as cards, with one header per group. Retry hands the same scope and states to
 * LoadArchivedAction. Each card's Restore button writes restoreClass and clears restoreError, and
 * whatever observes those states carries out the restore.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Button
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope

/**
 * Every field is shared state or a scope from the caller. While composing, this class only reads
 * the three list states; restoreClass and restoreError are written from the card click handlers.
 */
internal class ArchivedClassesContent2(
    private val archivedClassesLoading: MutableState<Boolean>,
    private val archivedClassesError: MutableState<String?>,
    private val scope: CoroutineScope,
    private val archivedClasses: MutableState<List<StudentClassSummary>>,
    private val restoreClass: MutableState<StudentClassSummary?>,
    private val restoreError: MutableState<String?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

                // heightIn caps the column at 520dp, and verticalScroll lets a longer list scroll
                // inside that cap.
                Column(
                    modifier = Modifier.fillMaxWidth().heightIn(max = 520.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    Text(
                        "Archived classes remain stored with their original " +
                            "Semester and School Year.",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    // Loading and error are checked separately, so the spinner and an error
                    // message can both show at once, and any cards already in the list still
                    // render during a reload.
                    if (archivedClassesLoading.value) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                            Text("Loading archived classes...")
                        }
                    }
                    archivedClassesError.value?.let { error ->
                        Text(
                            error,
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall
                        )
                        // The Retry action is built from the same scope and the three list states.
                        // It is not remembered, so a new instance is created on each
                        // recomposition.
                        OutlinedButton(
                            onClick = LoadArchivedAction(
                                scope,
                                archivedClassesLoading,
                                archivedClassesError,
                                archivedClasses
                            )
                        ) {
                            Text("Retry")
                        }
                    }
                    // The empty message needs all three conditions, so it never shows while a load
                    // is running or while an error is displayed.
                    if (!archivedClassesLoading.value &&
                        archivedClassesError.value == null &&
                        archivedClasses.value.isEmpty()
                    ) {
                        Text(
                            "No archived classes.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }

                    // buildMap keeps insertion order, so groups appear in the order their first
                    // class occurs in the list, and classes keep their list order within a group.
                    // A blank school_year or semester falls back to a placeholder label, so such
                    // classes are grouped under a readable header rather than an empty one.
                    val grouped = buildMap<Pair<String, String>, MutableList<StudentClassSummary>> {
                        archivedClasses.value.forEach { existing ->
                            val schoolYear = existing.school_year.ifBlank {
                                "Unspecified School Year"
                            }
                            val semester = existing.semester.ifBlank { "Unspecified Semester" }
                            // getOrPut creates a group's list for the first class with that key
                            // and appends to it after that. For example, two classes with a
                            // whitespace-only school_year and semester "First" both go into the
                            // list keyed ("Unspecified School Year", "First").
                            getOrPut(schoolYear to semester) {
                                mutableListOf()
                            }.add(existing)
                        }
                    }
                    grouped.forEach { group ->
                        HorizontalDivider()
                        // The header shows the semester before the school year, the reverse of the
                        // key order, so the key ("Unspecified School Year", "First") reads "First
                        // / Unspecified School Year".
                        Text(
                            "${group.key.second} / ${group.key.first}",
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleSmall
                        )
                        // Each card's content lambda comes from ArchivedClassCardContent and is
                        // built fresh for every class on each recomposition.
                        group.value.forEach { existing ->
                            Card(
                                modifier = Modifier.fillMaxWidth(),
                                colors = CardDefaults.cardColors(
                                    containerColor = MaterialTheme.colorScheme.surfaceVariant
                                ),
                                content = ArchivedClassCardContent(existing, restoreClass, restoreError)
                            )
                        }
                    }

                }

    }
}

/**
 * One archived class in the list: its name, section and subject, and a Restore button that makes it
 * the restore dialog's target.
 */
internal fun ArchivedClassCardContent(
    existing: StudentClassSummary,
    restoreClass: MutableState<StudentClassSummary?>,
    restoreError: MutableState<String?>,
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(existing.class_name, fontWeight = FontWeight.SemiBold)
        // A blank section or subject is dropped before joining with a bullet separator. Section
        // "B" with a blank subject shows just "B", and if both are blank the line is empty.
        Text(
            listOf(existing.section, existing.subject).filter { it.isNotBlank() }.joinToString(" \u2022 "),
            style = MaterialTheme.typography.bodySmall,
        )
        // Clearing restoreError here means a message left from an earlier restore attempt is not
        // shown for the newly chosen class.
        Button(onClick = {
            restoreClass.value = existing
            restoreError.value = null
        }) { Text("Restore") }
    }
}
