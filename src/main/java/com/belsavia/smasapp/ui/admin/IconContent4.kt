/*
 * Draws a drop-down arrow icon as a stateless singleton composable, with no content description,
 * so accessibility services treat it as decorative.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private object IconContent4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Default.ArrowDropDown,
            contentDescription = null,
        )
    }
}
