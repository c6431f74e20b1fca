/*
 * Draws the vector from SectionIcons.icon() with a null contentDescription, so accessibility
 * services treat it as decorative.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.SectionIcons

object SectionIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(imageVector = SectionIcons.icon(), contentDescription = null)
    }
}
