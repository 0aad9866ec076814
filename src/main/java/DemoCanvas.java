/*
 * Runs the demo timeline on a KimonoCanvas. The constructor builds a fixed list of timed effects
 * and starts the tune. Each repaint measures milliseconds since the first frame and lets every
 * effect inside its window draw. Effects are drawn in array order, so later entries paint over
 * earlier ones, and an effect whose window has passed is removed from the array.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DeviceControl;
import com.nokia.mid.ui.DirectGraphics;

public class DemoCanvas extends KimonoCanvas {
	private long startTime;
	private Effect[] effects;
	private int numEffects;
	Sound sound;

	byte[] soundData = { 2, 74, 58, 64, 4, 0, -57, 30, -126, 108, 52, -62, 112, 33, 2, 108, 52, -60, -111, 98, 9, -80, -45, 9, -80, -45, 9, -64, -124, 18, 85, -120, 38, -61, 76, 38, -60, -109, 98, 9, -79, 38, -104, -126, 112, 33, 2, 108, 73, -122, 17, 98, 9, -80, -45, 9, -80, -45, 9, -64, -124, 18, 85, -120, 38, -61, 76, 38, -60, -109, 98, 8, -80, -61, 8, -64, -124, 8, -80, -61, 13, -80, -117, 12, 48, -117, 12, 48, -116, 8, 65, 36, -40, -126, 44, 48, -62, 44, 73, 22, 32, -117, 18, 97, -120, 35, 2, 16, 34, -60, -106, 98, 13, -80, -117, 12, 48, -117, 12, 48, -116, 8, 65, 36, -40, -126, 44, 48, -62, 44, 73, 22, 0, 0 };

	DemoCanvas() {
		DeviceControl.setLights(0, 100);
		// -1 marks that no frame has been drawn yet; the first flipPage replaces it with the
		// clock.
		startTime = -1;
		effects = new Effect[] {
			new EffectMan(),
			new EffectPlasma(),
			new EffectCirkler(),
			new EffectFlare(),
			new EffectStolper(),
			new EffectEnd(),
			new EffectStang(),
			new EffectVibra(),
			null
		};
		// This allocates nothing, since the buffer was already created when the superclass
		// constructor ran init(true).
		init(false);

		sound = new Sound(soundData, Sound.FORMAT_TONE);
		sound.play(0);
	}

	public void flipPage(DirectGraphics g) {
		if (startTime < 0) {
			startTime = System.currentTimeMillis();
			g.fillTriangle(0, 0, imageWidth, 0, 0, imageHeight, 0xff000000);
			g.fillTriangle(0, imageHeight, imageWidth, 0, imageWidth, imageHeight, 0xff000000);
		}

		long deltaT = System.currentTimeMillis() - startTime;

		g.setARGBColor(0xff000000);
		// The bound stops before the last slot, which holds null.
		for (int e = 0; e < effects.length-1; e++)
			if (effects[e] != null) {
				if (effects[e].isActive(deltaT))
					effects[e].frame(g, deltaT);
				else if (effects[e].isIdle(deltaT)) {
					effects[e] = null;
					System.gc();
				}
			}

	}
}
