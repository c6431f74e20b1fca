/*
 * Maps a roster entry to its username, the key used for marks.
 */
package com.belsavia.smasapp.ui.student.checker

import app.dto.CheckerRosterEntry

object ClassmateIdSelector : (CheckerRosterEntry) -> String {
    override fun invoke(entry: CheckerRosterEntry) = entry.username
}
