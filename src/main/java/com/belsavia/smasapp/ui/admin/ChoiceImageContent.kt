/*
 * Draws the default image icon for a quiz choice as a no-argument composable, labelled "Choice
 * image" for accessibility.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

class ChoiceImageContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(imageVector = Icons.Default.Image, contentDescription = "Choice image")
    }
}
