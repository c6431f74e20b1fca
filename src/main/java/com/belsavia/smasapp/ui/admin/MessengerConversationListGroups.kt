/*
 * Lazy-list row for the class groups header, drawn through MessengerRecipientRow with a dropdown
 * icon and the number of groups. Clicking the row flips the shared expanded flag, and the row also
 * reads that flag to show whether it is expanded.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.data.model.StudentClassSummary

private class MessengerConversationListGroups(
    private val classGroups: List<StudentClassSummary>,
    private val classGroupsExpanded: MutableState<Boolean>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        MessengerRecipientRow(
            icon = Icons.Default.ArrowDropDown,
            title = "Class Groups",
            subtitle = "${classGroups.size} class${if (classGroups.size == 1) "" else "es"}",
            isBold = false,
            showDropdownIcon = true,
            isExpanded = classGroupsExpanded.value,
            onClick = { classGroupsExpanded.value = !classGroupsExpanded.value }
        )
    }
}
