/*
 * Header row of the student detail view, showing the avatar, the full name, the @username handle
 * and a close button that calls the caller's dismiss callback. The avatar source comes from
 * AvatarCache, resolved from the current context, the username and the student's avatar URL.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.Student
import com.belsavia.smasapp.ui.common.AvatarCache

/** Renders avatar + full-name + @username for the student detail header. */
@Composable
internal fun StudentDetailContent(student: Student, onDismiss: () -> Unit) {
    // Uses full width with 12dp gaps, and vertical centring lines up the 44dp avatar, the two text
    // lines and the 28dp button.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the height is fixed here; the width is left to AdminAvatar.
        AdminAvatar(student.fullName, AvatarCache.resolveAvatarUri(LocalContext.current, student.username, student.avatarUrl), modifier = Modifier.height(44.dp))
        // Weight 1 gives the text column all the width left beside the avatar and button, so long
        // names get cut off instead of pushing the button out.
        Column(modifier = Modifier.weight(1f)) {
            // Both lines are limited to one line each, with an ellipsis.
            Text(student.fullName, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.titleSmall)
            Text("@${student.username}", color = adminMutedTextColor(), overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodySmall)
        }
        IconButton(onDismiss, modifier = Modifier.height(28.dp)) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}
