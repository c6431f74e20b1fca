/*
 * Runs AnnouncementComponents.AnnouncementCard again for the saved item and onDismiss, with the
 * saved flags' low bit set and passed through updateChangedFlags.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dto.PlatformAnnouncement

class ItemDetailsDialog(
    private val item: PlatformAnnouncement,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        AnnouncementComponents.AnnouncementCard(item, onDismiss, composer, updateChangedFlags(changed or 1))
    }
}
