// Stand-in: Create's CenteredSideValueBoxTransform.
package com.simibubi.create.foundation.blockEntity.behaviour;

public class CenteredSideValueBoxTransform {}
