package com.belsavia.smasapp.ui.quiz

/** The calculator gave no usable number: nothing calculated yet, or unreadable state. */
object CalcResultLoaded : CalcResult()
