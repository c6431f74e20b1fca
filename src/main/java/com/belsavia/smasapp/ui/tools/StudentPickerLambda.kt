/*
 * Composable content that draws the picker's student grid from the captured students, sets and
 * callback.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.PickerStudent

class StudentPickerLambda(
    private val students: List<PickerStudent>,
    private val used: Set<Int>,
    private val sitOut: Set<Int>,
    private val showPhotos: Boolean,
    private val onSitOut: (Int) -> Unit,
    private val changed: Int
) : @Composable () -> Unit {
    /**
     * The showPhotos flag and the onSitOut callback are handed through unchanged to
     * StudentPickerPage.StudentGrid.
     */
    @Composable override fun invoke() =
        StudentPickerPage.StudentGrid(students, used, sitOut, showPhotos, onSitOut)
}
