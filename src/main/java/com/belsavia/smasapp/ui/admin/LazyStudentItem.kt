/*
 * Builds the per-index content of a lazy student list. Each row looks up the student at its index
 * and treats it as selected when its username is in selectedUsernames. Selection changes the row's
 * tint and border. In selection mode the row adds a checkbox, and it always shows an
 * AdminStudentRow. The checkbox toggle and the add action receive the same selectedUsernames list,
 * and the select action receives selectedStudentForActions.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.dto.Student

/**
 * Membership is checked with a linear scan of selectedUsernames for each item.
 * isCompactPhoneLayout switches the padding from 12 by 9 dp to 10 by 10 dp and the spacing from 10
 * dp to 8 dp.
 */
fun LazyStudentItem(
    items: List<Student>,
    selectedUsernames: MutableList<String>,
    isCompactPhoneLayout: Boolean,
    isSelectionMode: Boolean,
    selectedStudentForActions: MutableState<Student?>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    // Throws if index is outside items, so the this count given to the list must match
    // items.size.
    val student = items[index]
    val selected = student.username in selectedUsernames
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(
                if (selected) {
                    // clip(18 dp) comes before background, so this tint stays inside the rounded
                    // shape; padding comes after border, so the content sits inside the border.
                    MaterialTheme.colorScheme.primary.copy(
                        alpha = 0.08f
                    )
                } else {
                    defaultCardColor()
                }
            )
            .border(
                width = if (selected) 1.5.dp else 1.dp,
                color = if (selected) {
                    // A selected row gets a 1.5 dp border at 45% primary over an 8% primary
                    // background; an unselected row gets a 1 dp default border over the default
                    // card color.
                    MaterialTheme.colorScheme.primary.copy(
                        alpha = 0.45f
                    )
                } else {
                    defaultBorderColor()
                },
                shape = RoundedCornerShape(18.dp)
            )
            .padding(
                horizontal = if (isCompactPhoneLayout) 10.dp else 12.dp,
                vertical = if (isCompactPhoneLayout) 10.dp else 9.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(if (isCompactPhoneLayout) 8.dp else 10.dp)
    ) {
        // The checkbox appears only in selection mode, but selected rows keep their tint and
        // border outside it.
        if (isSelectionMode) {
            Checkbox(
                checked = selected,
                onCheckedChange = StudentSelectionToggle(
                    selectedUsernames = selectedUsernames,
                    student = student
                )
            )
        }

        // rowNumber is one-based, so index 0 shows as row 1; weight(1f) lets the student row fill
        // whatever width the checkbox and spacing leave.
        AdminStudentRow(
            student = student,
            rowNumber = index + 1,
            showRowNumber = true,
            modifier = Modifier.weight(1f),
            onSelect = SelectStudentAction2(
                selectedStudentForActions = selectedStudentForActions,
                student = student
            ),
            onAdd = AddSelectedStudent(
                selectedUsernames = selectedUsernames,
                student = student
            )
        )
    }
}
