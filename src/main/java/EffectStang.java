/*
 * Draws one image at y=106 that moves right one pixel every 80 ms for the first 55440 ms; x goes
 * from -693 at the start to 0 at the end.
 */
import com.nokia.mid.ui.DirectGraphics;

import javax.microedition.lcdui.Image;

public class EffectStang extends Effect {
	private Image image;

	EffectStang() {
		super();
		image = loadImage("/stang.png");

		int DURATION = 55440;
		setStartTime(0);
		setEndTime(startTime + DURATION);
	}

	void deactivate() {
		image = null;
	}

	void frame(DirectGraphics g, long when) {
		g.drawImage(image, -(int)((endTime-when)/80), 106, 0, 0);
	}

}
