/*
 * Composable wrapper that captures one class material item, its ScheduleVisuals and an open
 * callback, and hands all three to MaterialItem unchanged each time it is invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.StudentClassMaterialItem

class MaterialItemContent(
    private val material: StudentClassMaterialItem,
    private val visuals: ScheduleVisuals,
    private val onOpen: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MaterialItem(
            material = material,
            visuals = visuals,
            onOpen = onOpen
        )
    }
}
