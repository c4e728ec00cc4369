/*
 * Moves a snake made of cubes stored in the shared World3D from index 2 to the end. Each step
 * inserts a new cube at index 2, 10 units from the cube already there in the chosen direction, and
 * removes the last object, so the length stays fixed and the other cubes keep their places.
 * MireVik calls moving on a timer and sets direction from its input thread, and add grows the
 * snake by one cube.
 */
package mireVik;

import com.dratelor.megaBlock3D.Object3D;
import com.dratelor.megaBlock3D.Point3D;
import com.dratelor.megaBlock3D.Prim;
import com.dratelor.megaBlock3D.World3D;

public class Snake{

	int  direction;
    static final int LEFT  = 0;
    static final int UP    = 1;
    static final int DOWN  = 2;
    static final int RIGHT = 3;

	/**
	 * The direction of the last step taken; turns are checked against it. moving reads direction
	 * once into it, so a turn made during a step waits for the next one.
	 */
	int  movedDirection;

    World3D world;

	public void moving(){

		// Direction is read once, so a change from the input thread during this call takes effect
		// on the next step.
		movedDirection = direction;

		if(movedDirection == UP){
			moveUp();
			}

		if(movedDirection == DOWN){
			moveDown();
			}

		if(movedDirection == LEFT){
			moveLeft();
			}

		if(movedDirection == RIGHT){
			moveRight();
			}
	}

	/**
	 * The cube at y+20 is added first and so follows the board and the bait at index 2, which
	 * makes it the head; the snake starts heading up toward larger y.
	 */
	public void create(int x,int y){

		Object3D headObject = Prim.getCube(new Point3D(x,y,10),10,10,10,0x00FF00);
		Object3D bodyObject = Prim.getCube(new Point3D(x,y+10,10),10,10,10,0x00FF00);
		Object3D tailObject = Prim.getCube(new Point3D(x,y+20,10),10,10,10,0x00FF00);

		world.addObject(tailObject);
	    world.addObject(bodyObject);
	    world.addObject(headObject);

	}

	/**
	 * Appends one cube 10 units from the last object, offset by direction (up gives y+10); the
	 * next step removes the last object again, so the snake ends up one cube longer than before.
	 */
	public void add(){

	if(direction == UP){
		world.addObject(Prim.getCube(new Point3D(world.getObject(world.getSize()-1).coor.x,world.getObject(world.getSize()-1).coor.y+10,world.getObject(world.getSize()-1).coor.z),10,10,10,0x00FF00));
		}

	if(direction == DOWN){
		world.addObject(Prim.getCube(new Point3D(world.getObject(world.getSize()-1).coor.x,world.getObject(world.getSize()-1).coor.y-10,world.getObject(world.getSize()-1).coor.z),10,10,10,0x00FF00));
		}

	if(direction == LEFT){
		world.addObject(Prim.getCube(new Point3D(world.getObject(world.getSize()-1).coor.x+10,world.getObject(world.getSize()-1).coor.y,world.getObject(world.getSize()-1).coor.z),10,10,10,0x00FF00));
		}
	if(direction == RIGHT){
		world.addObject(Prim.getCube(new Point3D(world.getObject(world.getSize()-1).coor.x-10,world.getObject(world.getSize()-1).coor.y,world.getObject(world.getSize()-1).coor.z),10,10,10,0x00FF00));
		}

	}

	/**
	 * Left is -x, right +x, up +y and down -y.
	 */
	public void moveLeft(){

		Object3D obj = Prim.getCube(new Point3D(world.getObject(2).coor.x-10,world.getObject(2).coor.y,world.getObject(2).coor.z),10,10,10,0x00FF00);

		world.insertObject(obj,2);
		// With cubes at (0,20), (0,10) and (0,0), a step up inserts (0,30) at index 2 and drops
		// (0,0).
		world.removeObject(world.getSize()-1);


	}

	public void moveUp(){

		Object3D obj = Prim.getCube(new Point3D(world.getObject(2).coor.x,world.getObject(2).coor.y+10,world.getObject(2).coor.z),10,10,10,0x00FF00);

		world.insertObject(obj,2);
		world.removeObject(world.getSize()-1);

	}

	public void moveRight(){

		Object3D obj = Prim.getCube(new Point3D(world.getObject(2).coor.x+10,world.getObject(2).coor.y,world.getObject(2).coor.z),10,10,10,0x00FF00);

		world.insertObject(obj,2);
		world.removeObject(world.getSize()-1);

	}

	public void moveDown(){

		Object3D obj = Prim.getCube(new Point3D(world.getObject(2).coor.x,world.getObject(2).coor.y-10,world.getObject(2).coor.z),10,10,10,0x00FF00);

		world.insertObject(obj,2);
		world.removeObject(world.getSize()-1);

	}

    public Snake(World3D w){
    	world = w;


	}


}
