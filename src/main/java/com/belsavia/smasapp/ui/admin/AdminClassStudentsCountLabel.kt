/*
 * Shows the size of the student list as a bold, primary-coloured label, so a list of three
 * students reads "3 Enrolled".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.EducatorClassStudent

private class AdminClassStudentsCountLabel(
    private val students: List<EducatorClassStudent>,
) {
    @Composable
    operator fun invoke() {
        // Counts whatever list the label was built with; any filtering has to happen before
        // construction.
        Text(
            text = "${students.size} Enrolled",
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelMedium,
            fontWeight = FontWeight.Bold,
        )
    }
}
