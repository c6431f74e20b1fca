/*
 * Draws one statistic cell, centred with small padding, as a title and an optional value. The
 * stacked plain layout is used when stackedPlain is set and a value exists; it shows two tight 9sp
 * lines. The default layout puts the title above a pill-shaped surface that holds the value. Both
 * layouts take their colours from helpers keyed on the emphasized flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun StatCellContent(
    stackedPlain: Boolean,
    value: String?,
    emphasized: Boolean,
    title: String
) {
    Box(
        modifier = Modifier.fillMaxSize().padding(horizontal = 2.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        // When stackedPlain is set but the value is null, the default layout is used instead, and
        // it shows only the title.
        if (stackedPlain && value != null) {
            // Zero spacing and single-line ellipsized text keep both lines inside small cells. A
            // bold title sets it apart from the normal-weight value.
            Column(
                verticalArrangement = Arrangement.spacedBy(0.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The explicit 9sp fontSize takes precedence over the labelSmall size, while the
                // style's other values still apply.
                Text(
                    text = title,
                    color = textColor(emphasized),
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
                Text(
                    text = value,
                    color = textColor(emphasized),
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        } else {
            // In the default layout the title and the pill are 3dp apart, and the title keeps
            // labelSmall's own font size.
            Column(
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    color = textColor(emphasized),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
                if (value != null) {
                    // A 999dp corner radius is larger than any cell height, so the corners round
                    // fully into a pill shape.
                    Surface(
                        shape = RoundedCornerShape(999.dp),
                        color = statValueBackgroundColor(emphasized),
                        border = BorderStroke(1.dp, statValueBorderColor(emphasized)),
                    ) {
                        // The value text inside the pill is drawn by
                        // ConfirmClearNotificationsLabel with the same emphasis flag.
                        ConfirmClearNotificationsLabel(emphasized, value)
                    }
                }
            }
        }
    }
}
