/*
 * Tests DemoCanvas, the test MIDlet and Effect's time window on a headless Screen. Stubbed Nokia
 * calls are checked through what they print, and startTime is rewound by reflection so that the
 * next paint sees a later demo time.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.junit.Test;

public class DemoTest {
	/**
	 * Opens a private DemoCanvas field by name; an unknown name throws NoSuchFieldException.
	 */
	static Field field(String name) throws Exception {
		Field f = DemoCanvas.class.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	@Test
	public void demoStartsLightsAndTuneAndClearsTheFirstFrame() {
		Screen s = new Screen(0x808080);
		final DemoCanvas[] made = new DemoCanvas[1];
		// Captures the lights and sound calls that the constructor prints.
		String printed = Screen.printed(() -> made[0] = new DemoCanvas());
		assertTrue(printed.contains("lights 0 100"));
		assertTrue(printed.contains("sound 134 bytes, loop 0"));
		DemoCanvas canvas = made[0];
		canvas.paint(s.graphics);
		// all black, but for the pole along the bottom once a millisecond has passed
		assertTrue(s.count(0) >= 128 * 106);
		canvas.paint(s.graphics);
		assertSame(s.graphics, KimonoCanvas.currentGraphics);
	}

	@Test(timeout = 5000)
	public void startReturnsToThePhone() throws Exception {
		new Screen(0);
		test midlet = new test();
		midlet.startApp();
		// the repaint loop goes on: show another screen, so that it paints nothing more in the other tests
		Display display = Display.getDisplay(midlet);
		display.setCurrent(new Form(""));
		CountDownLatch shown = new CountDownLatch(1);
		// callSerially runs after pending display events, so the latch waits until the switch to
		// the Form has happened.
		display.callSerially(shown::countDown);
		shown.await();
	}

	@Test
	public void effectsDrawInsideTheirWindowInArrayOrderAndAreDroppedAfter() throws Exception {
		Screen s = new Screen(0);
		DemoCanvas canvas = new DemoCanvas();
		Effect[] effects = (Effect[]) field("effects").get(canvas);
		canvas.paint(s.graphics);
		// Nine seconds in, the first effect's slot is null while the second is still held.
		field("startTime").setLong(canvas, System.currentTimeMillis() - 9000);
		canvas.paint(s.graphics);
		assertNull(effects[0]);
		assertNotNull(effects[1]);
		assertEquals(0, s.at(64, 0));
		assertEquals(EffectsTest.STANG, s.at(127, 106));
		// At 25 s the second effect is dropped too, while the pole still covers the bottom right.
		field("startTime").setLong(canvas, System.currentTimeMillis() - 25000);
		canvas.paint(s.graphics);
		assertNull(effects[1]);
		assertEquals(EffectsTest.TINGELTANGEL, s.at(64, 64));
		assertEquals(EffectsTest.STANG, s.at(127, 106));
	}

	@Test
	public void effectIsActiveOnlyInsideItsWindowAndIdleAfter() {
		Effect effect = new Effect();
		effect.setStartTime(100);
		effect.setEndTime(200);
		// The window is open at both ends: 100 and 200 are inactive and 101 to 199 are active.
		// Idle begins only after the end, at 201.
		assertFalse(effect.isActive(100));
		assertTrue(effect.isActive(101));
		assertTrue(effect.isActive(199));
		assertFalse(effect.isActive(200));
		assertFalse(effect.isIdle(200));
		assertTrue(effect.isIdle(201));
	}
}
