package app.dto

/** The name the live session's people and hands lists use for [LiveSessionParticipantItem]. */
typealias Participant = LiveSessionParticipantItem
