/*
 * Draws a padded two-line text block for an upload form: a small title above a fainter file-size
 * hint. Both colors come from the admin color helpers.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** Text block: "Submission" title + the file size hint. */
val UploadFormContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
    ) {
        // The title uses the primary text color so it stands out above the hint.
        Text(
            "Submission",
            style = MaterialTheme.typography.labelSmall,
            color = primaryTextColor(),
        )
        // When the width is too small, the hint is cut to one line ending in an ellipsis rather
        // than wrapping. The explicit weight overrides the one in the bodySmall style.
        Text(
            "Any file - max 50 MB",
            // Single-line faint hint under the title.
            style = MaterialTheme.typography.bodySmall,
            color = secondaryTextColor(),
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
