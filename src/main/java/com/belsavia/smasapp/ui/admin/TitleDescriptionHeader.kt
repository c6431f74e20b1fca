package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

/**
 * Returns a composable lambda that passes title and description to AdminColors.TitleDescription.
 */
fun TitleDescriptionHeader(
    title: String,
    description: String
): @Composable () -> Unit = {
    AdminColors.TitleDescription(title, description)
}
