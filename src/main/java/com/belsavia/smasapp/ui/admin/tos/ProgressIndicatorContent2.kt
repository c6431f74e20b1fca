/*
 * Draws the icon from IconVectors.imageVector() with a null content description, so accessibility
 * services treat it as decorative.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.IconVectors

object ProgressIndicatorContent2 {
@Composable
operator fun invoke() {
    Icon(imageVector = IconVectors.imageVector(), contentDescription = null)
}

}
