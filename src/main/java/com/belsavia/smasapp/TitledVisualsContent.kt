/*
 * Private composable forwarding palette, title and description unchanged to HeroBanner, with no
 * state of its own.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

@Composable
private fun TitledVisualsContent(
    visuals: AppPalette,
    title: String,
    description: String
) {
    HeroBanner(
        visuals = visuals,
        title = title,
        description = description
    )
}
