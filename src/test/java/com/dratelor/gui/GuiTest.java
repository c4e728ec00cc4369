package com.dratelor.gui;

import static org.junit.Assert.*;

import com.dratelor.util.TouchCanvas;

import javax.microedition.lcdui.Graphics;

import main.Phone;

import org.junit.BeforeClass;
import org.junit.Test;

public class GuiTest {

    @BeforeClass
    public static void startPhone() throws Exception {
        // A canvas needs the emulator's device.
        Phone.start();
    }

    @Test
    public void formTextWrapsLongTextIntoRowsOfTwentyPixels() {
        FormText text = new FormText(100, 100, 110, 25, "abcdefghijklmnopqrstuvwxy", null);
        assertTrue(text.visiable);
        assertEquals(3, text.strings.length);
        assertEquals("abcdefghij", text.strings[0]);
        assertEquals("uvwxy", text.strings[2]);
        assertEquals(60, text.getHeight());

        FormText exact = new FormText(100, 100, 110, 25, "abcdefghij", null);
        assertFalse(exact.visiable);
        assertEquals(25, exact.getHeight());
    }

    @Test
    public void hitTestCountsOnlyPressesStrictlyInsideTheBox() {
        TouchCanvas canvas = new TouchCanvas() {
            protected void paint(Graphics g) {
            }
        };
        Key key = new Key(100, 100, 40, 20, "k", canvas);
        int[][] hits = {{100, 100}, {81, 91}, {119, 109}};
        int[][] misses = {{80, 100}, {120, 100}, {100, 90}, {100, 110}};

        canvas.pointerPressed(100, 100);
        canvas.pointerReleased(100, 100);
        key.elementCreated();
        assertFalse("released", key.getPressKey());

        for (int i = 0; i < hits.length; i++) {
            canvas.pointerPressed(hits[i][0], hits[i][1]);
            key.elementCreated();
            assertTrue(hits[i][0] + "," + hits[i][1], key.getPressKey());
        }
        for (int i = 0; i < misses.length; i++) {
            canvas.pointerPressed(misses[i][0], misses[i][1]);
            key.elementCreated();
            assertFalse(misses[i][0] + "," + misses[i][1], key.getPressKey());
        }
    }
}
