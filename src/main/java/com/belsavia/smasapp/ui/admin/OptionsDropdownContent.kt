/*
 * Composable column body that adds one menu entry per option string. Each entry gets OptionText as
 * its label and an OptionSelectAction as its click handler, built from onSelect, the option and
 * the expanded state. The handler is stored through composer2 and rebuilt only when onSelect or
 * the option changes, or when nothing is stored yet.
 */
package com.belsavia.smasapp.ui.admin

class OptionsDropdownContent(
    private val options: List<String>,
    private val onSelect: D6.c_2,
    private val expanded: R.Z_2
) : kotlin.jvm.internal.l_2(3), D6.f_2 {
    override fun i(columnScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer2 = composerArg as R.o_2
        val changed = (changedArg as Number).toInt()
        // If the flags masked with 81 equal 16 and composer2.E() is true, only composer2.R() runs
        // and no entries are added.
        if ((changed and 81) == 16 && composer2.E()) {
            composer2.R()
        } else {
            // An empty options list adds no entries.
            for (s in this.options) {
                val text = Z.f_2.b(composer2, -1311630560, true, OptionText(s))
                composer2.X(-1483257386)
                // The click handler is remembered and only rebuilt when the callback or option changes.
                val invalid = composer2.g(this.onSelect) or composer2.g(s)
                var remembered = composer2.N()
                if (invalid || remembered === R.k_2.a) {
                    remembered = OptionSelectAction(this.onSelect, s, this.expanded)
                    composer2.j0(remembered)
                }
                val onClick = remembered as D6.a_2
                composer2.s(false)
                N.j2_2.e(text, onClick, null, null, null, false, null, null, null, composer2, 6, 508)
            }
        }
        return p6.l_2.a
    }
}
