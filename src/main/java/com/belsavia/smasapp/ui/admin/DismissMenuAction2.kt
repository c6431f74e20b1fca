package com.belsavia.smasapp.ui.admin

/** Closes the menu held in [menu]. */
internal class DismissMenuAction2(
    private val menu: R.Z_2
) : () -> Unit
{
    override fun invoke()
    {
        // Setting the flag to false hides the menu.
        ActionMenus.setFlagState(false, menu)
    }
}
