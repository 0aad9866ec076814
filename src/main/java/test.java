import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class test extends MIDlet {
    private KimonoCanvas canvas = new DemoCanvas();

    public void startApp() {
		Display.getDisplay(this).setCurrent(canvas);

		try {
			while (true) {
				((Canvas)canvas).repaint();
			}
		} catch (Exception e) {
			new Alert(e.toString()).setTimeout(Alert.FOREVER);
		}
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
	}

	void exitRequested() {
		destroyApp(false);
		notifyDestroyed();
	}

}
