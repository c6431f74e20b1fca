package com.belsavia.smasapp.ui.quiz

/** The calculator holds a complex result, which can't go in an answer box. */
object CalcResultIdle : CalcResult()
