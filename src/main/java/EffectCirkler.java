/*
 * Draws a background image and one to four moving copies of a sprite between 20 and 30 seconds,
 * adding a copy at 3, 6 and 9 seconds into the window.
 */
import com.nokia.mid.ui.DirectGraphics;

import javax.microedition.lcdui.Image;

public class EffectCirkler extends Effect {
	private Image image = null;
	private Image backgroundImage;

	EffectCirkler() {
		super();
		setStartTime(20000);
		setEndTime(30000);
	}

	void deactivate() {
		image = null;
		backgroundImage = null;
	}

	void frame(DirectGraphics g, long when) {
		if (image == null) {
			backgroundImage = loadImage("/tingeltangel.png");
			image = loadImage("/cirkler.png");
		}

		long deltaT = when - startTime;
		// The cast binds before the shift, so this is sin(((int) when) >> 2).
		int xPos = (KimonoMath.sin((int) when>>2)>>10) - 16;
		int yPos = (KimonoMath.cos((int) when>>3)>>11) - 16;

		g.drawImage(backgroundImage, 0, 0, 0, 0);
		g.drawImage(image, xPos, yPos, 0, 0);
		if (deltaT > 3000) {
			g.drawImage(image, yPos, xPos, 0, 0);
			if (deltaT > 6000) {
				// Addition binds tighter than the shift, so x is (xPos+yPos) << 1.
				g.drawImage(image, xPos+yPos << 1, yPos, 0, 0);
				if (deltaT > 9000)
					g.drawImage(image, xPos, xPos+yPos << 1, 0, 0);
			}
		}
	}

}
