/*
 * Callback that stores the chosen subject filter, including null, in selectedSubjectFilter.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SubjectFilterSetter(val selectedSubjectFilter: MutableState<String?>) : (String?) -> Unit {
    override fun invoke(filter: String?) {
        selectedSubjectFilter.value = filter
    }
}
