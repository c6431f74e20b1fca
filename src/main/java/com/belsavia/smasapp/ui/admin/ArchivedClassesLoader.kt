/*
 * Suspend function object that ignores its argument and passes its three R.Z_2 values to
 * AdminColors.load, loading first, then error, then the list.
 */
package com.belsavia.smasapp.ui.admin

class ArchivedClassesLoader(
    private val archivedClassesLoading: R.Z_2,
    private val archivedClassesError: R.Z_2,
    private val archivedClasses: R.Z_2
) : suspend (N6.C_2) -> Unit {

    override suspend fun invoke(p1: N6.C_2) {
        AdminColors.load(archivedClassesLoading, archivedClassesError, archivedClasses)
    }
}
