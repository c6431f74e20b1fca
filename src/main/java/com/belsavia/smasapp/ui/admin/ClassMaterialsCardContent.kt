/*
 * Renders the body of a class materials card: a title row with a total-count chip, two stat tiles
 * counting published and draft items, and a full-width button that opens the editor. The materials
 * list is read through a State, so the counts recompute on recomposition whenever the list
 * changes. Its only side effect is the button writing editorSeed and showEditor.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminClassMaterialItem

/**
 * The ColumnScope receiver means this can only be called inside a Column; the opt-in is needed for
 * FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ColumnScope.ClassMaterialsCard(
    materials: State<List<AdminClassMaterialItem>>,
    editorSeed: MutableState<AdminClassMaterialItem?>,
    showEditor: MutableState<Boolean>
) {
    val allMaterials = materials.value
    // Status matching ignores case, and statuses other than these two count toward the total but
    // neither tile. For example, items Published, published, Draft, Archived and Archived give "5
    // total", 2 published and 1 draft.
    val published = allMaterials.count { it.status.equals("Published", ignoreCase = true) }
    val drafts = allMaterials.count { it.status.equals("Draft", ignoreCase = true) }
    // remember keeps one lambda across recompositions; it captures the MutableState holders, not
    // their values. Nulling the seed before showing the editor means no earlier item carries over
    // into it.
    val openEditor = remember { { editorSeed.value = null; showEditor.value = true } }

    Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(
                    "Class Materials",
                    color = adminTitleColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    "Post handouts, references, and files students can view or download.",
                    color = adminSubtitleColor(),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The chip appears disabled when the list is empty, reading "0 total".
            AdminChip("${allMaterials.size} total", enabled = allMaterials.isNotEmpty())
        }
        FlowRow(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Equal weights make the two tiles share a line's width evenly; FlowRow wraps one to a
            // new line when they don't fit.
            SummaryStatTile(Modifier.weight(1f), "Published", published.toString(), "Visible.", Color(0xFF73D6AA))
            SummaryStatTile(Modifier.weight(1f), "Draft", drafts.toString(), "Hidden.", Color(0xFFFFC965))
        }
        Button(
            onClick = openEditor,
            enabled = true,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            contentPadding = PaddingValues(vertical = 12.dp)
        ) { Text("Add material") }
    }
}
