/*
 * Tests each effect on its own. frame is called with a chosen demo time on a fresh Screen, and
 * sample pixels or whole-screen counts are compared with the flat colours of the placeholder PNGs.
 * Each time falls inside that effect's own window, such as 10001 for the plasma and 30001 for the
 * flares.
 */
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class EffectsTest {
	// the placeholder PNGs' colours
	static final int MAN = 0xffc800, STANG = 0xa0522d, TINGELTANGEL = 0x0000aa, CIRKLER = 0x00ff00;
	static final int FLARE0 = 0xff8080, STOLPE = 0xff0000, STOLPE1 = 0x00ffff, DELFIN = 0x0060a0;
	static final int GREY = 0x808080;

	@Test
	public void manWalksLeftToRightAtTheTop() {
		Screen s = new Screen(0);
		EffectMan man = new EffectMan();
		man.frame(s.g, 4000);
		assertEquals(MAN, s.at(0, 0));
		// 1.5 s later the figure covers x=50 but has not yet reached x=70.
		man.frame(s.g, 5500);
		assertEquals(MAN, s.at(50, 0));
		assertEquals(0, s.at(70, 0));
	}

	@Test
	public void poleSlidesInAlongTheBottom() {
		Screen s = new Screen(0);
		new EffectStang().frame(s.g, 1);
		// After one millisecond the pole already spans rows 106 to 127 at the right edge, and row
		// 105 is untouched.
		assertEquals(STANG, s.at(127, 106));
		assertEquals(STANG, s.at(127, 127));
		assertEquals(0, s.at(127, 105));
	}

	@Test
	public void plasmaFillsEvenAndOddRowsInTurnWith444Colours() {
		Screen s = new Screen(0);
		EffectPlasma plasma = new EffectPlasma();
		plasma.frame(s.g, 10001);
		int color = s.at(0, 105);
		assertEquals(0, s.at(0, 104));
		// Each 4-bit channel n is drawn as n*0x11, so keeping the low nibbles and multiplying by
		// 0x11 gives the colour back, e.g. 0x030a00*0x11 = 0x33aa00. At this time row 105 is drawn
		// while row 104 stays black.
		assertEquals((color & 0x0f0f0f) * 0x11, color);
		assertNotEquals(color, s.at(127, 105));
		plasma.frame(s.g, 10002);
		assertNotEquals(0, s.at(0, 104));
		// Row 106 stays black even on this turn, so the plasma stops above it.
		assertEquals(0, s.at(0, 106));
	}

	@Test
	public void circlesGainCopiesAfterThreeAndNineSeconds() {
		// positions repeat every 2048 ms, so these three frames differ only in their copies
		int[] greens = new int[3];
		for (int i = 0; i < 3; i++) {
			Screen s = new Screen(0);
			// 4096 ms is two position cycles, so the three frames differ only in the number of
			// copies.
			new EffectCirkler().frame(s.g, 21800 + i * 4096);
			assertEquals(TINGELTANGEL, s.at(127, 127));
			greens[i] = s.count(CIRKLER);
		}
		assertTrue(Arrays.toString(greens), 0 < greens[0] && greens[0] < greens[1] && greens[1] < greens[2]);
	}

	@Test
	public void flaresClearTheScreenAndFlyCloser() {
		Screen s = new Screen(GREY);
		EffectFlare flare = new EffectFlare();
		flare.frame(s.g, 30001);
		assertEquals(0, s.count(GREY));
		assertTrue(s.count(FLARE0) > 0);
		int[] before = s.pixels();
		flare.frame(s.g, 30050);
		assertFalse(Arrays.equals(before, s.pixels()));
	}

	@Test
	public void polesTwistInsideTheCentreClip() {
		Screen s = new Screen(GREY);
		new EffectStolper().frame(s.g, 40001);
		assertEquals(GREY, s.at(31, 64));
		assertEquals(GREY, s.at(64, 96));
		// The clip is still 128 wide after the frame, so the centre clip has been lifted again.
		assertEquals(128, s.graphics.getClipWidth());
		int[] redAt = new int[2];
		for (int x = 32; x < 96; x++) {
			assertNotEquals(GREY, s.at(x, 64));
			if (s.at(x, 40) == STOLPE) redAt[0] = x;
			if (s.at(x, 90) == STOLPE) redAt[1] = x;
		}
		assertTrue(s.count(STOLPE1) > 0);
		// Red sits in different columns at rows 40 and 90, which shows the twist.
		assertTrue(redAt[0] > 0 && redAt[1] > 0 && redAt[0] != redAt[1]);
	}

	@Test
	public void endCreditsShowOneLineEveryTwoSecondsThenStartOver() {
		Screen s = new Screen(0);
		EffectEnd end = new EffectEnd();
		end.frame(s.g, 50001);
		assertEquals(DELFIN, s.at(127, 127));
		assertTrue(s.count(0xffffff) > 0);
		int[] first = s.pixels();
		for (int line = 1; line <= 12; line++) {
			// Each step is 2001 ms later, just past the two-second line time. After twelve steps
			// the screen matches the first frame again.
			end.frame(s.g, 50001 + line * 2001);
			if (line == 4)
				assertEquals("the fifth line is empty", 0, s.count(0xffffff));
			else if (line < 12)
				assertFalse(Arrays.equals(first, s.pixels()));
		}
		assertArrayEquals(first, s.pixels());
	}

	@Test
	public void vibraPulsesEvery250ms() {
		final EffectVibra vibra = new EffectVibra();
		String printed = Screen.printed(() -> {
			long[] times = { 100, 300, 400, 551, 600 };
			for (int i = 0; i < times.length; i++)
				vibra.frame(null, times[i]);
		});
		// split with limit -1 keeps a trailing empty piece, so the piece count minus one is the
		// number of vibra lines: two pulses over the five calls.
		assertEquals(2, printed.split("vibra", -1).length - 1);
	}
}
