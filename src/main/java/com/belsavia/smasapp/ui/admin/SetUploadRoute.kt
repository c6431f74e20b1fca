/*
 * Click handler that sets the shared route state to "upload".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SetUploadRoute(private val route: MutableState<String>) : () -> Unit { override fun invoke() { route.value = "upload" } }
