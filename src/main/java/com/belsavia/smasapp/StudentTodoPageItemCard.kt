/*
 * Draws one open task or assessment from the student's to-do list as a tappable card. It also
 * supplies the key lambda that identifies each row in a list, built from the item's kind, class
 * and id.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The to-do row key: one row per kind, class and id, as the to-do loader de-duplicates them. */
internal object StudentTodoItemKeyLambda : (StudentDashboardTodoItem) -> Any {
    /**
     * The kind, class and id are joined with colons, so two items that share an id but differ in
     * class or kind still get different keys.
     */
    override fun invoke(item: StudentDashboardTodoItem): Any = "${item.kind}:${item.classId}:${item.id}"
}

/** One open task or assessment on the to-do page: its title, kind, class and due line. */
@Composable
internal fun StudentTodoPageItemCard(item: StudentDashboardTodoItem, visuals: DashboardVisualSpec, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = visuals.panelSurface),
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(item.title, color = visuals.primaryText, fontWeight = FontWeight.SemiBold)
            // Blank parts are dropped, so no stray separators appear. A blank class name falls
            // back to the subject.
            Text(
                listOf(item.kind.name, item.className.ifBlank { item.subject }, item.meta).filter { it.isNotBlank() }.joinToString(" · "),
                color = visuals.secondaryText,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
