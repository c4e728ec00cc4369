/*
 * Abstract Canvas base that records the latest pointer and key events in public fields, so game
 * code and KeyPad can poll them each frame. It also holds shared helpers: reading resource text,
 * nearest-neighbour image scaling, integer distance, a frame counter, segment intersection, random
 * numbers and a paced repaint. The event handlers only store values, and callers such as KeyPad
 * read and reset these fields themselves.
 */
package com.dratelor.util;

import java.io.DataInputStream;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public abstract class TouchCanvas extends Canvas{

 public boolean mousePressed;

 public int dragMouseX;
 public int dragMouseY;

 public int presMouseX;
 public int presMouseY;

 public int relMouseX;
 public int relMouseY;

 /**
  * 0 means no key is held; keyReleased restores it, so a held key is seen on every frame until it
  * is released.
  */
 public int presKeyCode;
 public int dragKeyCode;
 public int relKeyCode;

 public boolean pressKey;

 public long FPS;
 public long FPS_Count;
 public long FPS_Start;

 public void keyPressed(int key){
		this.presKeyCode = key;
		pressKey = true;
		// Blocks the event thread for 100 ms before returning.
		sleep(100);
	 }

	 public void keyDragged(int key){
			this.dragKeyCode = key;
	 }

	 public void keyReleased(int key){
		pressKey = false;
		presKeyCode = 0;
	 }

	 public void pointerPressed(int x, int y){

			mousePressed = true;
			this.presMouseX = x;
			this.presMouseY = y;
	  }

	  public void pointerDragged(int x, int y){

			this.dragMouseX = x;
			this.dragMouseY = y;

	  }

	  public void pointerReleased(int x, int y){

			this.mousePressed = false;
			this.relMouseX = x;
			this.relMouseY = y;

	  }

public String readText(String name){

		DataInputStream die = new DataInputStream (this.getClass().getResourceAsStream(name));
		StringBuffer sb = new StringBuffer();
		int b = 0;
		try {
		while ( (b= die.read()) != -1 )
		{
		// Each byte becomes one char, so a multi-byte character is split into several chars.
		sb.append((char)b);
		};
		die.close();
		die = null;
		}
		catch (Exception e)
		{
		// A read failure is printed, and the text read so far is returned.
		System.err.println("ERROR in readText() "+e);
		}

		return sb.toString();
}

	  public Image resize(Image src_i,int size_w,int size_h){

		int width = src_i.getWidth();
		int height = src_i.getHeight();

		int[] in = new int[width * height];
		int[] out = new int[size_w * size_h];

		int x, y;
		src_i.getRGB(in, 0, width, 0, 0, width, height);
		int y2, x2;

		for (y = 0; y < size_h; y++)
        {

			for (x = 0; x < size_w; x++)
			{

				// Nearest-neighbour mapping with truncating division: when a width of 100 is
				// scaled to 50, target column 1 reads source column 2.
				x2 = ((x * width) / size_w);
				y2 = ((y * height) / size_h) ;

				out[x + y * size_w] = in[x2 + y2 * width];

			}
        }
		 return Image.createRGBImage(out, size_w, size_h, true);
     }

		/**
		 * The result is truncated: (0,0) to (3,4) gives 5, and (0,0) to (1,1) gives 1.
		 */
		public int dist(int x1,int y1,int x2,int y2){

			return (int) Math.sqrt((x1-x2)*(x1-x2)+(y1-y2)*(y1-y2));

		}

		/**
		 * Call once per frame; it returns the number of calls in the last full second, so it gives
		 * "0" during the first second.
		 */
		public String getFPS(){

			FPS_Count += 1;

			if (FPS_Start == 0){

			    FPS_Start = System.currentTimeMillis();

			}

			if (System.currentTimeMillis() - FPS_Start >= 1000L){

		         FPS = FPS_Count;
		         FPS_Count = 0;
		         FPS_Start = System.currentTimeMillis();

		    }

			return java.lang.Long.toString(FPS);
       }

		/**
		 * Takes all four x coordinates, then all four y; segments (0,0)-(10,10) and (0,10)-(10,0)
		 * cross at (5,5), which lies inside both bounding boxes, so the result is true.
		 */
		public boolean pointCross(int x1,int x2,int x3, int x4,int y1,int y2,int y3,int y4){
			
			// Parallel segments have no single crossing point.
			if((y1 - y2)*(x4 - x3) == (y3 - y4)*(x2 - x1)) return false;
			int x = crossPointX(x1,x2,x3, x4,y1,y2,y3,y4);
			int y = crossPointY(x1,x2,x3, x4,y1,y2,y3,y4);

			boolean xx = (Math.min(x1,x2)<=x&&Math.max(x1,x2)>=x)&&(Math.min(x3,x4)<=x&&Math.max(x3,x4)>=x);
			boolean yy = (Math.min(y1,y2)<=y&&Math.max(y1,y2)>=y)&&(Math.min(y3,y4)<=y&&Math.max(y3,y4)>=y);

			return xx&&yy;
		}

		/**
		 * Expects the argument order of pointCross (x1 to x4, then y1 to y4) despite its parameter
		 * names, and returns the x where the two infinite lines meet, using integer division;
		 * parallel lines must be ruled out first, as pointCross does.
		 */
		public int crossPointX(int x1,int y1,int x2, int y2,int x3,int y3,int x4,int y4){
			int  px  =  ((x1*y3 - y1*x3)*(y2 - x2) - (x2*y4 - y2*x4)*(y1 - x1) )/ ( (x3 - y3)*(y2 - x2) - (x4 - y4)*(y1 - x1) );
			return 0-px;
		}

		public int crossPointY(int x1,int y1,int x2, int y2,int x3,int y3,int x4,int y4){
			// A vertical second segment has no slope, so y is read off the first one.
			if(y2 == x2) return ( (y3 - x3) * crossPointX(x1, y1, x2, y2, x3, y3, x4, y4) - (x1*y3 - y1*x3) )  /  (y1 - x1);
			return ( (y4 - x4) * crossPointX(x1, y1, x2, y2, x3, y3, x4, y4) - (x2*y4 - y2*x4) )  /  (y2 - x2);
		}


		/**
		 * Returns start plus a multiple of step below finish: (-100,100,10) yields one of the 20
		 * values -100, -90, up to 90.
		 */
		public static int random(int start,int finish,int step){

        	Random r = new Random();
            return start+r.nextInt((finish-start)/step)*step;

        }

		public int randomSmooth(int start,int finish){

        	Random r = new Random();

            // The unsigned shift clears the sign bit, so the remainder is non-negative and the
            // result runs from start to finish-1.
            return start+(r.nextInt()>>>1)%(finish-start);

        }

	  public void sleep(long sleep){
		  try {Thread.sleep(sleep);} catch (Exception e) {e.printStackTrace();};
	  }

	  /**
	   * Blocks for 40 ms after the request, which caps a loop of these calls at about 25 frames
	   * per second.
	   */
	  public void repaints(){
		    super.repaint();
	        this.sleep(40L);
	    }


}
