package com.belsavia.smasapp.data.local;

import java.util.List;

/**
 * Captures the generic List of String type so it survives erasure for deserialization.
 */
public final class StringListTypeToken extends S5.a_2<List<? extends String>> {
}
