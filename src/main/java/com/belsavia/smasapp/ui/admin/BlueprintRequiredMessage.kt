package com.belsavia.smasapp.ui.admin

class BlueprintRequiredMessage(private val assessmentLabel: String) : kotlin.jvm.internal.l_2(2), D6.e_2 {
    override fun j(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as R.o_2
        val i = (changedArg as Number).toInt()
        // Skips recomposition when the label has not changed and the composer allows skipping.
        if ((i and 0xb) == 2 && composer.E()) {
            composer.R()
            return p6.l_2.a
        }
        // The label is interpolated into the sentence as given, so an empty label leaves a gap.
        N.O6_2.b("Create a new TOS blueprint or select an existing one before building $assessmentLabel questions.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        return p6.l_2.a
    }
}
