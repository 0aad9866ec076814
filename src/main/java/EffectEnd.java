/*
 * From 50 seconds on, draws a background image and one line of a credits list, moving to the next
 * line every two seconds and wrapping after the last.
 */
import com.nokia.mid.ui.DirectGraphics;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class EffectEnd extends Effect {
	private Image background = null;
	private int current = 0;
	private long lastSynch = 0;
	private String[] secretMessage = {
		"you have been",
		"watching a short",
		"demo for the",
		"nokia series 40",
		"",
		"code: jonas berg",
		"",
		"gfx: henrik l.",
		"",
		"music: peter v.",
		"",
		"www.demogroup.example"
	};

	public EffectEnd() {
		setStartTime(50000);
		setEndTime(500000);
		lastSynch = startTime;
	}

	void frame(DirectGraphics g, long when) {
		if (background == null) {
			background = loadImage("/delfin.png");
		}

		// Text is drawn through the LCDUI Graphics that paint stored in KimonoCanvas.
		Graphics cg = KimonoCanvas.currentGraphics;

		g.drawImage(background, 0, 0, 0, 0);

		// lastSynch starts at startTime, so the first step happens once when passes 52000.
		if (when - lastSynch > 2000) {
			current++;
			lastSynch = when;

			if (current > secretMessage.length - 1)
				current = 0;
		}

		cg.setColor(0x00ffffff);
		cg.drawString(secretMessage[current], 0, 0, Graphics.TOP | Graphics.LEFT);
	}

}
