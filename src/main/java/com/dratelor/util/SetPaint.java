package com.dratelor.util;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class SetPaint {

	/**
	 * Makes canvas the visible screen of mid's display.
	 */
	public static void set(MIDlet mid,Canvas canvas){

		Display dis = Display.getDisplay(mid);
		// The screen that is left never gets the release of the press that left it.
		if(dis.getCurrent() instanceof TouchCanvas){
			TouchCanvas last = (TouchCanvas)dis.getCurrent();
			last.pointerReleased(last.presMouseX, last.presMouseY);
			last.keyReleased(last.presKeyCode);
		}
		dis.setCurrent(canvas);

	}

	SetPaint(){}
}
