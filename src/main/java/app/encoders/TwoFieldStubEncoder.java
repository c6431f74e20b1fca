/*
 * Encoder singleton that registers a two-level field map, tag 2 wrapping tag 1, with
 * ToStringHelper when the class loads. Its a method checks the value, casts the context and throws
 * null without encoding.
 */
package app.encoders;

import java.util.HashMap;
import runtime.HashCombiner;
import shared.ToStringHelper;

public final class TwoFieldStubEncoder implements w5.d_2 {

    public static final TwoFieldStubEncoder instance = new TwoFieldStubEncoder();

    static {
        HashMap annotations = ProtoUtil.fieldMap(EncodedField.class, new IntTagFactory(1));
        // Reuses the local, so only the tag 2 map holding tag 1 is registered.
        annotations = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(annotations, 2));
        ToStringHelper.register(annotations);
    }

    @Override
    public final void a(Object objValue, Object encoderCtx) {
        HashCombiner.requireValue(objValue);
        w5.e_2 ctx = (w5.e_2) encoderCtx;
        throw null;
    }
}
