/*
 * Converts the captured row with toResultDetail on each call and hands the detail to
 * onOpenResultDetail.
 */
package com.belsavia.smasapp.ui.admin

private class OpenResultDetailAction(val onOpenResultDetail: (GradebookResultDetail) -> Unit, val row: AdminGradebookResultRow) : () -> Unit {
    override fun invoke() {
        onOpenResultDetail(row.toResultDetail())
    }
}
