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
		dis.setCurrent(canvas);

	}

	SetPaint(){}
}
