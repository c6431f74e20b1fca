package com.belsavia.smasapp.ui.common;

/**
 * Image processing stages, listed in the order a picture passes through them.
 */
public enum ImageStage {
    SOURCE_COPY,
    BOUNDS,
    DECODE,
    EXIF,
    TRANSFORM,
    WRITE;

    private static final w6.a_2 $ENTRIES = a.a_2.a(values());
}
