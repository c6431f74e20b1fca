package com.belsavia.smasapp.ui.tools

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The tools overlay (drawn while ToolsState.open): a page stack of tools routes over the portal,
 * starting on the hub; back pops a page and closes the overlay on the last one. Written from its
 * caller StudentDashboardContent4, with the parameters it passes ("student" portal: the student
 * tools API, otherwise the educator's).
 */
@Composable
fun ToolsPanel(portal: String, onClose: () -> Unit, username: String) {
    val role = if (portal == "student") "student" else "educator"
    val stack = remember { mutableStateListOf<Route>(HomeScreen.INSTANCE) }
    val back = remember(stack, onClose) { ToolsHostPopAction(stack, onClose) }
    BackHandler(onBack = back)
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        when (stack.last()) {
            HomeScreen.INSTANCE -> ToolsScreenWithActions(
                role = role,
                listVersion = 0,
                onBack = back,
                // The tool pages (Run: RunPluginScreen in PluginEditor.kt), MineScreen (MyToolsSection),
                // the editor (ToolsHost.ToolEditor), FormsHubScreen (FormsScreen), PickerScreen
                // (StudentPickerPage), SmasConverterScreen (UnitsEditor) and the calculator
                // (CalculatorScreen) are not in the build yet.
                onOpen = { },
                onOpenSmasConverter = { },
                onCreate = { },
                onMine = { },
                onOpenCalculator = { },
                onOpenForms = { },
                onOpenPicker = { },
            )
            else -> { }
        }
    }
}
