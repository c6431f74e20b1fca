package com.belsavia.smasapp.data.model

/** A whiteboard point; the same class as app.dto's Point2. */
typealias Point = app.dto.Point2
