/*
 * Runs a snake game in a 3D world: paint is the frame loop, and it calls processGame for eating,
 * wrapping and self-collision, steps the snake every sleep milliseconds, draws the world and the
 * KeyPad, then requests the next repaint. A separate thread runs run, which keeps calling
 * keyListener to turn KeyPad's keyText into a direction or a pause. The constructor fixes the
 * world indexes: 0 is the board, 1 the bait cube, and 2 onward the snake, with 2 as its head.
 */
package mireVik;

import com.dratelor.megaBlock3D.Camera3D;
import com.dratelor.megaBlock3D.Object3D;
import com.dratelor.megaBlock3D.Point3D;
import com.dratelor.megaBlock3D.Prim;
import com.dratelor.megaBlock3D.World3D;
import com.dratelor.util.KeyPad;
import com.dratelor.util.SetPaint;
import com.dratelor.util.TouchCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import menu.PauseMenu;

public class MireVik extends TouchCanvas implements Runnable{

	int width;
	int height;

	/**
	 * Milliseconds between snake steps, passed to intervalPassed.
	 */
	int sleep;

	int score;

	String message;
	public boolean running;
	public boolean life;


	Snake snake;
	Bait bait;

	KeyPad keypad;

	PauseMenu pause;

	Display display;

	MIDlet main;

	Thread game;

	long startTime;

	@Override
	public void paint(Graphics g){

		// The input thread starts on the first paint, after the canvas is shown, and anew after a
		// pause, with the "pause" that ended the last one cleared.
		if(!game.isAlive()){keypad.keyText = ""; game = new Thread(this); game.start();};

	    g.setColor(0);
	    g.fillRect(0, 0, width, height);
	    try {
	    if(life){

		processGame(this);

		// The step comes after processGame, so a bite or crash caused by this move is found on the
		// next frame.
		if(intervalPassed(sleep)){
			snake.moving();
		};

		world.update(camera);
		world.paint(g);

		message = "your score : "+ String.valueOf(score) +"; FPS = " + super.getFPS() + ";";
	    }
	    else{
	    	message ="Game over! score : "+ String.valueOf(score);
	    }
	    keypad.paint(g);
		} catch (Exception e) {
			// Any exception during the frame shows up as its class name in the status bar instead
			// of propagating.
			message = "error : "+e.getClass();
		}

        // The status bar is drawn last, over the world, with blue text one pixel behind the white
        // text.
        g.setColor(0,0,0);
        g.fillRect(0, 0, width, 20);
        g.setColor(0x10AAFF);
        g.drawString(message, 1, 1, 0);
        g.setColor(0xFFFFFF);
        g.drawString(message, 2, 2, 0);

		// Requesting a repaint at the end of each paint keeps the frames coming without a timer.
		repaint();

	}

	static void processGame(MireVik cor){

	//snakeHead
	Object3D holova = cor.world.getObject(2);

	int x = (int) holova.coor.x;
	int y = (int) holova.coor.y;

	// Bait coordinates are multiples of 10 from -100 to 90, matching the 10-unit steps from the
	// origin, so exact equality detects a bite.
	if((x == cor.bait.x)&&(y == cor.bait.y)){
		cor.score++;
		cor.snake.add();
		cor.bait = new Bait(random(-100,100,10), random(-100,100,10));
		cor.world.replaceObject(Prim.getCube(new Point3D(cor.bait.x,cor.bait.y,10),10,10,10,0xFFFFFF),1);

		}

	// Wraps within -100 to 100 on the 200-wide board centred on 0: a step from 100 to 110 moves
	// the head to -100. The collision check below still uses the unwrapped x and y.
	if(x < - 100) holova.coor.x = 100;
	if(x >   100) holova.coor.x = -100;
	if(y < - 100) holova.coor.y = 100;
	if(y >   100) holova.coor.y = -100;


	// Starts at 3 to skip the board, the bait and the head itself; touching any other snake cube
	// ends the game.
	for(int i = 3;i<cor.world.getSize();i++){
		Object3D segment = cor.world.getObject(i);

		if((x==segment.coor.x)&&(y==segment.coor.y)){
			cor.life = false;
		};
	};

	};

	World3D world;
	Camera3D camera;

	/**
	 * A turn back against the last step taken is ignored, so the head cannot turn back into the
	 * body, even after two quick turns within one step.
	 */
	public void keyListener(){
		if(keypad.keyText.equals("up")){if(snake.movedDirection!= snake.DOWN){snake.direction = snake.UP;}};
		if(keypad.keyText.equals("down")){if(snake.movedDirection!= snake.UP){snake.direction = snake.DOWN;}};
		if(keypad.keyText.equals("left")){if(snake.movedDirection!= snake.RIGHT){snake.direction = snake.LEFT;}};
		if(keypad.keyText.equals("right")){if(snake.movedDirection!= snake.LEFT){snake.direction = snake.RIGHT;}};
		if(keypad.keyText.equals("pause")){
			running = false;
			SetPaint.set(main, pause);
			
			};
	}

	/**
	 * Busy loop with no sleep, polling keyText until running is false.
	 */
	public void run(){

		while(running){

			keyListener();

	    }

	};

	 /**
	  * The first call only starts the clock; with 250, a later call returns true on the first
	  * frame at least 250 ms after the last true, then restarts timing from that moment.
	  */
	 public boolean intervalPassed(long interval) {
		 if (startTime == 0){startTime = System.currentTimeMillis();}
	     if ( System.currentTimeMillis() - startTime >= interval) {
	    	 startTime = System.currentTimeMillis();
	         return true;
	     }
	     return false;
	 }


	public MireVik(MIDlet mid){

		// getWidth and getHeight are read after this switch, so the world and the pad are sized
		// for full-screen mode.
		setFullScreenMode(true);

	    this.width = getWidth();
	    this.height = getHeight();

	    world = new World3D(width,height);
	    camera = new Camera3D(new Point3D(0,0,0),1,0,0);

	    keypad = new KeyPad(width,height,this);


	    display = Display.getDisplay(mid);

		pause = new PauseMenu("pause", mid,this);
		// Created but not started; paint starts it on the first frame.
		game = new Thread(this);

	    sleep = 250;

	    score = 0;
	    snake = new Snake(world);
	    main = mid;


	    bait = new Bait(random(-100,100,10), random(-100,100,10));

		// The order of additions sets the indexes processGame relies on: board at 0, bait at 1,
		// then the snake from 2.
		world.addObject(Prim.getCube(new Point3D(0,0,20),200,200,10,0x808000));
	    world.addObject(Prim.getCube(new Point3D(bait.x,bait.y,10),10,10,10,0xFFFFFF));

	   snake.create(0,0);

	   // movedDirection starts equal to direction, so keyListener has a value to compare the first
	   // turn against.
	   snake.direction = snake.UP;
	   snake.movedDirection = snake.UP;
	   life = true;
	   running = true;

	   }

}
