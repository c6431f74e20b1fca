/*
 * Click handler that sets the shared showGenerationPackage flag to true.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class ShowGenerationPackageAction(private val showGenerationPackage:MutableState<Boolean>):() -> Unit{
override fun invoke(){showGenerationPackage.value=true}
}
