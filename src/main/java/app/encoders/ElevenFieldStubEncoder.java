/*
 * Encoder singleton whose static block builds eleven field maps with ProtoUtil.fieldMap for tags 1
 * through 11, each nesting the map before it, then wraps a copy of the outermost map with
 * Collections.unmodifiableMap. Its a method passes the value to HashCombiner.requireValue, casts
 * the context to w5.e_2, and ends with throw null, so no field is written.
 */
package app.encoders;

import java.util.Collections;
import java.util.HashMap;
import runtime.HashCombiner;

public final class ElevenFieldStubEncoder implements w5.d_2 {

    public static final ElevenFieldStubEncoder instance = new ElevenFieldStubEncoder();

    static {
        // Tag 1 is the innermost map; each later line nests the previous map under the next tag
        // number, so c11 carries all eleven levels.
        HashMap c1 = ProtoUtil.fieldMap(EncodedField.class, new IntTagFactory(1));
        HashMap c2 = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(c1, 2));
        HashMap c3 = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(c2, 3));
        HashMap c4 = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(c3, 4));
        HashMap c5 = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(c4, 5));
        HashMap c6 = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(c5, 6));
        HashMap c7 = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(c6, 7));
        HashMap c8 = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(c7, 8));
        HashMap c9 = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(c8, 9));
        HashMap c10 = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(c9, 10));
        HashMap c11 = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(c10, 11));
        Collections.unmodifiableMap(new HashMap<>(c11));
    }

    @Override
    public final void a(Object objValue, Object encoderCtx) {
        HashCombiner.requireValue(objValue);
        w5.e_2 ctx = (w5.e_2) encoderCtx;
        throw null;
    }
}
