// Stand-in for the Nokia UI API's DeviceControl: the phone's lights and vibrator. It only prints each call.
package com.nokia.mid.ui;

public class DeviceControl {
	public static void setLights(int num, int level) {
		System.out.println("lights " + num + " " + level);
	}

	public static void startVibra(int freq, long duration) {
		System.out.println("vibra " + freq + " " + duration);
	}
}
