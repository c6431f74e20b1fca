package com.belsavia.smasapp.ui.admin.documents

/**
 * Whether the admin can share a design right now, and if not, why.
 */
enum class SharingAvailability {
    /**
     * Only AVAILABLE permits sharing; the other two give the reason.
     */
    AVAILABLE,
    NOT_SHAREABLE,
    NO_INSTITUTION
}
