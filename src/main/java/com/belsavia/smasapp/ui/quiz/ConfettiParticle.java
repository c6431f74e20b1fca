/*
 * Draws each property of one confetti particle once, in the constructor, from the shared generator
 * H6.d_2.x, into final fields; most are read back through getters.
 */
package com.belsavia.smasapp.ui.quiz;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * A single confetti particle with random properties.
 */
public final class ConfettiParticle {
    private final int xStart;
    private final long color;
    private final float size;
    private final float speed;
    private final float phase;
    private final float delay;

    public ConfettiParticle() {
        H6.a_2 rng = H6.d_2.x;
        
        this.xStart = rng.c(1000);
        
        j0.s_2[] colorArray = new j0.s_2[6];
        colorArray[0] = new j0.s_2(j0.G_2.c(4294954112L));
        colorArray[1] = new j0.s_2(j0.G_2.c(4284955319L));
        colorArray[2] = new j0.s_2(j0.G_2.c(4281641043L));
        colorArray[3] = new j0.s_2(j0.G_2.c(4293542709L));
        colorArray[4] = new j0.s_2(j0.G_2.c(4282549748L));
        colorArray[5] = new j0.s_2(j0.G_2.c(4294687749L));
        List colors = q6.n_2.g(colorArray);
        
        // Guards the pick below: an empty list throws here rather than passing size 0 to rng.e.
        if (colors.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        
        this.color = ((j0.s_2) colors.get(rng.e(colors.size()))).a;
        
        // Scales a draw into size; for example a draw of 0.5 gives 0.5 * 8 + 4 = 8.0.
        this.size = rng.d().nextFloat() * 8.0F + 4.0F;
        
        // A draw of 0.5 gives speed 0.5 * 0.5 + 0.5 = 0.75; phase below maps the same draw to
        // about 3.14.
        this.speed = rng.d().nextFloat() * 0.5F + 0.5F;
        
        this.phase = rng.d().nextFloat() * (float) Math.PI * 2;
        
        this.delay = rng.d().nextFloat();
    }
    
    public int getXStart() {
        return xStart;
    }
    
    public long getColor() {
        return color;
    }
    
    public float getSize() {
        return size;
    }
    
    public float getPhase() {
        return phase;
    }
    
    public float getDelay() {
        return delay;
    }
}
