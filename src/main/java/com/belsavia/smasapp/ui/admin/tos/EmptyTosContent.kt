/*
 * Shows the empty state used when there is no TOS. A muted icon, a heading, an explanatory line
 * and a create button are stacked and centred in a padded, full-width column. The button is the
 * only interactive element, and it passes control to the caller's onCreate callback. Colours come
 * from the shared admin text-colour helpers, so this screen matches the rest of the admin UI.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.mutedTextColor
import com.belsavia.smasapp.ui.admin.primaryTextColor

@Composable
private fun EmptyTosContent(onCreate: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 40.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has a null content description, so screen readers skip it. It uses the same
        // muted tint as the body text.
        Icon(emptyStatePainter(), null, modifier = Modifier.size(40.dp), tint = mutedTextColor())
        Text(
            "No TOS yet",
            color = primaryTextColor(),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            "Create your first assessment blueprint to organize topics, cognitive levels, and exam item distribution.",
            color = mutedTextColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The column's 10dp spacing applies on both sides of this spacer. That gives 10 + 4 + 10 =
        // 24dp between the description and the button.
        Spacer(modifier = Modifier.height(4.dp))
        Button(onClick = onCreate, colors = ButtonDefaults.buttonColors()) {
            Text("Create TOS")
        }
    }
}
