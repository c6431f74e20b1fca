/*
 * Selects tab index 2, which is the third tab because indexes start at zero.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState

class SelectThirdTabAction(private val tab: MutableIntState) : () -> Unit { override fun invoke() { tab.intValue = 2 } }
