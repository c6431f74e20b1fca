package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight

class SaveButtonContent(private val isSaving: Boolean) : kotlin.jvm.internal.l_2(3), D6.f_2 {
    override fun i(buttonScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as R.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 81) == 16 && composer.E()) {
            composer.R()
            return p6.l_2.a
        }
        // The label shows progress while a save is running.
        val text = if (this.isSaving) "Saving..." else "Save"
        N.O6_2.b(text, null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038)
        return p6.l_2.a
    }
}
