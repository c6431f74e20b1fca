package com.belsavia.smasapp.ui.admin

/**
 * Click handler that closes the page-size menu.
 */
class ClosePageSizeMenuLambda(
    private val pageSizeMenuExpanded: R.Z_2
) : Function0<Unit> {
    override fun invoke() {
        pageSizeMenuExpanded.value = false
    }
}
