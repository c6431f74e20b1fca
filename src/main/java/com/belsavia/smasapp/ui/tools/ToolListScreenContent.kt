/*
 * Passes the role, list version and three callbacks unchanged to ToolListScreen and adds nothing
 * else.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

@Composable
fun ToolListScreenContent(role: String, listVersion: Int, onBack: () -> Unit, onOpen: (String) -> Unit, onCreate: () -> Unit) {
    ToolListScreen(role=role, listVersion=listVersion, onBack=onBack, onOpen=onOpen, onCreate=onCreate)
}
