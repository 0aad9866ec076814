/*
 * Tests KimonoCanvas's 4-bit colour packing and interlaced drawing, KimonoFPS's per-second count,
 * and KimonoMath's sine table and random numbers.
 */
import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class KimonoTest {
	@Test
	public void frameBufferIsDrawnWholeOrEveryOtherRowIn444Colours() {
		Screen s = new Screen(0);
		KimonoCanvas canvas = new KimonoCanvas();
		// Channels pack as 0xRGB; the clamping version caps 20 and 16 at 15.
		assertEquals(0x123, KimonoCanvas.colorConvert(1, 2, 3));
		assertEquals(0xff3, canvas.colorConvertClamp(20, 16, 3));
		for (int y = 0; y < 128; y++)
			for (int x = 0; x < 128; x++)
				canvas.imageBuffer[y * 128 + x] = KimonoCanvas.colorConvert(y >> 3, x >> 3, 15);
		// Interlace 1 draws odd rows only. Row 126 stays black, and row 127 gets red 127>>3=15,
		// green 40>>3=5 and blue 15, which shows as 0xff55ff.
		canvas.setInterlace(1);
		canvas.paint(s.graphics);
		assertEquals(0, s.at(40, 126));
		assertEquals(0xff55ff, s.at(40, 127));
		canvas.setInterlace(-1);
		canvas.paint(s.graphics);
		assertEquals(0xff55ff, s.at(40, 126));
		// With interlace -1 every row is drawn; at (8,16), red 2 and green 1 give 0x2211ff.
		assertEquals(0x2211ff, s.at(8, 16));
	}

	@Test
	public void framesAreCountedPerSecond() throws Exception {
		KimonoFPS fps = new KimonoFPS();
		fps.start();
		for (int i = 0; i < 5; i++)
			fps.poll();
		assertEquals(0, fps.getFPS());
		Thread.sleep(1000);
		fps.poll();
		// No rate shows within the first second; after it, all six polls are counted.
		assertEquals(6, fps.getFPS());
	}

	@Test
	public void sineWrapsAFullTurnOf256AndSpansFifteenBitsBothWays() {
		for (int a = 0; a < 256; a++) {
			int v = KimonoMath.sinDirect(a);
			assertTrue(v >= -32767 && v <= 32767);
			// Shifting the offset value right by 12 fits it in a 4-bit channel: 65534>>12 = 15.
			assertTrue((32767 + v) >> 12 <= 15);
			assertEquals(v, KimonoMath.sin(a + 256 * 7));
			assertEquals(v, KimonoMath.sin(a - 256));
			assertEquals(v, KimonoMath.cos(a - 64));
			assertEquals(v, KimonoMath.cosDirect((a + 192) & 255));
		}
		assertEquals(32767, KimonoMath.sinDirect(64));
		assertEquals(-32767, KimonoMath.sinDirect(192));
		assertEquals(0, KimonoMath.sinDirect(128));
	}

	@Test
	public void randomLowBitsVary() {
		Set seen = new HashSet();
		for (int i = 0; i < 48; i++)
			seen.add(new Integer(KimonoMath.rand() & 127));
		assertTrue(seen.size() > 24);
	}
}
