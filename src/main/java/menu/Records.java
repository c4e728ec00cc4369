/*
 * Form whose one added item, back, returns to a newly built main menu.
 */
package menu;

import com.dratelor.gui.MenuForm;

import javax.microedition.midlet.MIDlet;

public class Records extends MenuForm{



    public void punktActive(String itemName) {

        if (itemName.equals("back")) {
            setPaint(new Menu("Snake",main));
        }

    }

    public Records(String title, MIDlet main) {
        super(title, main);
        addPunkt("back");
    }
}
