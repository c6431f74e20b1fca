/*
 * Builds the composable content of the review-mode banner. It is a padded, vertically centred row
 * of the review icon, an 8dp gap and a fixed notice. The icon and text share the caller's accent
 * colour. The row has no background of its own, so the caller supplies the container, as
 * ReviewBannerItemLambda does with a Surface.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.icons.reviewModeIcon

internal fun ReviewModeBannerLambda(accentColor: Color): @Composable () -> Unit = {
    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The null contentDescription marks the icon as decorative, so accessibility services read
        // only the text beside it.
        Icon(reviewModeIcon, contentDescription = null, tint = accentColor)
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "Review Mode: Please check your answers before final submission.",
            style = MaterialTheme.typography.bodySmall,
            color = accentColor
        )
    }
}
