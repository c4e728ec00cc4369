/*
 * Draws a push button: a gray rectangle with a centred label and a bevel of light top-left and
 * dark bottom-right lines. When pressKey is set, it draws a light fill with the bevel colors
 * reversed, so the button looks sunk. An optional image is drawn over the face at its top-left
 * corner, shifted one pixel when pressed. setImage resizes the button to the image, which also
 * changes the area that elementCreated tests for touches.
 */
package com.dratelor.gui;

import com.dratelor.util.TouchCanvas;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Класс кнопка
 * @see TouchCanvas
 */

public class Key extends GuiElement {
    boolean drawImage;
    Image keyImage;

    public void elementDraw(Graphics g) {
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.setColor(100, 100, 100);
        g.fillRect(x - xx / 2, y - yy / 2, xx, yy);
        g.setColor(0);
        // The offsets cancel to x+1 and y+1-fontHeight/2, so the label is centred about the
        // element's centre: with x=120, y=60 and a 14-pixel font it is anchored at (121, 54).
        g.drawString(elementText, x + xx / 2 + 1 - xx / 2, y + yy / 2 + 1 - g.getFont().getHeight() / 2 - yy / 2, Graphics.HCENTER | Graphics.TOP);

        g.setColor(100);
        g.drawLine(x - xx / 2 + 1, y - yy / 2 + 1, x - xx / 2 + xx, y - yy / 2 + 1);
        g.drawLine(x - xx / 2 + 1, y - yy / 2 + 1, x - xx / 2 + 1, y + yy / 2);



        g.setColor(0xa0a0a0);
        g.drawLine(x - xx / 2 + xx - 2, y - yy / 2, x - xx / 2 + xx - 2, y + yy - yy / 2);
        g.drawLine(x - xx / 2, y - yy / 2 + yy - 2, x - xx / 2 + xx, y - yy / 2 + yy - 2);
        g.setColor(0xffffff);
        g.drawLine(x - xx / 2, y - yy / 2, x - xx / 2 + xx, y - yy / 2);
        g.drawLine(x - xx / 2, y - yy / 2, x - xx / 2, y - yy / 2 + yy);


        g.setColor(0x676767);
        g.drawLine(x - xx / 2 + xx - 1, y - yy / 2, x - xx / 2 + xx - 1, y - yy / 2 + yy);
        g.drawLine(x - xx / 2, y - yy / 2 + yy - 1, x - xx / 2 + xx, y - yy / 2 + yy - 1);


        if (drawImage)
            g.drawImage(keyImage, x - xx / 2, y - yy / 2, 0);


        // The pressed state repaints the whole face over the normal one, including any image drawn
        // above, so the image is drawn again afterwards.
        if (pressKey) {
            //draw press
            g.setColor(0xf0f0f0);
            g.fillRect(x - xx / 2, y - yy / 2, xx, yy);
            g.setColor(0);
            g.drawString(elementText, x + xx / 2 + 1 - xx / 2, y + yy / 2 + 1 - g.getFont().getHeight() / 2 - yy / 2, Graphics.HCENTER | Graphics.TOP);

            g.setColor(0x676767);
            g.drawLine(x - xx / 2 + 1, y - yy / 2 + 1, x - xx / 2 + xx, y - yy / 2 + 1);
            g.drawLine(x - xx / 2 + 1, y - yy / 2 + 1, x - xx / 2 + 1, y - yy / 2 + yy);
            g.setColor(0xe3e3e2);
            g.drawLine(x - xx / 2, y - yy / 2 + yy - 2, x - xx / 2 + xx, y - yy / 2 + yy - 2);
            g.drawLine(x - xx / 2 + xx - 2, y - yy / 2, x + xx / 2, y - yy / 2 + yy);
            g.setColor(0xa0a0a0);
            g.drawLine(x - xx / 2, y - yy / 2, x - xx / 2, y - yy / 2 + yy);
            g.drawLine(x - xx / 2, y - yy / 2, x - xx / 2 + xx, y - yy / 2);
            g.setColor(0xffffff);
            g.drawLine(x - xx / 2, y - yy / 2 + yy - 1, x + xx / 2, y - yy / 2 + yy - 1);
            g.drawLine(x - xx / 2 + xx - 1, y - yy / 2, x - xx / 2 + xx - 1, y - yy / 2 + yy);


            if (drawImage)
                g.drawImage(keyImage, x - xx / 2 + 1, y - yy / 2 + 1, 0);
        }

    }

    /**
     * Width and height take the image's size and replace those given to the constructor; a null
     * img throws on getWidth.
     */
    public void setImage(Image img) {
        this.keyImage = img;
        xx = img.getWidth();
        yy = img.getHeight();
        drawImage = true;
    }

    /**
     * Square button of side size with an empty label.
     */
    public Key(int pointX, int pointY, int size, TouchCanvas can) {
        super(pointX, pointY, size, can);
        name = "key";
        drawImage = false;
    }

    public Key(int pointX, int pointY, int size, String text, TouchCanvas can) {
        super(pointX, pointY, size, text, can);
        // The text parameter becomes the label (elementText), while name always stays "key".
        this.name = "key";
        drawImage = false;
    }

    /**
     * Button of width pointXX and height pointYY, centred at pointX, pointY.
     */
    public Key(int pointX, int pointY, int pointXX, int pointYY, String text, TouchCanvas can) {
        super(pointX, pointY, pointXX, pointYY, text, can);
        this.name = "key";
        drawImage = false;
    }
}
