package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.dto.StudentClassSummary

/** Label of the toggle that shows all or fewer class group chats. */
@Composable
fun ShowAllGroupsToggleLabel(
    filteredClasses: List<StudentClassSummary>,
    showAllClassGroups: State<Boolean>
) {
    // The count comes from the filtered list, so it matches what is shown and not every class.
    Text(
        if (showAllClassGroups.value) "Show fewer"
        else "Show all ${filteredClasses.size} class group chats"
    )
}
