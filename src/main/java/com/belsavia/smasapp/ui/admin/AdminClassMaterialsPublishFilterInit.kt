/*
 * Creates the initial publish-filter state, which starts at "All" each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object AdminClassMaterialsPublishFilterInit : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("All")
}
