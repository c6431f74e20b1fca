package model

/** A class schedule as the attendance report lists it: its id, day and time. */
data class Schedule(val id: String, val dayLabel: String, val timeLabel: String)
