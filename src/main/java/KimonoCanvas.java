/*
 * Full-screen 128x128 canvas holding a 4-4-4 RGB short buffer. Each paint caches a DirectGraphics,
 * publishes the current Graphics for effects, calls flipPage and counts frames. Subclasses replace
 * flipPage to draw directly.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Graphics;

class KimonoCanvas extends FullCanvas {
	public static final int imageHeight = 128;
	public static final int imageWidth  = 128;
	public static final int imagePixels = imageHeight * imageWidth;
	public static final int imageDataType = DirectGraphics.TYPE_USHORT_444_RGB;
	public static final int colorClampMax = 0x0f;
	public short[] imageBuffer = null;
	public static Graphics currentGraphics = null;
	private DirectGraphics dgHandle = null;
	private int interlace=-1;

	public void setInterlace(int frame) {
		this.interlace=frame;
	}

	public static short colorConvert(int r, int g, int b) {
		// There is no masking, so inputs must be 0..15 or bits spill into the next channel; for
		// example, (0,16,0) gives 0x100, the same as (1,0,0).
		return (short)(r<<8 | g<<4 | b);
	}

	public short colorConvertClamp(int r, int g, int b) {
		// Only the upper bound is clamped; negative values pass through.
		if (r>colorClampMax) r=colorClampMax;
		if (g>colorClampMax) g=colorClampMax;
		if (b>colorClampMax) b=colorClampMax;
		return colorConvert(r, g, b);
	}

	private KimonoFPS fpsCounter;

	public KimonoCanvas() {
		this.init(true);
		fpsCounter = new KimonoFPS();
		fpsCounter.start();
	}

	public void init(boolean useNewBuffer) {
		if (useNewBuffer) {
			imageBuffer = new short[imagePixels];
			for (int p=0; p<imagePixels; p++)
				imageBuffer[p] = colorConvert(0, 0, 0);
		}
	}

	public void flipPage(DirectGraphics g) {
		// A negative interlace draws the whole buffer. A value of 0 or 1 draws only the even or
		// odd rows, reading each from offset (y+interlace)*imageWidth.
		if (interlace<0)
			g.drawPixels(imageBuffer, false, 0, imageWidth, 0, 0, imageWidth, imageHeight, 0, imageDataType);
		else
			for (int y = 0; y<imageHeight; y+=2)
				g.drawPixels(imageBuffer, false, (y+interlace)*imageWidth, imageWidth, 0, y+interlace, imageWidth, 1, 0, imageDataType);
	}

	public void paint(Graphics g) {
		if (dgHandle == null)
			dgHandle = DirectUtils.getDirectGraphics(g);
		currentGraphics = g;
		flipPage(dgHandle);
		fpsCounter.poll();
	}

}
