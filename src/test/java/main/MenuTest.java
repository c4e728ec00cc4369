/*
 * Restarts the MIDlet before each test through Phone, then taps or keys the menu items and waits
 * for the screen each opens, or for the emulator to stop running this MIDlet.
 */
package main;

import static main.Phone.*;
import static org.junit.Assert.*;

import menu.Help;
import menu.Menu;
import menu.Records;
import mireVik.MireVik;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * The main menu's jobs on a 240x320 screen: its items are 25 pixels high, centred at y 57, 94,
 * 131 and 168 (Start, About, Records, Exit).
 */
public class MenuTest {

    @Before
    public void startPhone() throws Exception {
        start();
    }

    @Test
    public void startShowsTheMainMenu() {
        assertTrue(current() instanceof Menu);
        assertEquals(240, current().getWidth());
    }

    @Test
    public void aboutShowsHelpAndBackReturns() throws Exception {
        tap(120, 94);
        awaitScreen(Help.class);
        // Back sits below the nine rows of help text.
        tap(120, 264);
        awaitScreen(Menu.class);
    }

    @Test
    public void recordsOpensAndBackReturns() throws Exception {
        tap(120, 131);
        awaitScreen(Records.class);
        // On the records screen a tap at y 57 is the way back.
        tap(120, 57);
        awaitScreen(Menu.class);
    }

    @Test
    public void keysMoveTheHighlightAndFireChooses() throws Exception {
        // Key -2 moves the highlight down from Start to About, and -5 chooses it.
        key(-2);
        key(-5);
        awaitScreen(Help.class);
    }

    @Test
    public void startOpensTheGame() throws Exception {
        tap(120, 57);
        awaitScreen(MireVik.class);
    }

    @Test
    public void exitEndsTheMidlet() throws Exception {
        tap(120, 168);
        // Exit leaves the emulator running a MIDlet other than Main.main.
        await("the emulator's launcher", new Condition() {
            public boolean holds() {
                return MIDletBridge.getCurrentMIDlet() != Main.main;
            }
        });
    }
}
