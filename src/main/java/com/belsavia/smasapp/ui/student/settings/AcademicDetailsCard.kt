/*
 * Shows a read-only card with the student's course, semester and school year, all read from a
 * PersonalInfoReadOnly value. A title and a caption sit above them, and the caption notes that
 * these values come from the enrolled class term. The card only reads the three fields and offers
 * no way to edit them.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors
import app.avatar.SettingsValueRow

@Composable
private fun AcademicDetailsCard(
    tokens: StudentTokens,
    colors: ThemeColors,
    readOnly: PersonalInfoReadOnly
) {
    Column(
        modifier = androidx.compose.ui.Modifier.padding(tokens.spacing.cardPadding)
    ) {
        Text(
            text = "Academic details",
            color = colors.text,
            style = tokens.type.title
        )
        Text(
            text = "Managed by your enrolled class term.",
            color = colors.accent,
            style = tokens.type.caption
        )

        // The spacer separates the heading text from the value rows. Dividers sit only between
        // rows, so the three rows get two dividers.
        Spacer(modifier = Modifier.height(tokens.spacing.dividerPadding))
        SettingsValueRow(label = "Course", value = readOnly.course)
        HorizontalDivider(color = colors.divider)
        SettingsValueRow(label = "Semester", value = readOnly.semester)
        HorizontalDivider(color = colors.divider)
        SettingsValueRow(label = "School Year", value = readOnly.schoolYear)
    }
}
