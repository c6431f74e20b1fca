/*
 * Builds a menu item handler that closes the menu before calling onRemark.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun RemarkMenuClick(onRemark: () -> Unit, menu: MutableState<Boolean>): () -> Unit = {
    menu.value = false
    onRemark()
}
