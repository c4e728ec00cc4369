/*
 * Builds a world with two cubes before the snake, creates the snake at the origin, then checks one
 * step left and one growth.
 */
package mireVik;

import static org.junit.Assert.*;

import com.dratelor.megaBlock3D.Point3D;
import com.dratelor.megaBlock3D.Prim;
import com.dratelor.megaBlock3D.World3D;

import org.junit.Test;

public class SnakeTest {

    @Test
    public void movingKeepsTheLengthAndAddAppendsOneBehindTheTail() {
        World3D world = new World3D(240, 320);
        world.addObject(Prim.getCube(new Point3D(0, 0, 20), 200, 200, 10, 0));
        world.addObject(Prim.getCube(new Point3D(50, 50, 10), 10, 10, 10, 0));
        Snake snake = new Snake(world);
        snake.create(0, 0);
        snake.direction = Snake.LEFT;

        // Three segments plus two cubes make five objects; the head steps to x -10 and the next
        // segment takes its old x 0.
        snake.moving();
        assertEquals(5, world.getSize());
        assertEquals(-10, world.getObject(2).coor.x, 0);
        assertEquals(0, world.getObject(3).coor.x, 0);

        // add puts one segment 10 to the right of the last, on the same y.
        snake.add();
        assertEquals(6, world.getSize());
        Point3D tail = world.getObject(5).coor;
        assertEquals(10, tail.x - world.getObject(4).coor.x, 0);
        assertEquals(world.getObject(4).coor.y, tail.y, 0);
    }
}
