/*
 * Shared base of the form's drawable elements: each holds a centre point, a width and height, a
 * text, and the canvas whose touch state it reads. x and y are the centre, so an element spans
 * x-xx/2 to x+xx/2 and y-yy/2 to y+yy/2, and both drawing and hit-testing use these bounds.
 * MenuForm calls elementCreated before each draw to refresh pressKey from the canvas, while
 * keyDrag and keyReleased set it directly.
 */
package com.dratelor.gui;

import com.dratelor.util.TouchCanvas;

import javax.microedition.lcdui.Graphics;

public abstract class GuiElement{
    int x,y,xx,yy; //xx,yy - размер элемента gui
    int elementSize;//Если он не имеет XX YY
    String elementText;//Доп значение
    public String name; 
    int red,green,blue;
    boolean pressKey = false;
    TouchCanvas canv;

    /**
     * Each call resets the color to 33,152,33, so a color from setNewColor lasts only until the
     * next call. pressKey is then true only while the canvas reports a press strictly inside the
     * bounds, with the edges excluded.
     */
    public void elementCreated(){
        red = 33;
        green = 152;
        blue = 33;
        pressKey = canv.mousePressed  && canv.presMouseX > x-xx/2 && canv.presMouseX < x+xx/2 &&
                canv.presMouseY > y-yy/2 && canv.presMouseY < y+yy/2;

    }
    abstract public void elementDraw(Graphics g);
    public int getX(){return x;}
    public int getY(){return y;}
    public int getWidth(){return xx;}
    public int getHeight(){return yy;}
    public String getElementText(){return elementText;}
    public void addText(String stra){elementText+=stra;}
    public void setText(String stra){elementText=stra;}
    public void clearAllText(){elementText="";}
    public void setNewColor(int r,int g,int b){
        red=r;
        green=g;
        blue=b;
    }
    public void keyDrag(){pressKey = true;}
    public void keyReleased(){pressKey = false;}
    public int getColorRed(){return red;}
    public int getColorGreen(){return green;}
    public int getColorBlue(){return blue;}
    public boolean getPressKey(){
        return pressKey;
    }
    /**
     * A zero-size element has empty bounds, so a touch can never set pressKey.
     */
    public GuiElement(int xx,int yy,TouchCanvas can){
        x = xx;
        y=yy;
        this.xx=0;
        this.yy=0;
        elementText = "";
        canv = can;
    }
    public GuiElement(int xx1,int yy1,int xx2,int yy2,TouchCanvas can){
        x = xx1;
        y = yy1;
        xx = xx2;
        yy = yy2;
        elementText = "";
        canv = can;
    }
    public GuiElement(int xx1,int yy1,int xx2,int yy2,String elementtext,TouchCanvas can){
        x = xx1;
        y = yy1;
        xx = xx2;
        yy = yy2;
        elementText = elementtext;
        canv = can;
    }
    public GuiElement(int xx,int yy,int size,TouchCanvas can){//Квадратное значение
        x = xx;
        y = yy;
        elementSize = size;
        this.xx = elementSize;
        this.yy = elementSize;
        elementText = "";
        canv = can;
    }
    public GuiElement(int xx,int yy,int size,String text,TouchCanvas can){//Квадратное значение
        x = xx;
        y = yy;
        elementSize = size;
        this.xx = elementSize;
        this.yy = elementSize;
        elementText = text;
        canv = can;
    }
}
