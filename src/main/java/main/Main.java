package main;

import com.dratelor.util.SetPaint;

import javax.microedition.midlet.MIDlet;

import menu.Menu;

/**
 * The MIDlet the phone starts; it opens the main menu.
 */
public class Main extends MIDlet {

    public static Main main;

    public void startApp() {
        // Set on every start; the tests compare it with a saved value to tell that a new start has
        // happened.
        main = this;
        SetPaint.set(this, new Menu("Snake scelet 3D", this));
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }
}
