/*
 * When invoked, asks the item store to dismiss the captured announcement.
 */
package com.belsavia.smasapp.ui.common

import app.dto.PlatformAnnouncement

class RemoveItemAction(private val controller: ItemStore, private val item: PlatformAnnouncement) :
    Function0<Unit> {
    override fun invoke() {
        controller.dismiss(item)
    }
}
