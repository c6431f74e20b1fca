/*
 * Composable that draws the given vector icon at 22 dp, tinted with the theme's title color. Its
 * content description is null, so accessibility services treat the icon as decorative.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.student.theme.ThemeColors

@Composable
fun ClassIconLambda(colors: ThemeColors, icon: ImageVector) {
    Icon(
        icon,
        contentDescription = null,
        modifier = Modifier.size(22.dp),
        tint = colors.titleColor,
    )
}
