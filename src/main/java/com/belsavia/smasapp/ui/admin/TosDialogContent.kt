/*
 * Composable content that calls N.j2_2.a with onCreateTos as the first argument and
 * ComposableSingletons5.lambda_37 among the rest. The exception is when (value and 11) is 2 and
 * composer.E() is true; then it only calls composer.R().
 */
package com.belsavia.smasapp.ui.admin

class TosDialogContent(
    private val onCreateTos: () -> Unit
) : Function2<R.o_2, Int, Unit> {
    override fun invoke(
        composer: R.o_2,
        value: Int
    ) {
        if ((value and 11) == 2 && composer.E()) {
            composer.R()
            return
        }
        N.j2_2.a(
            onCreateTos,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            ComposableSingletons5.lambda_37,
            composer,
            805306368,
            510
        )
    }
}
