// Stand-in for the Nokia UI API's Sound: the phone's tone player. It plays nothing and only prints each call.
package com.nokia.mid.sound;

public class Sound {
	public static final int FORMAT_TONE = 1;
	private int length;

	public Sound(byte[] data, int type) {
		length = data.length;
	}

	/**
	 * The loop count is only printed. The Nokia player repeats, with 0 meaning forever.
	 */
	public void play(int loop) {
		System.out.println("sound " + length + " bytes, loop " + loop);
	}
}
