package main;

import static org.junit.Assert.fail;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator's headless mode on a 240x320 screen and gives it input as a
 * phone does: every event goes through the emulator's event thread.
 */
public class Phone {

    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Starts main.Main anew, as the phone does, and waits for its main menu. */
    public static void start() throws Exception {
        // Saved so the wait can tell the new Main apart from one left by an earlier start.
        final Main before = Main.main;
        // The system class loader lets the tests read the same static Main.main the MIDlet sets.
        // The device is resized to 240x320, which every tap position assumes.
        Headless.main(new String[]{"--usesystemclassloader", "--resizableDevice", "240", "320", "main.Main"});
        await("the main menu", new Condition() {
            public boolean holds() {
                return Main.main != before;
            }
        });
        awaitScreen(menu.Menu.class);
    }

    public static Displayable current() {
        // Always the display of the Main that started last.
        return Display.getDisplay(Main.main).getCurrent();
    }

    public static DisplayAccess access() {
        return MIDletBridge.getMIDletAccess(Main.main).getDisplayAccess();
    }

    /** A tap held 0.15 s: the code acts on a press when it next paints. */
    public static void tap(int x, int y) throws InterruptedException {
        DisplayAccess access = access();
        access.pointerPressed(x, y);
        // The press is held so that at least one paint sees it before the release.
        Thread.sleep(150);
        access.pointerReleased(x, y);
        pause();
    }

    /**
     * A short key press: released while the canvas's keyPressed still sleeps its 100 ms, so the
     * code, which polls the held key on every frame, sees it on one frame.
     */
    public static void key(int code) throws InterruptedException {
        DisplayAccess access = access();
        access.keyPressed(code);
        Thread.sleep(50);
        access.keyReleased(code);
        pause();
    }

    /**
     * A person's presses are apart. One right after another can meet no frame, above all after
     * a press whose frame sleeps (the pad's toggle sleeps 250 ms).
     */
    static void pause() throws InterruptedException {
        Thread.sleep(300);
    }

    /** Waits up to 5 s for the condition; fails naming what did not come. */
    public static void await(String what, Condition condition) throws Exception {
        // The condition is checked before any sleep, so one that already holds returns at once,
        // and later checks come every 20 ms.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                // fail throws, which ends the loop.
                fail("timed out waiting for " + what + "; showing " + current());
            }
            Thread.sleep(20);
        }
    }

    /**
     * Waits until the current screen is of the given class, then a little longer, so that input
     * meets its running paint loop: a key seen by no frame does nothing.
     */
    public static void awaitScreen(final Class screen) throws Exception {
        await(screen.getName(), new Condition() {
            public boolean holds() {
                return screen.isInstance(current());
            }
        });
        Thread.sleep(300);
    }
}
