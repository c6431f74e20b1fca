/*
 * Sets route to "details:" plus the design id, so id "7" gives "details:7".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DesignDetailsRouteSetter(
    private val designId: String, private val route: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        route.value = "details:$designId"
    }
}
