/*
 * Passes the role, list version and all eight navigation callbacks by name to ToolsScreen, adding
 * no state or logic, so any behaviour change belongs in ToolsScreen.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

@Composable
fun ToolsScreenWithActions(role: String, listVersion: Int, onBack: () -> Unit, onOpen: (String) -> Unit, onOpenSmasConverter: () -> Unit, onCreate: () -> Unit, onMine: () -> Unit, onOpenCalculator: () -> Unit, onOpenForms: () -> Unit, onOpenPicker: () -> Unit) {
    ToolsScreen(
        role=role,
        listVersion=listVersion,
        onBack=onBack,
        onOpen=onOpen,
        onOpenSmasConverter=onOpenSmasConverter,
        onCreate=onCreate,
        onMine=onMine,
        onOpenCalculator=onOpenCalculator,
        onOpenForms=onOpenForms,
        onOpenPicker=onOpenPicker,
    )
}
