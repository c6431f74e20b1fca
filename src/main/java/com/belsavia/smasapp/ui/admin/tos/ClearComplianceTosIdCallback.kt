/*
 * Returns a callback that sets complianceTosId back to null when invoked.
 */
package com.belsavia.smasapp.ui.admin.tos

internal fun ClearComplianceTosIdCallback(complianceTosId: androidx.compose.runtime.MutableState<Any?>) = fun() {
    complianceTosId.value = null
}
