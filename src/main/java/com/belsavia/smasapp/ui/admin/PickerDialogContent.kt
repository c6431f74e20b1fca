/*
 * Returns composable content that reads pickerOpen on each composition and passes it to c, with
 * zero and the current composer.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

fun PickerDialogContent(
    pickerOpen: MutableState<Boolean>,
): @Composable () -> Unit = {
    val picker = N.x2_2.a
    picker.c(0, currentComposer, pickerOpen.value)
}
