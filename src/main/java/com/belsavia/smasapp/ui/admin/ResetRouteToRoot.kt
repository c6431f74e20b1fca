/*
 * Builds a callback that sets the route state back to "root".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun ResetRouteToRoot(route: MutableState<String>): () -> Unit



    = { route.value = "root" }
