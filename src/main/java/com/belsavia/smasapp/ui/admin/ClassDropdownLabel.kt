/*
 * Renders a class picker's button content: a one-line label for the selected class, or a
 * placeholder, and then a small trailing icon. The state holders are shared with the caller, which
 * owns and updates them.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.data.model.StudentClassSummary

internal class ClassDropdownLabel(
    private val classes: MutableState<List<StudentClassSummary>>,
    private val selectedClassId: MutableState<String>,
    private val isLoadingClasses: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        val outlinedButton = rowScope
        // If no selected class is found, the label reads "Loading classes..." while loading is
        // flagged, and "Class" otherwise.
        val classDropdownLabel = getSelectedClass(classes, selectedClassId)?.let { classDisplay(it) }
            ?: if (isLoadingClasses.value) "Loading classes..." else "Class"
        // Modifier.weight only exists inside a RowScope. A weight of 1f lets the text fill the
        // leftover width, so the icon keeps its place and long names end in an ellipsis.
        with(outlinedButton) {
            Text(
                text = classDropdownLabel,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Icon(
            imageVector = Icons.Default.MoreVert,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }

}
