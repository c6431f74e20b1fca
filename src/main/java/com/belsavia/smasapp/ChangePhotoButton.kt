package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Label for a photo button: a 16dp icon and text in one fixed colour, spaced 6dp apart.
 */
internal object ChangePhotoButton : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (((changed and 11) == 2) &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
            return
        }

        Row(
            Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
            Arrangement.spacedBy(6.dp),
            Alignment.CenterVertically,
            { _, rowComposer, _ ->
                val buttonColor = Color.White

                // Icon and text share buttonColor so they always match.
                Icon(
                    Icons.Filled.PhotoCamera,
                    null,
                    Modifier.size(16.dp),
                    buttonColor,
                    rowComposer,
                    3504,
                    0
                )
                // 65530 leaves every text parameter at its default except the ones given, so the
                // style comes from the typography theme.
                Text(
                    "Change photo",
                    modifier = null,
                    color = buttonColor,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    rowComposer.consume(LocalTypography).m,
                    rowComposer,
                    390,
                    0,
                    65530
                )
            },
            composer,
            0,
            0
        )
    }
}
