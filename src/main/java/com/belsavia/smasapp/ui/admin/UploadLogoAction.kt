/*
 * Callback that calls onUploadLogo with the side fixed at construction.
 */
package com.belsavia.smasapp.ui.admin

class UploadLogoAction(
    private val onUploadLogo: (String) -> Unit,
    private val side: String
) : () -> Unit {

    override fun invoke() {
        onUploadLogo(side)
    }
}
