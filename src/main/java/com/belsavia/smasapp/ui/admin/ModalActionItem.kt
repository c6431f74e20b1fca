/*
 * Describes one modal action: its label, whether it is destructive, and its click handler.
 */
package com.belsavia.smasapp.ui.admin

data class ModalActionItem(
    val label: String,
    val destructive: Boolean = false,
    val onClick: () -> Unit,
)
