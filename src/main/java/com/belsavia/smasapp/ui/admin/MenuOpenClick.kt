/*
 * A click handler that first marks the menu closed and then calls onOpen, so the menu state is
 * already false when the open action runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class MenuOpenClick(
                private val onOpen: () -> Unit,
                private val menu: MutableState<Boolean>
) : () -> Unit {
        override fun invoke() {
                menu.value = false
                onOpen()
        }
}
