/*
 * Test fixture: the static block brings up MicroEmulator's default device with a windowless
 * display once per JVM. Each Screen is a fresh 128x128 mutable Image with both a MIDP Graphics and
 * a DirectGraphics over it. The constructor fills the background and makes this Graphics
 * KimonoCanvas's current one. at, pixels and count read the image back as 24-bit colours, and
 * printed captures standard output.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

// A 128x128 image to draw into, on MicroEmulator's device brought up with no window, as org.microemu.app.Headless does.
class Screen {
	static {
		// Supplies the emulator's no-window display component and its J2SE input, display and
		// fonts; resources come from the classpath, and platformRequest opens nothing.
		EmulatorContext context = new EmulatorContext() {
			DisplayComponent component = new NoUiDisplayComponent();
			InputMethod inputMethod = new J2SEInputMethod();
			DeviceDisplay display = new J2SEDeviceDisplay(this);
			FontManager fontManager = new J2SEFontManager();

			public DisplayComponent getDisplayComponent() { return component; }
			public InputMethod getDeviceInputMethod() { return inputMethod; }
			public DeviceDisplay getDeviceDisplay() { return display; }
			public FontManager getDeviceFontManager() { return fontManager; }
			public InputStream getResourceAsStream(String name) { return getClass().getResourceAsStream(name); }
			public boolean platformRequest(String url) { return false; }
		};
		// Loads the default device descriptor with an empty argument list; this runs before any
		// Screen's fields create their Image, which needs this device.
		new Common(context).initParams(new ArrayList(), new DeviceEntry("Default device", null, "org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
		// the current MIDlet's class is where Image.createImage finds the demo's PNGs
		new MIDlet() {
			protected void startApp() {}
			protected void pauseApp() {}
			protected void destroyApp(boolean unconditional) {}
		};
	}

	Image image = Image.createImage(128, 128);
	Graphics graphics = image.getGraphics();
	/**
	 * Wraps the same Graphics, so DirectGraphics drawing lands in this image and respects its
	 * clip.
	 */
	DirectGraphics g = DirectUtils.getDirectGraphics(graphics);

	Screen(int background) {
		graphics.setColor(background);
		graphics.fillRect(0, 0, 128, 128);
		// Code that draws through KimonoCanvas.currentGraphics now targets this image.
		KimonoCanvas.currentGraphics = graphics;
	}

	int[] pixels() {
		int[] pixels = new int[128 * 128];
		image.getRGB(pixels, 0, 128, 0, 0, 128, 128);
		for (int p = 0; p < pixels.length; p++)
			pixels[p] &= 0xffffff;
		return pixels;
	}

	int at(int x, int y) {
		int[] pixel = new int[1];
		// Reads the one pixel at (x,y); a scan length of 1 is enough for a 1x1 region.
		image.getRGB(pixel, 0, 1, x, y, 1, 1);
		return pixel[0] & 0xffffff;
	}

	/**
	 * Counts exact 24-bit matches over the whole image.
	 */
	int count(int color) {
		int n = 0;
		int[] pixels = pixels();
		for (int p = 0; p < pixels.length; p++)
			if (pixels[p] == color)
				n++;
		return n;
	}

	// what run prints to standard output
	static String printed(Runnable run) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			run.run();
		} finally {
			// Restored in finally, so standard output comes back even if run throws.
			System.setOut(out);
		}
		// Decoded with the platform default charset.
		return printed.toString();
	}
}
