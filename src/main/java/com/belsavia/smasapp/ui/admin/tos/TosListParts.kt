/*
 * Provides the building blocks of the TOS list screen: a strip of three counts, a divider for the
 * filter row, and one card per TOS. Each card keeps its overflow menu's open state locally. Each
 * card passes taps and menu choices straight to its caller's callbacks and does no loading or
 * saving itself. Colours come from AdminColors and the admin theme helpers, so the parts follow
 * the admin panel's look.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.TosSummaryItem
import com.belsavia.smasapp.ui.admin.AdminColors
import com.belsavia.smasapp.ui.admin.adminPanelBorder
import com.belsavia.smasapp.ui.admin.adminThemeMuted

/** The TOS list's counts: all documents, drafts and completed ones. */
@Composable
fun TosOverviewStatStrip(total: Int, draft: Int, completed: Int) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The three tiles share the row width equally through weight(1f), whatever their numbers.
        listOf("Total" to total, "Draft" to draft, "Completed" to completed).forEach { (label, count) ->
            Surface(
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(12.dp),
                color = AdminColors.Card,
                border = BorderStroke(1.dp, AdminColors.Border),
            ) {
                Column(modifier = Modifier.padding(10.dp)) {
                    Text(count.toString(), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                    Text(label, style = MaterialTheme.typography.labelSmall, color = adminThemeMuted())
                }
            }
        }
    }
}

/** The thin line between the status and the type filters. */
@Composable
fun TosFilterDivider() {
    // A box 1 dp wide and 24 dp tall, filled with the panel border colour, drawn as a vertical
    // rule.
    Box(modifier = Modifier.width(1.dp).height(24.dp).background(adminPanelBorder()))
}

/**
 * One TOS of the list: title, subject and assessment type, status, items, hours and term. A tap
 * opens it; the overflow menu opens, edits or deletes it.
 */
@Composable
fun TosCard(
    tos: TosSummaryItem,
    onOpen: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    // The menu state is remembered per card without a key, so it belongs to this card's position
    // in the composition.
    var menuOpen by remember { mutableStateOf(false) }
    Surface(
        modifier = Modifier.fillMaxWidth().clickable(onClickLabel = "Open ${tos.title}", onClick = onOpen),
        shape = RoundedCornerShape(18.dp),
        color = AdminColors.Card,
        border = BorderStroke(1.dp, AdminColors.Border),
    ) {
        // Top and end padding are smaller than the others, so the overflow button can sit near the
        // corner while the text keeps a wider margin.
        Column(modifier = Modifier.padding(start = 14.dp, top = 4.dp, end = 4.dp, bottom = 12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(
                    text = listOf(tos.subject_code, tos.assessment_type.uppercase()).filter { it.isNotBlank() }.joinToString(" · "),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.labelMedium,
                    color = adminThemeMuted(),
                )
                StatusBadge(tos.status)
                Box {
                    IconButton(onClick = { menuOpen = true }) {
                        // Each description includes the card's title, so screen readers can tell
                        // the cards' menu buttons apart.
                        Icon(Icons.Filled.MoreVert, contentDescription = "More actions for ${tos.title}")
                    }
                    DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                        // Each item closes the menu before calling out, so the menu is not left
                        // open when the action navigates or opens a dialog.
                        DropdownMenuItem(text = { Text("Open") }, onClick = { menuOpen = false; onOpen() })
                        DropdownMenuItem(text = { Text("Edit") }, onClick = { menuOpen = false; onEdit() })
                        DropdownMenuItem(text = { Text("Delete") }, onClick = { menuOpen = false; onDelete() })
                    }
                }
            }
            Text(tos.title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text(
                text = listOfNotNull(
                    formatItemCount(tos.total_items),
                    formatHoursLabel(tos.total_hours),
                    tos.semester?.takeIf { it.isNotBlank() },
                    tos.school_year?.takeIf { it.isNotBlank() },
                ).joinToString(" · "),
                style = MaterialTheme.typography.bodySmall,
                color = adminThemeMuted(),
            )
        }
    }
}
