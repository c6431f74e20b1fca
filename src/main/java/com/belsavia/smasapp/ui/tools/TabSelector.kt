/*
 * Emits three tabs bound to one shared index state. Each tab is selected when the index equals its
 * position 0, 1 or 2, and clicking it sets that index through a remembered action.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

class TabSelector(private val tab: MutableIntState) : @Composable () -> Unit { @Composable override fun invoke() { Tab(selected = tab.intValue == 0, onClick = remember { SelectFirstTabAction(tab) }, text = tab1Label); Tab(selected = tab.intValue == 1, onClick = remember { SelectSecondTabAction(tab) }, text = tab2Label); Tab(selected = tab.intValue == 2, onClick = remember { SelectThirdTabAction(tab) }, text = tab3Label) } }
