/*
 * Clears any incoming shared item by setting ShareIntentState's incoming value to null.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.examfile.ShareIntentState

private fun ClearExamFileSelection() {
    ShareIntentState.setIncoming(null)
}
