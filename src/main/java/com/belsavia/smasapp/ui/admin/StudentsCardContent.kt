/*
 * Builds the body of a students card with a header and count badge, a row of status counts, and a
 * search field. Every count comes from the size of the students list and from activeCount. The
 * search text is fully controlled by the caller through searchQuery and onSearchChange. The
 * returned lambda is a ColumnScope extension, so it must be invoked inside a column scope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.ListOption

fun StudentsCardContent(
    searchQuery: String,
    onSearchChange: (String) -> Unit,
    students: List<ListOption>,
    activeCount: Int
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // SpaceBetween pushes the title block to the left edge and the count badge to the right.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Column(verticalArrangement = Arrangement.spacedBy(1.dp)) {
                Text(text = "Students", color = AdminColors.titleColor(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                Text(text = "Students enrolled in this class", color = AdminColors.subtitleColor(), style = MaterialTheme.typography.bodySmall)
            }
            Surface(shape = CircleShape, color = MaterialTheme.colorScheme.primary.copy(alpha = 0.11f), border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.24f))) {
                // The badge shows students.size, the same number as the Enrolled stat below.
                Text(text = students.size.toString(), modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp))
            }
        }
        // horizontalScroll lets the stat chips scroll sideways when they are wider than the card,
        // instead of being squeezed.
        Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            AdminColors.statRow("Enrolled", students.size.toString())
            AdminColors.statRow("Active", activeCount.toString())
            // Everyone who is enrolled but not active
            if (students.size - activeCount > 0) {
                // Shown only for a positive difference. For example, 30 students with 26 active
                // gives 4, while 26 of 26, or an activeCount above the list size, hides the chip.
                AdminColors.statRow("Other Status", (students.size - activeCount).toString())
            }
        }
        // Controlled field: it shows searchQuery and hands every edit to onSearchChange, so typing
        // has no visible effect unless the caller feeds the new text back.
        TextField(
            value = searchQuery,
            onValueChange = onSearchChange,
            modifier = Modifier.fillMaxWidth().height(50.dp),
            textStyle = MaterialTheme.typography.bodyMedium,
            placeholder = { Text(text = "Search") },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            trailingIcon = {
                if (searchQuery.isNotEmpty()) {
                    // Clearing goes through onSearchChange with an empty string, and the button
                    // appears only while the query is non-empty.
                    IconButton(onClick = { onSearchChange("") }) {
                        Icon(Icons.Default.Clear, contentDescription = null)
                    }
                }
            },
            singleLine = true,
            shape = RoundedCornerShape(11.dp),
            colors = AdminColors.textFieldColors()
        )
    }
}
