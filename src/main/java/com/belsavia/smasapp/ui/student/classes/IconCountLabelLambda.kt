/*
 * Composable that passes the icon, label, count and click handler unchanged to IconBadgeButton,
 * with no layout or state of its own.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.runtime.Composable
import screens.IconBadgeButton

@Composable
fun IconCountLabelLambda(
    icon: n0.f_2,
    label: String,
    count: Int,
    onClick: () -> Unit,
) {
    IconBadgeButton(
        icon = icon,
        label = label,
        count = count,
        onClick = onClick,
    )
}
