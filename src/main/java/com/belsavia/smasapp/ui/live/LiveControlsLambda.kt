/*
 * Draws the sync control card for a live class: a follow-teacher switch with a status line, a
 * Refresh action and, in manual mode, a Return to teacher action and Previous/Next paging. The
 * composable keeps no state of its own; followTeacher and state are values captured at
 * construction, and each user action leaves through a stored callback. A toggle therefore shows up
 * only after the caller passes a new followTeacher and builds a new instance. All colors come from
 * the LiveVisuals passed in.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.LiveClassState

/**
 * invoke reads only these constructor values, so showing new values needs a new instance.
 */
class LiveControlsLambda(
    private val visuals: LiveVisuals,
    private val followTeacher: Boolean,
    private val state: LiveClassState,
    private val onFollowTeacherChanged: (Boolean) -> Unit,
    private val onRefresh: () -> Unit,
    private val onReturnToTeacher: () -> Unit,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Outer card: the 1dp border in visuals.card with 20dp corners is applied before the 14dp
        // padding, so it sits outside the padding; 12dp separates the header row, action row and
        // optional paging row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, visuals.card, RoundedCornerShape(20.dp))
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column the width left after the Switch, so long status
                // text wraps instead of pushing the switch off the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        "Sync Controls",
                        color = visuals.text,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    // The line under the title names the active mode, chosen only from
                    // followTeacher.
                    Text(
                        if (followTeacher) "Your screen is following the instructor." else "Manual mode is active. You can inspect pages without losing your place.",
                        color = visuals.textMuted,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The switch shows followTeacher but does not change it; the new value goes to
                // onFollowTeacherChanged, and the switch moves only when a new followTeacher is
                // supplied.
                Switch(
                    checked = followTeacher,
                    onCheckedChange = onFollowTeacherChanged,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = visuals.accent,
                        uncheckedThumbColor = visuals.text,
                        uncheckedTrackColor = visuals.card,
                    ),
                )
            }
            // Each button takes weight(1f): alone, Refresh fills the row; with Return to teacher,
            // the two split it evenly around the 10dp gap.
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), modifier = Modifier.fillMaxWidth()) {
                TextButton(
                    onClick = onRefresh,
                    modifier = Modifier
                        .weight(1f)
                        .background(visuals.controlBackground, RoundedCornerShape(14.dp)),
                ) {
                    Text("Refresh", color = visuals.accent)
                }
                // Shown only in manual mode; while following the teacher, Refresh is the only
                // button in this row.
                if (!followTeacher) {
                    TextButton(
                        onClick = onReturnToTeacher,
                        modifier = Modifier
                            .weight(1f)
                            .background(visuals.controlBackground, RoundedCornerShape(14.dp)),
                    ) {
                        Text("Return to teacher", color = visuals.accent)
                    }
                }
            }
            // Page navigation is only offered in manual mode for paged content.
            if (!followTeacher && (state.mode == "PDF" || state.mode == "Whiteboard")) {
                // The mode check compares exact, case-sensitive strings, so any other value,
                // including a different capitalization, hides this row.
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp), modifier = Modifier.fillMaxWidth()) {
                    // No page number is kept here; each tap is passed to onPrevious or onNext as
                    // is.
                    TextButton(
                        onClick = onPrevious,
                        modifier = Modifier
                            .weight(1f)
                            .background(visuals.navigationBackground, RoundedCornerShape(14.dp)),
                    ) {
                        Text("Previous", color = visuals.textSoft)
                    }
                    TextButton(
                        onClick = onNext,
                        modifier = Modifier
                            .weight(1f)
                            .background(visuals.navigationBackground, RoundedCornerShape(14.dp)),
                    ) {
                        Text("Next", color = visuals.textSoft)
                    }
                }
            }
        }
    }
}
