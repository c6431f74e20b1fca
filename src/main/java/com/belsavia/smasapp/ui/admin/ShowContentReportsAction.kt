/*
 * Sets the shared flag that shows the content reports view. This action only ever sets it to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ShowContentReportsAction(private val showContentReports: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        showContentReports.value = true
    }
}
