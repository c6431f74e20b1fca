/*
 * Encoder singleton whose static block nests field maps for tags 1, 2 and 3 and registers the
 * outermost with ToStringHelper. The a method validates the value with HashCombiner.requireValue
 * and casts the context, then throws null.
 */
package app.encoders;

import java.util.HashMap;
import runtime.HashCombiner;
import shared.ToStringHelper;

public final class ThreeFieldStubEncoder implements w5.d_2 {

    public static final ThreeFieldStubEncoder instance = new ThreeFieldStubEncoder();

    static {
        HashMap m1 = ProtoUtil.fieldMap(EncodedField.class, new IntTagFactory(1));
        HashMap m2 = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(m1, 2));
        // outer carries tag 3 around tag 2 around tag 1.
        HashMap outer = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(m2, 3));
        ToStringHelper.register(outer);
    }

    @Override
    public final void a(Object objValue, Object encoderCtx) {
        HashCombiner.requireValue(objValue);
        w5.e_2 ctx = (w5.e_2) encoderCtx;
        throw null;
    }
}
