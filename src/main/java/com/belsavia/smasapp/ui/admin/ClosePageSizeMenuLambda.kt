/*
 * Writes false into the shared page-size menu expanded state each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClosePageSizeMenuLambda(
    private val pageSizeMenuExpanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        pageSizeMenuExpanded.value = false
    }
}
