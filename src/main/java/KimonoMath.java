/**
 * Integer trigonometry on a 256-step turn, plus a pseudo-random generator. The static block
 * mirrors the 65 quarter-wave entries into sineTable: index i and 128-i take the value, and 128+i
 * and 256-i (masked) take its negative, so 64 gives 32767 and 192 gives -32767. Cosine reads 64
 * steps ahead, and sin and cos mask any angle with &255. rand steps the shared seed by a linear
 * congruential update and returns its top 16 bits, 0..65535.
 */
class KimonoMath {
	// a full turn is 256 steps; values span -32767..32767
	private static final short[] quarterSine = {
		0, 804, 1608, 2410, 3212, 4011, 4808, 5602, 6393, 7179, 7962, 8739, 9512, 10278, 11039, 11793,
		12539, 13279, 14010, 14732, 15446, 16151, 16846, 17530, 18204, 18868, 19519, 20159, 20787, 21403, 22005, 22594,
		23170, 23731, 24279, 24811, 25329, 25832, 26319, 26790, 27245, 27683, 28105, 28510, 28898, 29268, 29621, 29956,
		30273, 30571, 30852, 31113, 31356, 31580, 31785, 31971, 32137, 32285, 32412, 32521, 32609, 32678, 32728, 32757,
		32767
	};
	private static final int[] sineTable = new int[256];
	private static int seed = 0x4b494d4f;

	static {
		for (int i=0; i<=64; i++) {
			sineTable[i] = sineTable[128-i] = quarterSine[i];
			sineTable[(128+i)&255] = sineTable[(256-i)&255] = -quarterSine[i];
		}
	}

	// angle already in 0..255
	public static int sinDirect(int angle) {
		return sineTable[angle];
	}

	public static int cosDirect(int angle) {
		return sineTable[(angle+64)&255];
	}

	// any angle, wrapped to a full turn
	public static int sin(int angle) {
		return sinDirect(angle&255);
	}

	public static int cos(int angle) {
		return cosDirect(angle&255);
	}

	public static int rand() {
		seed = seed*1103515245 + 12345;
		return seed>>>16;
	}
}
