package com.belsavia.smasapp.ui.student.state

internal enum class HomeAdSlotStatus {
    /** No ad load attempted yet. */
    NOT_REQUESTED,

    /** Ad load in flight. */
    LOADING,

    /** Ad loaded; slot is visible. */
    LOADED,

    /** Load failed. */
    FAILED,
    ;

    /**
     * Only LOADED shows the slot; FAILED stays hidden like the other states.
     */
    val isVisible: Boolean get() = this == LOADED
}
