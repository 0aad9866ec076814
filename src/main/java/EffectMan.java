/*
 * Slides one image along the top during the first eight seconds; x goes from -133 at when=0,
 * through 0 at 4000, to 133 at 8000.
 */
import com.nokia.mid.ui.DirectGraphics;

import javax.microedition.lcdui.Image;

public class EffectMan extends Effect {
	private Image image;

	EffectMan() {
		super();
		image = loadImage("/mand.png");
		setStartTime(0);
		setEndTime(8000);
	}

	void deactivate() {
		image = null;
	}

	void frame(DirectGraphics g, long when) {
		long deltaT = -4000 + when;
		int xPos = (int) (deltaT/30);

		g.drawImage(image, xPos, 0, 0, 0);
	}

}
