/*
 * Checks three touch GUI pieces on a canvas backed by the emulator device started once for the
 * class: how FormText breaks text into rows, how TouchCanvas.pointCross decides that two segments
 * cross, and how a Key reads a press from its canvas.
 */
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
        // Twenty-five letters give three rows, ten in the first and five in the last, and three
        // rows at 20 pixels give the height 60.
        FormText text = new FormText(100, 100, 110, 25, "abcdefghijklmnopqrstuvwxy", null);
        assertTrue(text.wrapped);
        assertEquals(3, text.strings.length);
        assertEquals("abcdefghij", text.strings[0]);
        assertEquals("uvwxy", text.strings[2]);
        assertEquals(60, text.getHeight());

        // Exactly ten letters fit one row, so nothing wraps and the height stays 25, the fourth
        // argument.
        FormText exact = new FormText(100, 100, 110, 25, "abcdefghij", null);
        assertFalse(exact.wrapped);
        assertEquals(25, exact.getHeight());
        assertEquals("one line draws its text", "abcdefghij", exact.elementText);
    }

    @Test
    public void pointCrossFindsWhereSegmentsCross() {
        TouchCanvas canvas = new TouchCanvas() {
            protected void paint(Graphics g) {
            }
        };
        // x1, x2, x3, x4, then y1, y2, y3, y4: (x1,y1)-(x2,y2) against (x3,y3)-(x4,y4).
        assertTrue("both rising", canvas.pointCross(0, 10, 0, 10, 0, 10, 5, 7));
        // (0,0)-(10,10) and (0,10)-(10,0) meet at (5,5).
        assertTrue("an X", canvas.pointCross(0, 10, 0, 10, 0, 10, 10, 0));
        // Here x3 equals x4, so the second segment is vertical at x 5 and meets y = x at (5,5).
        assertTrue("the second upright", canvas.pointCross(0, 10, 5, 5, 0, 10, 0, 10));
        assertFalse("parallel", canvas.pointCross(0, 10, 0, 10, 0, 10, 5, 15));
        // (0,20)-(10,25) lies on y = 20 + x/2, which meets y = x only at x 40, beyond both
        // segments.
        assertFalse("the lines cross past the ends", canvas.pointCross(0, 10, 0, 10, 0, 10, 20, 25));
    }

    @Test
    public void hitTestCountsOnlyPressesStrictlyInsideTheBox() {
        TouchCanvas canvas = new TouchCanvas() {
            protected void paint(Graphics g) {
            }
        };
        // The hits and misses bound the press to strictly inside x 80..120 and y 90..110, edges
        // excluded.
        Key key = new Key(100, 100, 40, 20, "k", canvas);
        int[][] hits = {{100, 100}, {81, 91}, {119, 109}};
        int[][] misses = {{80, 100}, {120, 100}, {100, 90}, {100, 110}};

        canvas.pointerPressed(100, 100);
        canvas.pointerReleased(100, 100);
        // Each check runs elementCreated after the pointer event and only then reads getPressKey.
        key.elementCreated();
        assertFalse("released", key.getPressKey());

        for (int i = 0; i < hits.length; i++) {
            canvas.pointerPressed(hits[i][0], hits[i][1]);
            key.elementCreated();
            assertTrue(hits[i][0] + "," + hits[i][1], key.getPressKey());
        }
        // No release comes between these presses, so each new press alone decides the result.
        for (int i = 0; i < misses.length; i++) {
            canvas.pointerPressed(misses[i][0], misses[i][1]);
            key.elementCreated();
            assertFalse(misses[i][0] + "," + misses[i][1], key.getPressKey());
        }
    }
}
