/*
 * Base type for one timed part of the demo: a window in milliseconds since the demo's first frame,
 * tests against that window, and helpers to clear the 128x128 screen and load an image resource.
 */
import com.nokia.mid.ui.DirectGraphics;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class Effect {
	protected long startTime;
	protected long endTime;
	private boolean deactivated=false;

	void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	boolean isIdle(long when) {
		return when > endTime;
	}

	boolean isActive(long when) {
		if (endTime==-1 && when>=endTime)
			return true;
		// Both bounds are exclusive. With a 20000–30000 window, when=30000 is neither active nor
		// idle, and 30001 is idle.
		return (when > startTime && when < endTime);
	}

	void deactivate() {
	}

	void frame(DirectGraphics g, long when) {
	}

	void clearScreen(DirectGraphics g) {
		g.fillTriangle(0, 0, KimonoCanvas.imageWidth, 0, 0, KimonoCanvas.imageHeight, 0xff000000);
		g.fillTriangle(0, KimonoCanvas.imageHeight, KimonoCanvas.imageWidth, 0, KimonoCanvas.imageWidth, KimonoCanvas.imageHeight, 0xff000000);
	}

	Image loadImage(String name) {
		Image img;
		try {
			img = Image.createImage(name);
		} catch (IOException e) {
			img = null;
		}
		return img;
	}
}
