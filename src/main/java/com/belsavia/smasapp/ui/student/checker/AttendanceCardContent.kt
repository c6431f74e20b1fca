/*
 * Draws the body of one classmate's attendance card: a header with name, ID and current status,
 * then either a note for the viewer's own entry or a row of five status buttons. What the card
 * shows comes only from `current`, so it changes when the caller rereads the marks map and passes
 * a new value. The marks and dirty state are not read here; they are handed unchanged to the
 * UpdateMarkForEntry handler that each button gets as its click action.
 */
package com.belsavia.smasapp.ui.student.checker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.CheckerRosterEntry

/**
 * `current` is this entry's status key, or "" when it is unmarked. It is used only for display,
 * while `marks` and `dirty` are passed through to the click handlers.
 */
class AttendanceCardContent(
    private val entry: CheckerRosterEntry,
    private val current: String,
    private val marks: MutableState<Map<String, String>>,
    private val dirty: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        with(scope) {
            Column(
                modifier = Modifier.padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        // Falls back to the username when full_name is blank or whitespace-only.
                        // The name is cut to one ellipsized line so a long name cannot push the
                        // status label out of the row.
                        Text(
                            text = entry.full_name.ifBlank { entry.username },
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // Shows student_id, or the username with an @ prefix when the ID is blank;
                        // for example, username jdoe with no ID shows @jdoe.
                        Text(
                            text = entry.student_id.ifBlank { "@${entry.username}" },
                            fontSize = 12.sp,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                    // The viewer's own entry always reads "You". For other entries, any key
                    // missing from DEFAULT_KEY_STATUS_NAMES reads "Not set", which includes "" for
                    // unmarked.
                    Text(
                        text = if (entry.is_self) "You" else (DEFAULT_KEY_STATUS_NAMES[current] ?: "Not set"),
                        color = STATUS_COLORS[current] ?: MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // No buttons are drawn for the viewer's own entry, so it cannot be marked from
                // this card.
                if (entry.is_self) {
                    Text(
                        text = "Your own attendance is recorded by your instructor.",
                        fontSize = 12.sp,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                } else {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        // The trailing empty key never shows as selected, because `selected` also
                        // requires a non-empty key.
                        val keys = listOf("P", "A", "L", "E", "")
                        for (key in keys) {
                            val selected = current == key && key.isNotEmpty()
                            // A key with no entry in STATUS_COLORS, such as "", falls back to the
                            // onSurfaceVariant color.
                            val color = STATUS_COLORS[key] ?: MaterialTheme.colorScheme.onSurfaceVariant
                            OutlinedButton(
                                onClick = remember(entry, key) {
                                    UpdateMarkForEntry(
                                        entry = entry,
                                        status = key,
                                        marks = marks,
                                        dirty = dirty,
                                    )
                                },
                                modifier = Modifier.weight(1f),
                                shape = RoundedCornerShape(10.dp),
                                colors = ButtonDefaults.outlinedButtonColors(
                                    containerColor = if (selected) color else Color.Transparent,
                                    contentColor = if (selected) Color.White else color,
                                ),
                                border = BorderStroke(1.dp, color.copy(alpha = if (selected) 1f else 0.55f)),
                                contentPadding = PaddingValues(horizontal = 2.dp, vertical = 8.dp),
                                content = { ClearStatusButton(status = key)(this) },
                            )
                        }
                    }
                }
            }
        }
    }
}
