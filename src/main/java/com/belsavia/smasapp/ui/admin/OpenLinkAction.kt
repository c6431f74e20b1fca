/*
 * A no-argument callback that passes its stored link to onOpenLink.
 */
package com.belsavia.smasapp.ui.admin

class OpenLinkAction(
    private val onOpenLink: (String) -> Unit,
    private val link: String
) : () -> Unit {
    override fun invoke() {
        onOpenLink(link)
    }
}
