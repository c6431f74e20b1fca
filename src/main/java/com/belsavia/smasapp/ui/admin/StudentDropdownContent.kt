/*
 * Composable column body that adds one menu entry per active student option. Each entry is
 * labelled with StudentOptionText and clicks through a StudentSelectAction, which receives the
 * option along with the student and studentMenu states. The action is stored through composer and
 * rebuilt only when the option changes or nothing is stored yet.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.offline.StudentSelectAction
import app.dto.ListOption

class StudentDropdownContent(private val activeStudents: List<ListOption>, val student: R.Z_2, val studentMenu: R.Z_2) : kotlin.jvm.internal.l_2(3), D6.f_2 {
    override fun i(columnScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as R.o_2
        val i = (changedArg as Number).toInt()
        // Unlike OptionsDropdownContent, this skip path returns right after composer.R() instead
        // of using an else branch.
        if ((i and 81) == 16 && composer.E()) {
            composer.R()
            return p6.l_2.a
        }
        for (option in this.activeStudents) {
            val text = Z.f_2.b(composer, -675617215, true, StudentOptionText(option))
            composer.X(-847855534)
            val invalid = composer.g(option)
            var remembered = composer.N()
            if (invalid || remembered === R.k_2.a) {
                remembered = StudentSelectAction(option, this.student, this.studentMenu)
                composer.j0(remembered)
            }
            val onClick = remembered as D6.a_2
            composer.s(false)
            N.j2_2.e(text, onClick, null, null, null, false, null, null, null, composer, 6, 508)
        }
        return p6.l_2.a
    }
}
