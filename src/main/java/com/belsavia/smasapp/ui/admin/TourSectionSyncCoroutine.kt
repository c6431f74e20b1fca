package com.belsavia.smasapp.ui.admin

class TourSectionSyncCoroutine(
    private val tourForcedSection: R.Z_2,
    private val selectedSection: R.Z_2,
    completion: t6.d_2<Any?>?
) : v6.i_2(2, completion), D6.e_2 {
    /**
     * Creates a fresh coroutine for this completion and runs it once to the end.
     */
    override fun j(scope: Any?, completionArg: Any?): Any? {
        val coroutine = r(scope, completionArg as t6.d_2<*>) as TourSectionSyncCoroutine
        val unit = p6.l_2.a
        coroutine.w(unit)
        return unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun r(value: Any?, completion: t6.d_2<*>): t6.d_2<p6.l_2> {
        return TourSectionSyncCoroutine(this.tourForcedSection, this.selectedSection, completion as t6.d_2<Any?>)
    }

    /**
     * Rethrows a failed result before touching any state.
     */
    override fun w(result: Any): Any? {
        val unit = p6.l_2.a
        Z4.X3_2.b(result)
        // A section forced by the guided tour takes over the current selection.
        val adminSection = this.tourForcedSection.getValue() as AdminSection?
        if (adminSection != null) {
            this.selectedSection.setValue(adminSection)
        }
        return unit
    }
}
