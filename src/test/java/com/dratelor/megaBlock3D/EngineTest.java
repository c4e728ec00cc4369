/*
 * Tests the 3D engine with no device: Prim's cube, World3D.update moving objects by a camera into
 * allVertex, World3D.paint projecting allVertex as lines into a recording Graphics, Object3D.move,
 * and Vertex.getMaxCoor.
 */
package com.dratelor.megaBlock3D;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import org.junit.Test;

public class EngineTest {

    /** Keeps the lines World3D draws, as x1,y1,x2,y2. */
    static class LineRecorder extends Graphics {
        Vector lines = new Vector();

        /**
         * Colour plays no part in the checks, so it is dropped.
         */
        public void setColor(int rgb) {
        }

        public void drawLine(int x1, int y1, int x2, int y2) {
            lines.addElement(x1 + "," + y1 + "," + x2 + "," + y2);
        }
    }

    @Test
    public void cubeIsTwelveTrianglesOnItsFacesAroundItsCentre() {
        // Sizes 10, 20 and 40 put every corner 5, 10 and 20 off the centre (10,20,30); two
        // triangles per face give 12, and the 36 points average back to the centre.
        Object3D cube = Prim.getCube(new Point3D(10, 20, 30), 10, 20, 40, 0xFF);
        assertEquals(12, cube.vertexes.size());
        double sumX = 0, sumY = 0, sumZ = 0;
        for (int i = 0; i < 12; i++) {
            Vertex v = (Vertex) cube.vertexes.elementAt(i);
            Point3D[] points = {v.point1, v.point2, v.point3};
            for (int p = 0; p < 3; p++) {
                assertEquals(5, Math.abs(points[p].x - 10), 0);
                assertEquals(10, Math.abs(points[p].y - 20), 0);
                assertEquals(20, Math.abs(points[p].z - 30), 0);
                sumX += points[p].x;
                sumY += points[p].y;
                sumZ += points[p].z;
            }
            assertEquals(0xFF, v.rgb);
        }
        assertEquals(10, sumX / 36, 1e-9);
        assertEquals(20, sumY / 36, 1e-9);
        assertEquals(30, sumZ / 36, 1e-9);
    }

    @Test
    public void updateMovesTheViewByTheCameraAndPaintProjectsOntoTheScreen() {
        World3D world = new World3D(240, 320);
        Object3D triangle = new Object3D(new Point3D(0, 0, 300));
        triangle.addVertex(new Vertex(new Point3D(150, 0, 300), new Point3D(50, 0, 300), new Point3D(50, 100, 300), 1));
        Object3D behind = new Object3D(new Point3D(0, 0, -250));
        behind.addVertex(new Vertex(new Point3D(0, 0, -250), new Point3D(10, 0, -250), new Point3D(0, 10, -250), 2));
        world.addObject(triangle);
        world.addObject(behind);

        // The camera at x 50 moves point1 from x 150 to 100 in the view, while the object's own
        // vertex keeps 150, so update leaves the objects unchanged.
        world.update(new Camera3D(new Point3D(50, 0, 0), 0, 0, 0));
        assertEquals(2, world.allVertex.size());
        Vertex seen = (Vertex) world.allVertex.elementAt(0);
        assertEquals(100, seen.point1.x, 1e-9);
        assertEquals(150, ((Vertex) triangle.vertexes.elementAt(0)).point1.x, 0);

        LineRecorder g = new LineRecorder();
        // The object behind the viewer is in allVertex yet draws nothing: the three lines are the
        // three edges of the triangle ahead.
        world.paint(g);
        // x 100 at depth 300: 120 + 300 * 100 / 600 = 170; y 50 at depth 300: 160 - 25 = 135.
        assertEquals(3, g.lines.size());
        // Point2, at view (0,0), lands on the screen centre 120,160.
        assertEquals("170,160,120,160", g.lines.elementAt(0));
        // Point3, at view y 100, goes to 160 - 300 * 100 / 600 = 110.
        assertEquals("120,160,120,110", g.lines.elementAt(1));
    }

    @Test
    public void moveShiftsVertexesAndCoor() {
        // Move adds the offset to the centre and to every corner: point1 (-5,-5,5) of the first
        // triangle becomes (0,-15,25).
        Object3D cube = Prim.getCube(new Point3D(0, 0, 0), 10, 10, 10, 0);
        cube.move(new Point3D(5, -10, 20));
        assertEquals(5, cube.coor.x, 0);
        assertEquals(-10, cube.coor.y, 0);
        assertEquals(20, cube.coor.z, 0);
        Vertex v = (Vertex) cube.vertexes.elementAt(0);
        assertEquals(0, v.point1.x, 0);
        assertEquals(-15, v.point1.y, 0);
        assertEquals(25, v.point1.z, 0);
    }

    @Test
    public void maxCoorIsATopCornerWhenTwoTie() {
        // point2 and point3 share the greatest z, 5; the method must hand back the point2 object
        // itself.
        Vertex v = new Vertex(new Point3D(0, 0, 0), new Point3D(1, 0, 5), new Point3D(0, 1, 5), 0);
        assertSame(v.point2, v.getMaxCoor());
    }
}
