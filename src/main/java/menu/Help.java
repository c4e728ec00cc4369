/*
 * Shows a fixed text page with one Back item that swaps this form for a newly built main menu.
 */
package menu;

import com.dratelor.gui.MenuForm;

import javax.microedition.midlet.MIDlet;

public class Help extends MenuForm{


    public void punktActive(String itemName) {

        // The match is exact and case-sensitive, so this must equal the label passed to addPunkt
        // below.
        if (itemName.equals("Back")) {
            setPaint(new Menu("Snake scelet 3D",main));
        }


    }

    public Help(String title, MIDlet main) {
        super(title, main);
        addText(
        "This game is created pixelfox in 2013. you can support this project cookies ;-). "+
        "The game was created in Russia in St. Petersburg for the competition games without graphics.");


        addPunkt("Back");


    }
}
