/*
 * Click handler that builds a fresh NextCallback from the current class and its seven state
 * holders and starts it in scope. No flag is read first, so every call starts another one.
 */
package com.belsavia.smasapp.ui.admin

import models.ClassInfo

/** Launches [NextCallback] in [scope] to regenerate the code of [currentClass]. */
internal class RegenerateClassAction(
                    val scope: N6.C_2,
                    val currentClass: ClassInfo,
                    val regenerateLoading: R.Z_2,
                    val regenerateError: R.Z_2,
                    val classes: R.Z_2,
                    val isLoading: R.Z_2,
                    val loadError: R.Z_2,
                    val regeneratedCodeMessage: R.Z_2,
                    val regenerateClass: R.Z_2
            ) : () -> Unit
{
    override fun invoke()
    {
        // The trailing null given to NextCallback, and the null, null and 3 around it, match the
        // launch in LikePostAction.
        N6.E_2.v(
            scope,
            null,
            null,
            NextCallback(
                currentClass,
                regenerateLoading,
                regenerateError,
                classes,
                isLoading,
                loadError,
                regeneratedCodeMessage,
                regenerateClass,
                null
            ),
            3
        )
    }
}
