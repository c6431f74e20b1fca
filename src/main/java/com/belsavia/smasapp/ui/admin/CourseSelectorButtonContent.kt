package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Row content for the course selector button; label and icon are laid out inside the button's
 * RowScope.
 */
class CourseSelectorButtonContent(
    private val availableCourses: Map<String, String>,
    private val editSection: MutableState<String>,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // A blank selection shows the prompt text instead of an empty label.
        val label = if (editSection.value.isBlank()) {
            "Select Course / Section"
        } else {
            val courseName = availableCourses[editSection.value].orEmpty()
            // When the selected key has no entry in availableCourses, or its name is blank, only
            // the raw key is shown, e.g. "A1" rather than "A1 - ".
            if (courseName.isBlank()) editSection.value else "${editSection.value} - $courseName"
        }
        // Weight 1f lets the label take the spare width so the icon stays at the end; long labels
        // are cut to one ellipsized line.
        Text(
            text = label,
            modifier = with(rowScope) { Modifier.weight(1f) },
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.l,
        )
        Icon(
            imageVector = W4.n4_2.a(),
            contentDescription = "Select course",
            modifier = Modifier.size(18.dp),
        )
    }
}
