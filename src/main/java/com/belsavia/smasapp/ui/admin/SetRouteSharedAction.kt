/*
 * An action that sets the route state to "shared".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SetRouteSharedAction(
    private val route: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
    route.value = "shared"
}

}
