package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composer

class PinnedContent(val pin: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows it.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            pin(composer, 0)
        }
    }
}
