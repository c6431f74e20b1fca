/*
 * Hosts the tools area as a stack of route objects kept in Compose state. Only the top route is
 * drawn; the hub's callbacks push pages, and every back path, the system back and each page's
 * back, goes through one shared pop action. A counter that is bumped when a plugin is saved is
 * handed to the hub, so the hub gets a new listVersion once the editor pops.
 */
package com.belsavia.smasapp.ui.tools

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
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
    // Any portal value other than "student", including an empty one, is treated as the educator
    // role.
    val role = if (portal == "student") "student" else "educator"
    // A snapshot list that starts with the hub: each push or pop recomposes the panel. Being
    // remembered, it survives recomposition but not leaving the composition.
    val stack = remember { mutableStateListOf<Route>(HomeScreen.INSTANCE) }
    // Rebuilt only when stack or onClose changes identity, so BackHandler and every page share the
    // same back action.
    val back = remember(stack, onClose) { ToolsHostPopAction(stack, onClose) }
    // Starts at 0 and only rises, bumped by onSaved. The hub receives its current value.
    val listVersion = remember { mutableIntStateOf(0) }
    // While the panel is composed, this handler takes the system back: it pops a page, or closes
    // the overlay on the last one.
    BackHandler(onBack = back)
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        // Relies on a non-empty stack, which pop keeps. A route with no matching branch draws
        // nothing.
        when (val page = stack.last()) {
            // A card's id arrives as text and is converted with toInt before the push, so it must
            // be numeric.
            HomeScreen.INSTANCE -> ToolsScreenWithActions(
                role = role,
                listVersion = listVersion.intValue,
                onBack = back,
                // A plugin's card opens its page (Run). MineScreen (MyToolsSection), PickerScreen
                // (StudentPickerPage), SmasConverterScreen (UnitsEditor) and the calculator
                // (CalculatorScreen) are not in the build yet; of the editors (ToolsHost.ToolEditor)
                // the plugin's is, and Create opens it (the chooser of what to create is not in the tree).
                onOpen = { StackPushAction(stack)(it.toInt()) },
                onOpenSmasConverter = { },
                onCreate = PluginPageAdder(stack),
                onMine = { },
                onOpenCalculator = { },
                onOpenForms = { stack.add(FormsHubScreen.INSTANCE) },
                onOpenPicker = { },
            )
            // The form's own page (ToolScreen), its editor (FormEditor) and its results
            // (ResponsesScreen) are not in the tree.
            FormsHubScreen.INSTANCE -> FormsScreen(role = role, reloadKey = 0, onBack = back, onOpen = { }, onNew = { })
            // Saving a new plugin brings the hub back with its list reloaded.
            is EditTemplateState -> if (page.template == "plugin") ToolEditorContent(
                role = role,
                toolId = page.toolId,
                viewer = username,
                onBack = back,
                onSaved = { listVersion.intValue += 1; pop(stack, onClose) },
            )
            // A tool others run is its published package. No file passes `which` for it: "live" is
            // the tree's name for the published version (ToolSummary.live, ToolDetailResponse's
            // live beside the draft that the editor loads as "draft").
            is Run -> RunPluginScreen(role = role, pluginId = page.id, which = "live", viewer = username, version = 0, modifier = Modifier.fillMaxSize())
            else -> { }
        }
    }
}
