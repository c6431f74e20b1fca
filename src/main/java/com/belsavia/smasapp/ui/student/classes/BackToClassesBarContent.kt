/*
 * Draws an icon-only back button that calls the caller's onBack lambda when tapped, tinted with
 * the theme's primary text colour.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.student.theme.studentColors

// BackToClassesBar
@Composable
fun BackToClassesBar(onBack: () -> Unit, modifier: Modifier = Modifier) {
    val colors = studentColors()
    IconButton(onClick = onBack, modifier = modifier) {
        // The auto-mirrored arrow flips in right-to-left layouts, and the string is its content
        // description for accessibility, since the button has no visible label.
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            "Back to classes",
            tint = colors.textPrimary
        )
    }
}
