/*
 * Draws an interlaced sine plasma into rows 0–105 from 10 to 20 seconds, with one 4-4-4 colour per
 * pair of pixels.
 */
import com.nokia.mid.ui.DirectGraphics;

public class EffectPlasma extends Effect {
	private short[] plasmaBuffer = null;
	private int pitch =0;
	private int counter=0;

	EffectPlasma() {
		super();
		setStartTime(10000);
		setEndTime(20000);
	}

	void deactivate() {
		plasmaBuffer = null;
	}

	void frame(DirectGraphics g, long when) {
		if (plasmaBuffer==null)
			plasmaBuffer = new short[KimonoCanvas.imageWidth];
		// The phase comes from the wall clock rather than from when, and wraps through 0..255
		// every 2048 ms.
		counter = (int) System.currentTimeMillis()>>3;
		counter &= 255;
		// alternate between even and odd rows each frame
		pitch = 1 - pitch;

		for (int y=0; y<256-150; y+=2) {
			int plasmaSinY = 32767 + KimonoMath.sinDirect(y+counter>>1);
			for (int x=0; x<KimonoCanvas.imageWidth; x+=2) {
				int plasmaSinX = 32767 + KimonoMath.sinDirect( x+counter>>1);
				int plasmaSinXY = 32767 + KimonoMath.sinDirect( (x+y) + counter>>2);

				// Each sine is offset by 32767 and shifted right by 12, so a sum in 0..65535
				// becomes a 4-bit channel of 0..15.
				short color = KimonoCanvas.colorConvert(
					plasmaSinY >> 12,
					plasmaSinXY >> 12,
					plasmaSinX >> 12);
				plasmaBuffer[x] = color;
				plasmaBuffer[x+1] = color;
			}
			g.drawPixels(plasmaBuffer, false, 0, KimonoCanvas.imageWidth, 0, y + pitch, KimonoCanvas.imageWidth, 1, 0, KimonoCanvas.imageDataType);
		}
	}
}
