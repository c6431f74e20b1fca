/*
 * Defines three plain state constants with no attached data or behavior.
 */
package com.belsavia.smasapp.ui.admin.tos

enum class TosDetailsHeroState {
    IN_PROGRESS,
    READY_TO_COMPLETE,
    COMPLETED,
}
