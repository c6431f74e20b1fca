/*
 * Hides the generation package view by setting its shared visibility flag to false.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class HidePackageAction(private val showGenerationPackage: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        showGenerationPackage.value = false
    }
}
