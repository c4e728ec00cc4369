/*
 * Draws an on-screen control pad at the bottom of a TouchCanvas and turns touches and hardware key
 * codes into a command string in keyText, which the game thread polls. Each paint call draws the
 * keys, copies the text of any pressed key into keyText and lets the "^" key switch between the
 * full pad and a collapsed bar. keyText is never reset here, so the last command stays until
 * another key replaces it.
 */
package com.dratelor.util;

import com.dratelor.gui.Key;

import javax.microedition.lcdui.Graphics;

public class KeyPad{

	/**
	 * The order of the keys matters: 0 to 3 are the arrows, 4 is "^", 5 is "pause" and 6 is "+",
	 * and paint and the key-code checks address them by these indexes.
	 */
	Key [] keys = new Key [7];

	int screenWidth;
	int screenHeight;

	/**
	 * True while the full pad is shown; false leaves only keys 4 and 5 on screen.
	 */
	public boolean paint;

	public boolean pressKey = false;

	TouchCanvas canv;

	public void paint(Graphics g){
		if(paint){

			g.setColor(33,152,33);
			g.fillRect(0,screenHeight-120,screenWidth,120);
			g.setColor(0,0,0);
			g.drawRect(0,screenHeight-120,screenWidth,120);

			for (int n = 0;n<keys.length;n++){

				Key a = keys[n];

				a.elementCreated();
				a.elementDraw(g);

				if(a.getPressKey()){
					keyText = a.getElementText();
				}

				// Key 4 hides the full pad; the press is ended, so a held touch does not toggle
				// it again on the next frame.
				if(n == 4 && a.getPressKey()){
					paint = false;
					sleep(250);
					canv.mousePressed = false;
				}


			}

		}
		else{

			// While collapsed, the loop covers only keys 4 and 5, because it stops before key 6.
			for (int n = 4;n<keys.length-1;n++){

				Key a = keys[n];

				a.elementCreated();
				a.elementDraw(g);

				if(n == 4 && a.getPressKey()){
					paint = true;
					sleep(250);
					canv.mousePressed = false;
				}

				if(a.getPressKey()){
					keyText = a.getElementText();
				};

			}
		}


		// Counts all seven keys, including keys that are not drawn while the pad is collapsed.
		if(countPressedKeys(this)>0){pressKey = true;}else{pressKey = false;};

		// Hardware key codes -1 to -7 select keys by index and act on every frame while
		// presKeyCode holds them; the arrows and "+" are redrawn only while the full pad is shown.
		if(canv.presKeyCode == -1){

			keys[0].keyDrag();
			keyText = keys[0].getElementText();
			pressKey = true;

			if(paint){keys[0].elementDraw(g);};
		}

		if(canv.presKeyCode == -2){

			keys[1].keyDrag();
			keyText = keys[1].getElementText();
			pressKey = true;

			if(paint){keys[1].elementDraw(g);};
		}

		if(canv.presKeyCode == -3){

			keys[2].keyDrag();
			keyText = keys[2].getElementText();
			pressKey = true;

			if(paint){keys[2].elementDraw(g);};
		}
		if(canv.presKeyCode == -4){

			keys[3].keyDrag();
			keyText = keys[3].getElementText();
			pressKey = true;

			if(paint){keys[3].elementDraw(g);};
		}

		if(canv.presKeyCode == -5){
			keys[6].keyDrag();
			keyText = keys[6].getElementText();
			pressKey = true;

			if(paint){keys[6].elementDraw(g);};
		}

		// Key 4 is always drawn here and flips the pad even while hidden, once a press: the key
		// code is cleared.
		if(canv.presKeyCode == -6){
			keys[4].keyDrag();
			keyText = keys[4].getElementText();
			pressKey = true;

			keys[4].elementDraw(g);
			paint = !paint;
			canv.presKeyCode = 0;

		}

	    if(canv.presKeyCode == -7){
			keys[5].keyDrag();
			keyText = keys[5].getElementText();
			pressKey = true;


			keys[5].elementDraw(g);

	    }

	}

	static int countPressedKeys(KeyPad key){

		int j = 0;

		for (int i = 0;i<key.keys.length;i++){

		   Key a = key.keys[i];

           if(a.getPressKey()){j++;};

		}

		return j;
	};
	/**
	 * Volatile because the paint thread writes it and the game's polling thread reads it.
	 */
	public volatile String keyText;

	public void sleep(long wtime){
    	try {Thread.sleep(wtime);} catch (Exception e) {e.printStackTrace();};
    }

	public KeyPad(int screenWidth,int screenHeight,TouchCanvas cnvs) {
		this.canv = cnvs;
		paint = true;
		keyText ="";
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		// On a 240 by 320 screen, up sits at (120,220), down at (120,280), left and right at
		// (60,250) and (180,250), and "+" at (120,250) between them.
		keys [0] = new Key(screenWidth/2, screenHeight-100, 50, 20,"up",cnvs);
		keys [1] = new Key(screenWidth/2, screenHeight-40, 50, 20,"down",cnvs);
		keys [2] = new Key(screenWidth/2-60, screenHeight-70, 50, 25,"left",cnvs);
		keys [3] = new Key(screenWidth/2+60, screenHeight-70, 50, 25,"right",cnvs);
	    keys [4] = new Key(screenWidth/4, screenHeight-10, screenWidth/2, 20,"^",cnvs);
	    keys [5] = new Key(screenWidth/4*3, screenHeight-10, screenWidth/2, 20,"pause",cnvs);
	    keys [6] = new Key(screenWidth/2, screenHeight-70, 25, 25,"+",cnvs);
	}


}
