/*
 * Factory that creates a new mutable state starting at the FINAL_PERCENT gradebook column each
 * time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object FinalPercentDefault : Function0<androidx.compose.runtime.MutableState<GradebookColumn>> {

    override fun invoke(): MutableState<GradebookColumn> =
        mutableStateOf(GradebookColumn.FINAL_PERCENT)
}
