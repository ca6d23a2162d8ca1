/*
 * Packs the blend color, RGB 80, 20, 12, into an opaque ARGB int.
 */
package dev.brarodor.util;

import java.awt.Color;

public class HeavititeColors {
	public final static int HEAVIBLEND = new Color(80, 20, 12).getRGB();
}
