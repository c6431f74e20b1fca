/*
 * Function object that maps each participant to its username string.
 */
package com.belsavia.smasapp.ui.live

import app.dto.Participant

internal object ParticipantSelector : (Participant) -> String {
    override fun invoke(participant: Participant): String = participant.username
}
