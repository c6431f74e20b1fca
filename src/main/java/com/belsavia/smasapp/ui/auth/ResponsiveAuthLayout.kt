/*
 * Lays out the authentication card to match the available width. The card width is derived from
 * the width constraints of the enclosing BoxWithConstraints. Wide screens get a card sized at a
 * fraction of that width with a cap, while narrow or fixed-width boxes get a card that fills the
 * width. The card scrolls vertically and wraps the caller's content in a padded, evenly spaced
 * column.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * palette supplies the card's container and border colours.
 */
internal class ResponsiveAuthLayout(
    private val palette: RegistrationEntryPalette,
    private val content: @Composable ColumnScope.() -> Unit,
) {
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        // Wide layouts get a fixed card width; otherwise the card fills the available width
        val widthFraction = when {
            // When the minimum and maximum widths are equal, the box has a fixed width, and the
            // card fills it instead of using the proportional size.
            !(boxScope.maxWidth.value > boxScope.minWidth.value) -> Float.NaN
            // Despite its name, widthFraction holds an absolute width in dp. From 700 dp up, every
            // tier gives 52% of maxWidth, so a 1000 dp box gives a 520 dp card.
            boxScope.maxWidth.value >= 1280f -> 0.52f * boxScope.maxWidth.value
            boxScope.maxWidth.value >= 900f -> 0.52f * boxScope.maxWidth.value
            boxScope.maxWidth.value >= 700f -> 0.52f * boxScope.maxWidth.value
            else -> Float.NaN
        }
        // The cap applies only from 900 dp up. At 1400 dp the proportional 728 dp is limited to
        // 640 dp, while below 900 dp the NaN value becomes an unspecified bound and leaves the
        // width uncapped.
        val maxWidth = when {
            boxScope.maxWidth.value >= 1280f -> 640f
            boxScope.maxWidth.value >= 900f -> 560f
            else -> Float.NaN
        }

        Card(
            modifier = (if (!widthFraction.isNaN()) {
                Modifier.width(widthFraction.dp)
            } else {
                Modifier.fillMaxWidth()
            })
                .widthIn(max = maxWidth.dp)
                .verticalScroll(rememberScrollState()),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = palette.card),
            border = BorderStroke(1.dp, palette.border),
        ) {
            Column(
                modifier = Modifier.padding(18.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                content()
            }
        }
    }
}
