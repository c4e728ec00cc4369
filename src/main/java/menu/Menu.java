/*
 * Builds a four-item main menu and acts on the chosen item name: Start opens a new game canvas,
 * About and Records open their own forms, and Exit vibrates briefly and then ends the MIDlet.
 */
package menu;

import com.dratelor.gui.MenuForm;

import mireVik.MireVik;

import javax.microedition.midlet.MIDlet;

import main.Main;

public class Menu extends MenuForm {
    MireVik game;
    public void punktActive(String itemName) {

        if (itemName.equals("Start")) {
           // Each Start builds a new MireVik, so a previous game is never resumed from here.
           game = new MireVik(main);
          setPaint(game);
        }

        if (itemName.equals("About")) {
            setPaint(new Help("Help",main));
        }

        if (itemName.equals("Records")) {
            setPaint(new Records("Records",main));
        }



        if (itemName.equals("Exit")) {
        try{
            display.vibrate(10);

         // Exit goes through the static Main.main instance, not the MIDlet given to the
         // constructor; any exception from the vibrate or destroy step is only printed.
         Main.main.destroyApp(true);
        }catch (Exception e){
         e.printStackTrace();
        }
        }

    }

    public Menu(String title, MIDlet main) {
        super(title, main);

        addPunkt("Start");
        addPunkt("About");
        addPunkt("Records");
        addPunkt("Exit");
    }
}
