/*
 * Shows a red-toned panel headed Cannot export yet, listing the problems held in the shared state
 * and summarizing any beyond the twelfth.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun ProblemsListContent(
    problems: MutableState<List<String>>,
) {
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("Cannot export yet", color = Color(0xFFB3261E), fontWeight = FontWeight.Bold)
        // Only the first 12 problems are listed; the rest are summarized
        problems.value.take(12).forEach { problem ->
            Text(problem, color = Color(0xFF8C1D18), fontSize = 13.sp)
        }
        // With 15 problems, 12 are listed and this line reads "…and 3 more."; with 12 or fewer it
        // is skipped, and an empty list leaves only the heading.
        if (problems.value.size > 12) {
            Text("…and ${problems.value.size - 12} more.", color = Color(0xFF8C1D18), fontSize = 13.sp)
        }
    }
}
