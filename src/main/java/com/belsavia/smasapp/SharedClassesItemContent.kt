/*
 * Lays out the expanded body of one lazy-list item about a classmate. It shows chips for the
 * member's badge and shared-class count, a "Classmates since" line, a gradient card for each class
 * shared with them, and a posts header with a spinner or an empty message. Posts and the loading
 * flag arrive as State objects. Reading their .value here makes the item recompose when the caller
 * updates them. Only the post count is shown, never the posts themselves. The LazyItemScope
 * parameter fits the item slot but is not read.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AssessmentComponents
import app.dto.ClassSummary
import app.dto.StudentClassMember
import app.dto.StudentClassPost

class SharedClassesItemContent(
    private val since: String?,
    private val sharedClasses: List<ClassSummary>,
    private val visuals: AppPalette,
    private val member: StudentClassMember,
    private val isLoadingPosts: State<Boolean>,
    private val posts: State<List<StudentClassPost>>
) : @Composable (LazyItemScope) -> Unit {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column(modifier = Modifier.fillMaxWidth().padding(start = 14.dp, top = 12.dp, end = 14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Roster chips
                val chipLabels = listOfNotNull(
                    member.badge.trim().takeIf { it.isNotBlank() },
                    when {
                        // listOfNotNull drops this null as well as a blank badge, so chipLabels
                        // holds zero, one or two entries. For example, a blank badge with 3 shared
                        // classes yields only "3 classes together".
                        sharedClasses.isEmpty() -> null
                        sharedClasses.size == 1 -> "1 class together"
                        else -> "${sharedClasses.size} classes together"
                    }
                )
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    chipLabels.forEach { chip ->
                        Surface(shape = RoundedCornerShape(999.dp), color = visuals.chipContainer, border = BorderStroke(1.dp, visuals.chipBorder)) {
                            Text(chip, modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp), color = visuals.accent, style = MaterialTheme.typography.labelSmall)
                        }
                    }
                }
                // Classmates since
                if (since != null) {
                    // Only the first ten characters, the yyyy-MM-dd part of a longer timestamp,
                    // are parsed and then reformatted as short month, day and year in the US
                    // locale. If parsing throws or returns null, the raw since string is shown
                    // instead.
                    val sinceDate = runCatching {
                        java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                            .parse(since.take(10))
                            ?.let { java.text.SimpleDateFormat("MMM d, yyyy", java.util.Locale.US).format(it) }
                    }.getOrNull() ?: since
                    Text("Classmates since $sinceDate", color = visuals.textSecondary, style = MaterialTheme.typography.bodySmall)
                }
                // Classes together
                if (sharedClasses.isNotEmpty()) {
                    Text("Classes together", color = visuals.textPrimary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                    // floorMod keeps the palette index in 0 until size even when hashCode is
                    // negative. For example, a hash of -7 at index 0 with 5 palettes gives 3,
                    // where % would give -2. Adding the index shifts neighbouring classes onto
                    // different palettes. cardPalettes() must not be empty, since floorMod by zero
                    // throws.
                    sharedClasses.forEachIndexed { index, classSummary ->
                        val palette = AssessmentComponents.cardPalettes()[Math.floorMod(classSummary.id.hashCode() + index, AssessmentComponents.cardPalettes().size)]
                        Column(
                            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(Brush.linearGradient(listOf(palette.startColor, palette.endColor))).padding(horizontal = 12.dp, vertical = 9.dp),
                            verticalArrangement = Arrangement.spacedBy(2.dp)
                        ) {
                            Row {
                                // The title falls back to the name and then to "Class" when both
                                // are blank. The fixed dark colors here and below stay the same
                                // over every gradient, unlike the app palette.
                                Text(classSummary.title.takeIf { it.isNotBlank() } ?: classSummary.name.takeIf { it.isNotBlank() } ?: "Class", modifier = Modifier.weight(1f), color = Color(0xFF1E2A3B), fontWeight = FontWeight.SemiBold, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodyMedium)
                                // Uses the subtitle, or the name when the subtitle is blank.
                                // Unlike the title, this may still render blank.
                                Text(classSummary.subtitle.takeIf { it.isNotBlank() } ?: classSummary.name, color = Color(0xFF3F4A5C), style = MaterialTheme.typography.labelMedium)
                            }
                            // Joins "Section X" and the term with a middle dot. Section "B" with a
                            // blank term gives "Section B", and both blank give an empty string
                            // that is still emitted as a Text.
                            val sectionTerm = listOfNotNull(
                                classSummary.section.trim().takeIf { it.isNotBlank() }?.let { "Section $it" },
                                classSummary.term.trim().takeIf { it.isNotBlank() }
                            ).joinToString(" · ")
                            Text(sectionTerm, color = Color(0xFF3F4A5C), style = MaterialTheme.typography.labelSmall)
                        }
                    }
                }
                // Posts
                Text(if (isLoadingPosts.value) "Posts" else "Posts · ${posts.value.size}", modifier = Modifier.padding(top = 4.dp), color = visuals.textPrimary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                // While loading, the header above drops the count so it shows no stale number.
                // Once loaded, four posts read "Posts · 4".
                if (isLoadingPosts.value) {
                    CircularProgressIndicator(modifier = Modifier.size(22.dp), color = visuals.accent, strokeWidth = 2.5.dp)
                } else if (posts.value.isEmpty()) {
                    // The empty message appears only after loading ends. When posts exist, nothing
                    // further is drawn here beyond the count in the header.
                    Text("No posts in your shared classes yet.", color = visuals.textSecondary, style = MaterialTheme.typography.bodySmall)
                }
        }
    }
}
