/*
 * Lets code read a decorated pot's glowing sides as one bit mask, or test a single side bit.
 */
package com.zalmemex.api;

/**
 * Implemented by decorated pot block entities through DecoratedPotBlockEntityMixin.
 * Side bits: 1 = front, 2 = back, 4 = left, 8 = right.
 */
public interface GlowingPotAccess {
    int glowUp$getGlowingPotSides();

    boolean glowUp$isSideGlowing(int sideBit);
}
