/*
 * Draws the inside of a change-photo control, a camera icon followed by the label "Change photo",
 * in one padded row. Both pieces read the same local white color, so the tint and the text color
 * always match. The icon size is fixed here, while the label's size and weight come from the
 * theme's labelLarge style.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ChangePhotoButton : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // There are 12 dp of inner space at the sides and 7 dp above and below, with a 6 dp gap
        // between icon and label, and both are centered on the row's vertical axis.
        Row(
            Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
            Arrangement.spacedBy(6.dp),
            Alignment.CenterVertically,
        ) {
                // One local color drives both the icon tint and the text color, so changing it
                // here changes both.
                val buttonColor = Color.White

                // The content description is null, so the icon counts as decorative and the label
                // next to it names the action.
                Icon(
                    Icons.Filled.PhotoCamera,
                    null,
                    Modifier.size(16.dp),
                    buttonColor,
                )
                // The style comes from the typography theme.
                Text(
                    "Change photo",
                    color = buttonColor,
                    style = MaterialTheme.typography.labelLarge,
                )
        }
    }
}
