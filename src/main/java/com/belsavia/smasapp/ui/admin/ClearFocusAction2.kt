/*
 * Builds a keyboard action callback that, when fired, moves focus forward to the next focusable
 * element.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

private fun ClearFocusAction(focusManager: FocusManager): KeyboardActionScope.() -> Unit = {
    focusManager.moveFocus(FocusDirection.Next)
}
