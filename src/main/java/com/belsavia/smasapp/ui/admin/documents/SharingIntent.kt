package com.belsavia.smasapp.ui.admin.documents

/**
 * Which sharing confirmation, if any, is pending -- sharing a design
 * or making it private again.
 */
enum class SharingIntent {
    /**
     * NONE means no confirmation dialog is pending.
     */
    NONE,
    CONFIRM_SHARE,
    CONFIRM_MAKE_PRIVATE
}
