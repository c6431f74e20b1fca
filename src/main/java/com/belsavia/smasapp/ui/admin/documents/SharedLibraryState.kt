package com.belsavia.smasapp.ui.admin.documents

import app.dto.SharedDesignItem

/**
 * Screen state for the Shared Library list; Loaded carries the institution flag alongside the
 * items.
 */
sealed class SharedLibraryState {
    object Idle : SharedLibraryState()
    object Loading : SharedLibraryState()
    data class Loaded(
        val items: List<SharedDesignItem>,
        /** True when the signed-in account is a member of an institution. */
        val institutionMember: Boolean
    ) : SharedLibraryState()
    data class Error(val message: String) : SharedLibraryState()
}
