/*
 * Pause form shown over a game canvas: Resume sets the game's running flag and returns to that
 * canvas, while main menu builds a fresh main menu.
 */
package menu;

import com.dratelor.gui.MenuForm;
import com.dratelor.util.TouchCanvas;

import mireVik.MireVik;

import javax.microedition.midlet.MIDlet;

public class PauseMenu extends MenuForm{
    Menu mainMenu;
    public void punktActive(String itemName) {

        if (itemName.equals("Resume")) {
            ((MireVik)canvas).running = true;
            setPaintBack();
        }


        if (itemName.equals("main menu")) {
            mainMenu = new Menu("Snake scelet 3D",main);
             setPaint(mainMenu);
        }




    }

    public PauseMenu(String title, MIDlet main, TouchCanvas canvas) {
        super(title, main, canvas);
         addPunkt("Resume");
         addPunkt("main menu");

    }
}
