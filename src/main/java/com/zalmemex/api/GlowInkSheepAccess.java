/*
 * Lets code read and set a glow-inked flag on a sheep.
 */
package com.zalmemex.api;

public interface GlowInkSheepAccess {
    boolean glowUp$isGlowInked();

    void glowUp$setGlowInked(boolean value);
}
