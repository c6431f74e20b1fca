/*
 * Composable that hands the palette and help guide item to SmasAppStateHelpers.TaskSurface.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.AdminHelpGuideItem

@Composable
fun GuideVisualsContent(visuals: AppPalette, guide: AdminHelpGuideItem) {
    SmasAppStateHelpers.TaskSurface(visuals, guide)
}
