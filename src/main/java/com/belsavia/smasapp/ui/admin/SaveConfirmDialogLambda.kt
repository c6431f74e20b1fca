/*
 * Composable body for the save-confirm dialog. It fetches the click action held by the composer,
 * or creates and stores a ClearSaveConfirmAction for showSaveConfirm, then hands that action to
 * N.j2_2.q together with ComposableSingletons5.lambda_509.
 */
package com.belsavia.smasapp.ui.admin

class SaveConfirmDialogLambda(
    private val showSaveConfirm: R.Z_2
) : Function2<R.o_2, Int, Unit> {
    override fun invoke(
        composer: R.o_2,
        value: Int
    ) {
        // Worked case: value 2 gives 2 and 11 = 2, so composer.E() is consulted; value 3 gives 3,
        // so the body always runs.
        if ((value and 11) == 2 && composer.E()) {
            composer.R()
            return
        }
        composer.X(-664929399)
        // Remembered click action, created once per composition slot
        var onClick = composer.N()
        if (onClick === R.k_2.a) {
            onClick = ClearSaveConfirmAction(showSaveConfirm)
            composer.j0(onClick)
        }
        composer.s(false)
        N.j2_2.q(
            onClick as Function0<Unit>,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            ComposableSingletons5.lambda_509,
            composer,
            805306374,
            510
        )
    }
}
