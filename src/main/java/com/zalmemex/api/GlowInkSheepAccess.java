package com.zalmemex.api;

/**
 * Implemented by the sheep render state through SheepRenderStateMixin.
 */
public interface GlowInkSheepAccess {
    boolean glowUp$isGlowInked();

    void glowUp$setGlowInked(boolean value);
}
