/*
 * Pulses the vibrator with startVibra(50, 50) whenever more than 250 ms have passed since the last
 * pulse, during the demo's first 500 seconds.
 */
import com.nokia.mid.ui.DeviceControl;
import com.nokia.mid.ui.DirectGraphics;

public class EffectVibra extends Effect {
	private long lastSynch = 0;

	public EffectVibra() {
		setStartTime(0);
		setEndTime(500000);
	}

	void frame(DirectGraphics g, long when) {
		if (when - lastSynch > 250) {
			DeviceControl.startVibra(50, 50);
			lastSynch = when;
		}
	}
}
