/*
 * Hides the filter dialog by writing false into the shared showFilterDialog state it was given.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

class DismissFilterDialog(
    private val showFilterDialog: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        showFilterDialog.value = false
    }
}
