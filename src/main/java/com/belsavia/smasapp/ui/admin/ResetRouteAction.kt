/*
 * Returns a one-argument callback that ignores its string and sets the route to "root".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun ResetRouteAction(route: MutableState<String>) = { _: String ->
    route.value = "root"
}
