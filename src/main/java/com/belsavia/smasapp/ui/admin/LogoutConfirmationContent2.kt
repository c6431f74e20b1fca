/*
 * Draws the logout confirmation's button. Its click handler is a Close over
 * showLogoutConfirmation, kept across calls and rebuilt only when that state object changes. The
 * button content is AdminComposableSingletons.lambda_5.
 */
package com.belsavia.smasapp.ui.admin

/**
 * Button of the logout confirmation; clicking it runs [Close] on
 * [showLogoutConfirmation].
 */
internal class LogoutConfirmationContent2(
    val showLogoutConfirmation: R.Z_2
) : (R.o_2, Int) -> Unit
{
    override fun invoke(
        composer: R.o_2,
        changed: Int
    )
    {
        // Changed 2 masks to 2 and skips when composer.E() is true; changed 3 masks to 3 and
        // always draws.
        if ((changed and 0xb) == 2 && composer.E())
        {
            composer.R()
        }
        else
        {
            composer.X(51159492)
            val stateChanged = composer.g(showLogoutConfirmation)
            var handleDismissLogout = composer.N()
            if (stateChanged || handleDismissLogout == R.k_2.a)
            {
                handleDismissLogout = Close(showLogoutConfirmation)
                composer.j0(handleDismissLogout)
            }
            composer.s(false)
            N.j2_2.q(
                handleDismissLogout as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                AdminComposableSingletons.lambda_5,
                composer,
                805306368,
                510
            )
        }
    }
}
