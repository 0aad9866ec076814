class KimonoFPS {
	private int fps=0;			// frames counted in the last second
	/**
	 * Starts at 99, so the first sample always lowers it.
	 */
	private int lof=0x63;		// lowest frames per second
	private int hif=0;			// highest frames per second
	private int avg=0;			// average counter
	private int avgTotal=0;		// average counter
	private int avgFrame = 1;	// average counter
	private long ms;			// timer
	private int curFrame=0;		// current frame

	public KimonoFPS() {
	}

	public void start() {
		ms = System.currentTimeMillis();
	}

	public void poll() {
		curFrame++;
		// An interval closes after at least 1000 ms, so fps counts frames in that interval.
		if ((System.currentTimeMillis()-ms) >= 1000) {
			fps = curFrame;

			// A sample that lowers lof is not compared with hif.
			if (lof > fps)
				lof = fps;
			else if (hif < fps)
				hif = fps;
			avgTotal += curFrame;
			// Running mean of all closed intervals: samples 20 then 30 give avg 20, then 25.
			avg = avgTotal / avgFrame;
			ms = System.currentTimeMillis();
			curFrame = 0;
			avgFrame++;
		}
	}

	public int getFPS() {
		return fps;
	}

}
