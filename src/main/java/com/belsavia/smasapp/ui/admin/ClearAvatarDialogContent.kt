/*
 * Composable lambda body, taking composer2 and change flags, that builds a
 * ClearAvatarConfirmAction from the avatar callback, seed student and confirmation state. It
 * passes that action as the click handler to N.j2_2.a, with ClearButtonLabel as the content.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.Student

class ClearAvatarDialogContent(
    private val onClearStudentAvatar: D6.c_2,
    private val seed: Student,
    private val showClearConfirmation: R.Z_2
) : kotlin.jvm.internal.l_2(2), D6.e_2 {
    override fun j(composerArg: Any?, changedArg: Any?): Any? {
        val composer2 = composerArg as R.o_2
        val changed = (changedArg as Number).toInt()
        // When the change flags masked with 11 equal 2 and composer2.E() returns true, only
        // composer2.R() runs and no action is built.
        if ((changed and 11) == 2 && composer2.E()) {
            composer2.R()
        } else {
            val onClick = ClearAvatarConfirmAction(this.onClearStudentAvatar, this.seed, this.showClearConfirmation)
            N.j2_2.a(onClick, null, false, null, null, null, null, null, null, { ClearButtonLabel() }, composer2, 805306368, 510)
        }
        return p6.l_2.a
    }
}
