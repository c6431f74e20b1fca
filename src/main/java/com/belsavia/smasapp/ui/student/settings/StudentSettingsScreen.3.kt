package com.belsavia.smasapp.ui.student.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens

// Settings page header: a back button, a title and an optional subtitle
// indented to line up with the title.
@Composable
private fun SettingsPageHeader(
    title: String,
    onBack: () -> Unit,
    subtitle: String? = null,
    editorialTitle: Boolean = false,
) {
    val t = LocalStudentTokens.current
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The button is sized to the minimum touch target, which also fixes where the title
            // starts.
            IconButton(onClick = onBack, modifier = Modifier.size(t.spacing.minTouchTarget)) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = t.colors.textPrimary,
                )
            }
            Spacer(Modifier.width(t.spacing.xs))
            // editorialTitle switches between the larger page style and the section style.
            Text(
                title,
                style = if (editorialTitle) t.type.pageTitle else t.type.sectionTitle,
                color = t.colors.textPrimary,
            )
        }
        // A null subtitle adds no row, so no blank gap is left.
        subtitle?.let {
            // The start padding is the button width plus the spacer, so changing the button size
            // on line 32 or the spacer on line 39 means changing this sum too.
            Text(
                it,
                style = t.type.body,
                color = t.colors.textSecondary,
                modifier = Modifier.padding(start = t.spacing.minTouchTarget + t.spacing.xs),
            )
        }
    }
}
