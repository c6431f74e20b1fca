/*
 * Creates a new Compose state on each call, holding a route string that starts at "root".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object DocumentsRouteState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("root")
}
