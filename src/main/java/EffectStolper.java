/*
 * From 40 to 50 seconds, draws two images on every other row, each shifted by a cosine or a sine
 * of a per-row angle. This gives two columns centred on x=64.
 */
import com.nokia.mid.ui.DirectGraphics;

import javax.microedition.lcdui.Image;

public class EffectStolper extends Effect {
	private Image image0 = null;
	private Image image1;
	private int imageHalfWidth;
	private int xPosArray[];
	private int onTop=0;

	EffectStolper() {
		super();
		setStartTime(40000);
		setEndTime(50000);
		xPosArray = new int[2];
	}

	void deactivate() {
		image0 = null;
		image1 = null;
	}

	void frame(DirectGraphics g, long when) {
		if (image0 == null) {
			image0 = loadImage("/stolpe.png");
			image1 = loadImage("/stolpe1.png");
			imageHalfWidth = image0.getWidth() >> 1;
		}

		int y,angle, xP0, yP0;
		// The phase advances every 32 ms and wraps after 256 steps.
		int adder = (int)(when>>5)&255;

		// The clip is narrowed to the central 64x64 square and set back to the full screen at the
		// end of the frame.
		KimonoCanvas.currentGraphics.setClip(32,32,64,64);
		this.clearScreen(g);

		for (y=0;y<KimonoCanvas.imageHeight;y+=2) {
			angle = (y+adder)&255;
			xP0 = 64-imageHalfWidth + (KimonoMath.cosDirect(angle)>>10);
			// yP0 is also used as an x coordinate, for image1.
			yP0 = 64-imageHalfWidth + (KimonoMath.sin(angle)>>10);
			g.drawImage(image0, xP0, y, 0, 0);
			g.drawImage(image1, yP0, y, 0, 0);
		}
		KimonoCanvas.currentGraphics.setClip(0,0,KimonoCanvas.imageWidth,KimonoCanvas.imageHeight);
	}

}
