/*
 * Plays the game through the emulator: each test restarts the MIDlet, taps Start and keeps the
 * MireVik screen, then steers by pad taps and key codes and polls fields of the game, its snake
 * and its keypad. Key codes -1, -2, -3 and -7 act as up, down, left and pause, as
 * keyPadMapsHardwareKeys shows. Some tests set fields directly (sleep, bait, direction) to bring a
 * case about quickly.
 */
package mireVik;

import static main.Phone.*;
import static org.junit.Assert.*;

import com.dratelor.megaBlock3D.Point3D;
import com.dratelor.util.KeyPad;
import com.dratelor.util.TouchCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.Phone.Condition;
import menu.Menu;
import menu.PauseMenu;

import org.junit.Before;
import org.junit.Test;

/**
 * The game as the main menu's Start opens it, on a 240x320 screen. Pad keys: up (120,220),
 * left (60,250), right (180,250), down (120,280), "^" (60,310), pause (180,310).
 */
public class GameTest {

    MireVik game;

    @Before
    public void startGame() throws Exception {
        start();
        tap(120, 57);
        awaitScreen(MireVik.class);
        game = (MireVik) current();
    }

    /**
     * Index 2 is read as the head, as in SnakeTest, where two objects precede the snake.
     */
    Point3D head() {
        return game.world.getObject(2).coor;
    }

    /**
     * Turns take effect on the game's own loop, so the direction is polled rather than checked at
     * once.
     */
    void awaitDirection(final int direction) throws Exception {
        await("direction " + direction, new Condition() {
            public boolean holds() {
                return game.snake.direction == direction;
            }
        });
    }

    @Test
    public void padAndArrowsSteer() throws Exception {
        tap(60, 250);
        awaitDirection(Snake.LEFT);
        await("the head to move left", new Condition() {
            public boolean holds() {
                return head().x < 0;
            }
        });
        key(-1);
        awaitDirection(Snake.UP);
    }

    @Test
    public void aTurnStraightBackIsIgnored() throws Exception {
        // The snake starts heading up, so down would reverse it and is refused.
        key(-2);
        Thread.sleep(300);
        assertEquals(Snake.UP, game.snake.direction);
        key(-3);
        awaitDirection(Snake.LEFT);
        await("the head to move left", new Condition() {
            public boolean holds() {
                return head().x < 0;
            }
        });
        // The right pad key would reverse the leftward run and is refused as well.
        tap(180, 250);
        Thread.sleep(300);
        assertEquals(Snake.LEFT, game.snake.direction);
    }

    @Test
    public void twoTurnsWithinOneStepDoNotReverse() throws Exception {
        // With game.sleep raised, no step comes between the two turns; the body still runs up, so
        // down is refused though the direction already reads LEFT.
        game.sleep = 1000000;
        Thread.sleep(300);
        key(-3);
        awaitDirection(Snake.LEFT);
        key(-2);
        assertEquals(Snake.LEFT, game.snake.direction);
    }

    @Test
    public void eatingTheBaitScoresGrowsAndMovesIt() throws Exception {
        final int size = game.world.getSize();
        // The bait sits 20 above the head in y, on its upward path; eating it scores one, adds one
        // world object and puts a new bait in its place.
        final Bait bait = new Bait((int) head().x, (int) head().y + 20);
        game.bait = bait;
        await("the bait eaten", new Condition() {
            public boolean holds() {
                return game.score == 1;
            }
        });
        assertEquals(size + 1, game.world.getSize());
        assertNotSame(bait, game.bait);
    }

    @Test
    public void leavingTheFieldComesInOnTheOtherSide() throws Exception {
        // The head runs up until it leaves the field and comes back in at y -100, with life still
        // true.
        await("the head at the bottom edge", new Condition() {
            public boolean holds() {
                return head().y == -100;
            }
        });
        assertTrue(game.life);
    }

    @Test
    public void runningIntoTheBodyEndsTheGame() throws Exception {
        // The pad ignores this turn; the head runs into its own neck.
        game.snake.direction = Snake.DOWN;
        await("game over", new Condition() {
            public boolean holds() {
                return "Game over! score : 0".equals(game.message);
            }
        });
    }

    @Test
    public void hatHidesAndShowsThePadByTapAndSoftKey() throws Exception {
        // A tap on "^" and soft key -6 each flip the pad's visibility.
        tap(60, 310);
        assertFalse(game.keypad.paint);
        tap(60, 310);
        assertTrue(game.keypad.paint);
        key(-6);
        assertFalse(game.keypad.paint);
        key(-6);
        assertTrue(game.keypad.paint);
    }

    @Test
    public void holdingTheHatFlipsThePadOnce() throws Exception {
        // The press is held with no release; padStays checks the pad stays hidden for about 0.8 s,
        // so a held key flips it once and not on every frame.
        access().pointerPressed(60, 310);
        padStays(false);
        access().pointerReleased(60, 310);
        access().keyPressed(-6);
        padStays(true);
        access().keyReleased(-6);
    }

    void padStays(final boolean shown) throws Exception {
        await("the pad shown " + shown, new Condition() {
            public boolean holds() {
                return game.keypad.paint == shown;
            }
        });
        for (int i = 0; i < 40; i++) {
            Thread.sleep(20);
            assertEquals(shown, game.keypad.paint);
        }
    }

    @Test
    public void pauseResumesTheSameGameAndPausesAgain() throws Exception {
        final Snake snake = game.snake;
        tap(180, 310);
        awaitScreen(PauseMenu.class);
        tap(120, 57);
        awaitScreen(MireVik.class);
        assertSame(game, current());
        assertSame(snake, game.snake);
        // y is captured when the condition is built, right after resuming, so only a later step
        // satisfies it.
        await("the snake moving again", new Condition() {
            final double y = head().y;

            public boolean holds() {
                return head().y != y;
            }
        });
        // Key -7 pauses, and -5 chooses the highlighted first item, which resumes.
        key(-7);
        awaitScreen(PauseMenu.class);
        key(-5);
        awaitScreen(MireVik.class);
        tap(180, 310);
        awaitScreen(PauseMenu.class);
    }

    @Test
    public void pauseGoesToTheMainMenu() throws Exception {
        tap(180, 310);
        awaitScreen(PauseMenu.class);
        tap(120, 94);
        awaitScreen(Menu.class);
    }

    @Test
    public void keyPadMapsHardwareKeys() {
        TouchCanvas canvas = new TouchCanvas() {
            protected void paint(Graphics g) {
            }
        };
        KeyPad keypad = new KeyPad(240, 320, canvas);
        Graphics g = Image.createImage(240, 320).getGraphics();
        // Each code is pressed with no release before it; a paint makes the pad read the held key,
        // set keyText and raise pressKey.
        int[] codes = {-1, -2, -3, -4, -5, -7, -6};
        String[] texts = {"up", "down", "left", "right", "+", "pause", "^"};
        for (int i = 0; i < codes.length; i++) {
            canvas.keyPressed(codes[i]);
            keypad.paint(g);
            assertEquals(texts[i], keypad.keyText);
            assertTrue(keypad.pressKey);
        }
        // -6 came last and left the pad hidden; releasing it and painting again clears pressKey.
        assertFalse("-6 hides the pad", keypad.paint);
        canvas.keyReleased(-6);
        keypad.paint(g);
        assertFalse(keypad.pressKey);
    }
}
