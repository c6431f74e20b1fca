/*
 * Composable slot that draws AdminColors.MessageBanner for a fixed message, passing the captured
 * changed value with its lowest bit set through updateChangedFlags.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class MessageBannerContent(
    private val message: String,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, unused: Int) {
        AdminColors.MessageBanner(
            message,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
