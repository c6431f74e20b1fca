/*
 * Returns an action that passes the given dropdown flag to the callback.
 */
package com.belsavia.smasapp.ui.admin

private fun Item(onShowAsDropdown: (Boolean) -> Unit, dropdown: Boolean): () -> Unit =
    { onShowAsDropdown(dropdown) }
