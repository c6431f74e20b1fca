/*
 * Lays out the inside of a Replace photo button: the Material PhotoLibrary icon at 18 dp, a gap
 * from the spacing tokens and a semibold label. It matches NewPhotoButtonContent except for the
 * icon and the text.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.student.theme.StudentTokens

/** Content of the "Replace photo" button: icon, gap and label. */
@Composable
internal fun RowScope.ReplacePhotoButtonContent(
    tokens: StudentTokens,
) {
    // The icon has a null description because the label carries the meaning for screen readers.
    Icon(
        imageVector = Icons.Filled.PhotoLibrary,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
    Spacer(modifier = Modifier.width(tokens.spacing.iconTextGap))
    // Only the font weight changes; every other property comes from the label style.
    Text("Replace photo", style = tokens.type.label.copy(fontWeight = FontWeight.SemiBold))

}
