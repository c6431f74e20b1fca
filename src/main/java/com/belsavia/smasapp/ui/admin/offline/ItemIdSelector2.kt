/*
 * Picks a tally response's success value, typed as Any?.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.ClassAttendanceTallyResponse

private object ItemIdSelector2 : (ClassAttendanceTallyResponse) -> Any? {
    override fun invoke(it: ClassAttendanceTallyResponse) = it.success
}
