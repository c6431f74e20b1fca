/*
 * Deletes an announcement by passing it to the controller's dismiss call.
 */
package com.belsavia.smasapp.ui.common

import model.PlatformAnnouncement

internal fun onDeleteItem(controller: AnnouncementController, item: PlatformAnnouncement) {
    controller.dismiss(item)
}
