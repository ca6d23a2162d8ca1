// Stand-in: Aeronautics' LevititeBlendDummyInterface.
package dev.eriksonn.aeronautics.api.levitite_blend_crystallization;

public interface LevititeBlendDummyInterface {}
