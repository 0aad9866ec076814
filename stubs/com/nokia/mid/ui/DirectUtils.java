// Replacement for the Nokia UI API's DirectUtils (no registry serves it): its DirectGraphics draws through
// the MIDP Graphics it is given, so that Graphics' clip holds. Only manipulation 0 and TYPE_USHORT_444_RGB are handled.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class DirectUtils {
	public static DirectGraphics getDirectGraphics(final Graphics g) {
		return new DirectGraphics() {
			public void setARGBColor(int argbColor) {
				// Alpha is dropped, so every colour draws opaque. The Nokia API blends by alpha.
				g.setColor(argbColor & 0xffffff);
			}

			public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3, int argbColor) {
				setARGBColor(argbColor);
				g.fillTriangle(x1, y1, x2, y2, x3, y3);
			}

			public void drawImage(Image img, int x, int y, int anchor, int manipulation) {
				g.drawImage(img, x, y, anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor);
			}

			public void drawPixels(short[] pixels, boolean transparency, int offset, int scanlength, int x, int y, int width, int height, int manipulation, int format) {
				// The transparency and format arguments are ignored. Every short is read as opaque
				// 444.
				int[] rgb = new int[width];
				for (int row = 0; row < height; row++) {
					for (int col = 0; col < width; col++) {
						int p = pixels[offset + row * scanlength + col];
						// each 4-bit channel n becomes n*17: 0xf -> 0xff
						rgb[col] = 0xff000000 | ((p >> 8 & 15) * 0x110000) | ((p >> 4 & 15) * 0x1100) | ((p & 15) * 0x11);
					}
					g.drawRGB(rgb, 0, width, x, y + row, width, 1, false);
				}
			}
		};
	}
}
