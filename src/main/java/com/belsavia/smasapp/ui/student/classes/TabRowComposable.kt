/*
 * Holds tab titles, the selected index, the selection callback and a modifier as a no-argument
 * composable. Each invocation passes them to ClassTabs.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.ClassTabs

class TabRowComposable(
    private val tabs: List<String>,
    private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ClassTabs(
            tabs = tabs,
            selectedIndex = selectedIndex,
            onSelect = onSelect,
            modifier = modifier,
        )
    }
}
