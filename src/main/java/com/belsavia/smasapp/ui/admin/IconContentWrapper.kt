/*
 * Thin composable layer over IconActionButton that passes a null contentDescription through
 * unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** Calls [IconActionButton] with the given arguments. */
@Composable
fun IconContentWrapper(
    icon: ImageVector,
    contentDescription: String?,
    onClick: () -> Unit,
    size: Float,
) {
    IconActionButton(icon = icon, contentDescription = contentDescription, onClick = onClick, size = size)
}
