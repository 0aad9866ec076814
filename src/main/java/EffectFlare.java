/*
 * Draws a star field of 48 points moving toward the viewer between 30 and 40 seconds. Each point
 * is projected around (64,64) by dividing by its depth, and one of three flare images is picked by
 * nearness.
 */
import com.nokia.mid.ui.DirectGraphics;

import javax.microedition.lcdui.Image;

public class EffectFlare extends Effect {
	private Image[] flares = null;
	private int[] mass;
	private static final int XCOORD = 0;
	private static final int YCOORD = 1;
	private static final int ZCOORD = 2;
	private static final int massCount = 48;
	static int counter=0;

	EffectFlare() {
		super();
		setStartTime(30000);
		setEndTime(40000);
		mass = new int[massCount*3];
		for (int i=0, p=0; i<massCount; i++,p+=3) {
			mass[p+XCOORD] = (KimonoMath.rand()&127)-64;
			mass[p+YCOORD] = (KimonoMath.rand()&127)-64;
			// Depth starts in -127..0, while x and y start in -64..63.
			mass[p+ZCOORD] =    -((KimonoMath.rand()&127));
		}
	}

	void deactivate() {
		flares[0]=null;
		flares[1]=null;
		flares[2]=null;
		flares=null;
		mass=null;
	}

	void frame(DirectGraphics g, long when) {
		if (flares == null) {
			flares = new Image[3];
			flares[0] = loadImage("/flare0.png");
			flares[1] = loadImage("/flare1.png");
			flares[2] = loadImage("/flare2.png");
		}
		this.clearScreen(g);

		int centerX = 64;
		int centerY = 64;

		for (int i=0, p=0; i<massCount; i++,p+=3) {
			// z is read before the increment, so each point moves one step closer per frame. On
			// reaching 0 it is pushed back to -128, which keeps the divisor in -128..-1 and never
			// zero.
			int z = mass[p+ZCOORD]++;
			if (z >= 0) {
				mass[p+ZCOORD] = (z-=128);
			}
			int x = mass[p+XCOORD]/z;
			int y = mass[p+YCOORD]/z;

			int imageNumber=0;
			int imageOffset=-4;
			if (z>-16) {
				imageNumber=1;
				imageOffset=-8;
			}
			if (z>-8) {
				imageNumber=2;
				imageOffset=-16;
			}

			g.drawImage(flares[imageNumber], centerX + x + imageOffset, centerY + y + imageOffset, 0, 0);
		}

	}

}
