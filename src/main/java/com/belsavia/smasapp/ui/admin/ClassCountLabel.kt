/*
 * Shows how many classes are in the given state list as a bold, padded label in the admin text
 * color.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.StudentClassSummary

@Composable
internal fun ClassCountLabel(classes: State<List<StudentClassSummary>>) {
    // The list state is read during composition, so the label updates when the list changes; only
    // a size of exactly 1 is singular, e.g. 1 gives "1 Class" while 0 or 3 give "0 Classes" or "3
    // Classes".
    Text(
        text =
            "${classes.value.size} " +
                if (classes.value.size == 1
                ) "Class"
                else "Classes",
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
        color = adminTextColor(),
        style = MaterialTheme.typography.bodyLarge,
        fontWeight = FontWeight.Bold,
    )
}
