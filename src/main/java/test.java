/*
 * MIDlet that shows the demo canvas and starts one thread that repaints it as fast as
 * serviceRepaints allows.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class test extends MIDlet {
    private KimonoCanvas canvas = new DemoCanvas();
	private Thread repainter = null;

    public void startApp() {
		Display.getDisplay(this).setCurrent(canvas);

		// startApp runs again after a pause, so the thread is created only once.
		if (repainter != null)
			return;
		repainter = new Thread() {
			public void run() {
				try {
					while (true) {
						canvas.repaint();
						canvas.serviceRepaints();
					}
				} catch (Exception e) {
					new Alert(e.toString()).setTimeout(Alert.FOREVER);
				}
			}
		};
		repainter.start();
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
	}

	void exitRequested() {
		// notifyDestroyed does not call destroyApp, so cleanup runs first.
		destroyApp(false);
		notifyDestroyed();
	}

}
