/*
 * Shows the icon from PlaceholderIconProvider with a null content description, so accessibility
 * services treat it as decorative.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.PlaceholderIconProvider

@Composable
internal fun iconplaceholdercontent() {
    Icon(
        imageVector = PlaceholderIconProvider.placeholderIcon(),
        contentDescription = null
    )
}
