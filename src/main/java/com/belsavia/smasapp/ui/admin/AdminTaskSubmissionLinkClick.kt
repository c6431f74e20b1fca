/*
 * A no-argument click handler that passes its captured link to onOpenLink.
 */
package com.belsavia.smasapp.ui.admin

private class AdminTaskSubmissionLinkClick(
    private val onOpenLink: (String) -> Unit,
    private val link: String,
) : () -> Unit {
    override fun invoke() {
        onOpenLink(link)
    }
}
