/*
 * Pairs a Switch with a short bold label in a padded row. The component holds no state. It shows
 * checked as given and passes toggles to onCheckedChange, so the caller must update checked for
 * the switch to move. The label colour follows the same flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LabeledCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: String,
) {
    Row(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Switch is pinned to 38 × 24 dp so it lines up with the small label text.
        Switch(
            checked,
            onCheckedChange,
            modifier =
                Modifier
                    .width(38.dp)
                    .height(24.dp),
        )
        Text(
            label,
            color =
                when (checked) {
                    // A checked switch turns the label to the theme's primary colour. An unchecked
                    // one leaves it muted, so the text shows the state too.
                    true -> MaterialTheme.colorScheme.primary
                    else -> AdminColors.classCardMuted()
                },
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
