/*
 * Draws the icon from LeadingFieldIcon.get() with a null content description, marking it
 * decorative for accessibility.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private object LeadingIconContent2 :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        Icon(LeadingFieldIcon.get(), contentDescription = null)
    }
}
