// Stand-in: Create's AllCTTypes.
package com.simibubi.create.foundation.block.connected;

public enum AllCTTypes { OMNIDIRECTIONAL }
