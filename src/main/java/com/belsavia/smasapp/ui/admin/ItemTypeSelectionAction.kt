/*
 * The item type "quiz" begins a quiz; any other type refreshes the dashboard.
 */
package com.belsavia.smasapp.ui.admin

private fun Item(
    thisWith: AdminDashboardContract,
): (String) -> Unit = { itemType ->
    if (itemType == "quiz") thisWith.quizOnBegin() else thisWith.onRefresh()
}
