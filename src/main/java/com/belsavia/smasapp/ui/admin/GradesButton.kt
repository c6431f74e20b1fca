/*
 * Builds row content for a previous-school grades button whose icon and label text depend on
 * whether a grade record exists and is locked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.GradebookTransferGrade

/** Button label: enter when there are no grades yet, view when they are locked, edit otherwise. */
fun GradesButton(
    grades: GradebookTransferGrade?,
    seasonKey: String,
): @Composable RowScope.() -> Unit = {
    Icon(if (grades?.isLocked == true) Y4.V_2.a() else Y4.z0.a(), contentDescription = null, modifier = Modifier.size(18.dp))
    FontScaler.b(Modifier.size(8.dp))
    Text(
        when {
            // A null record means no grades exist yet, so the label offers entry; the season key
            // is localized into the text.
            grades == null -> "Enter ${localizedLabel(seasonKey)} grades from previous school"
            // Locked records get a view label; any existing record that is not locked falls
            // through to edit.
            grades.isLocked -> "View ${localizedLabel(seasonKey)} grades from previous school"
            else -> "Edit ${localizedLabel(seasonKey)} grades from previous school"
        },
    )
}
