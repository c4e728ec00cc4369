/*
 * Full-screen canvas whose constructor keeps the MIDlet, builds a main menu and allocates an
 * off-screen image the size of the canvas, while its paint method draws nothing.
 */
package miniature;

import com.dratelor.util.TouchCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import menu.Menu;

public class LogoMiniature extends TouchCanvas{
    Menu menu;
    Display display;
    Image screen;
    MIDlet main ;


    public void paint(Graphics g) {

    }


    public LogoMiniature(MIDlet main){
        super();
      setFullScreenMode(true);
     this.main = main;
             menu = new Menu("Main menu",main);
             screen = Image.createImage(getWidth(),getHeight());
    }


}
