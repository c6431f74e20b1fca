/*
 * Builds column content that lists how many records of five kinds a deletion affects, reading each
 * count from its own integer state holder.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Returns a lambda rather than drawing directly, so a caller can pass it as the content of a
 * ColumnScope container. The counts are read while that lambda composes, so later changes to any
 * of the five states recompose the list.
 */
private fun DeleteCountsCard(
    deleteStudents: MutableIntState,
    deletePosts: MutableIntState,
    deleteTasks: MutableIntState,
    deleteMaterials: MutableIntState,
    deleteInvitations: MutableIntState
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            "Records affected",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall
        )
        // Concatenation turns each Int into decimal text, so a count of 12 shows as Students: 12.
        Text("Students: " + deleteStudents.intValue)
        Text("Posts: " + deletePosts.intValue)
        Text("Tasks: " + deleteTasks.intValue)
        Text("Materials: " + deleteMaterials.intValue)
        Text("Invitations: " + deleteInvitations.intValue)
    }
}
