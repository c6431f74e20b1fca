/*
 * Keyboard action handler that clears the current focus through the given FocusManager, whatever
 * action scope it is called with.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusAction(
    private val focusManager: FocusManager,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
