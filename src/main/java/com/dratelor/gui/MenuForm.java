/*
 * Full-screen menu canvas that keeps a Vector of GuiElements stacked top to bottom and repaints
 * itself continuously. Each paint draws the background and title bar, then lets every element
 * refresh its touch state and draw. When an element is pressed, paint calls punktActive with that
 * element's text. Key codes -1 and -2 move a selection index through the elements with
 * wrap-around, and -5 presses the selected element.
 */
package com.dratelor.gui;

import com.dratelor.util.SetPaint;
import com.dratelor.util.TouchCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Главный класс для всех menuform ов, если от него унаследовать класс, то получим кнопки, он имеет все методы родителя
 * @see TouchCanvas
 */
public class MenuForm extends TouchCanvas{
    Vector elements;//все елементы GUI на даныой форме
    String title; //заголовок
    public Canvas canvas;
    protected Image backImg;//Смотрите название
    boolean drawBackImg;
    int width,height;
    public  MIDlet main;
    public  Display display;
    int activePunkt;
    public void paint(Graphics g) {

        if(drawBackImg){
            int xx = 0;
            // Tiles the image in columns from the top-left corner; the last row and column may be
            // cut off at the screen edges.
            while(xx < width){
                int yy = 0;
                while(yy < height){
                    g.drawImage(backImg,xx,yy,0);
                    yy+=backImg.getHeight();
                }
                xx+=backImg.getWidth();
            }

        }else {

            g.setColor(33,150,33);
            g.fillRect(0,0,width, height);            
        }

        // Title
        g.setColor(0,0,0);
        g.fillRect(0,0,width,height/10);
        g.setColor(0xffffff);
        g.drawString(title,width/2-title.length()*2,5,0);        

        //Elements
        for(int i=0;i<elements.size();i++){
            GuiElement element = (GuiElement)elements.elementAt(i);
            element.elementCreated();
            element.elementDraw(g);
            if(element.getPressKey()){
                punktActive(element.getElementText());
                element.keyReleased();//чтоб оно не повторялось
            }
        }
        // Key

        if(super.presKeyCode == -2)activePunkt++;
        if(super.presKeyCode == -1)activePunkt--;
        if(activePunkt>elements.size()-1)activePunkt=0;
        if(activePunkt<0)activePunkt = elements.size()-1;
        // With no elements the wrap sets activePunkt to 0 and elementAt(0) throws, so at least one
        // element must be added before the first paint.
        GuiElement key = (GuiElement)elements.elementAt(activePunkt);
        if(super.presKeyCode == -5){
            key.keyDrag();
            key.elementDraw(g);
            punktActive(key.getElementText());}
        else   key.keyReleased();

        //highlight
        g.setColor(0,0,0);        
        g.drawRect(key.getX()-key.getWidth()/2,key.getY()-key.getHeight()/2,key.getWidth(), key.getHeight());

       // Requests the next paint straight away, so paint runs again and picks up new touch and key
       // state.
       repaint();
    }
    public  void setBackground(Image img){
        drawBackImg = true;
        backImg = img;
    }
    public void addPunkt(String name){

        int xx,yy;
        if(elements.size() == 0){
            xx = width/2;
            yy = height/10+25;
        }else {
            GuiElement last = (GuiElement)elements.elementAt(elements.size()-1);
            xx = last.x;
            // last.y+last.yy/2 is the previous element's bottom edge, so the new 25-pixel key is
            // centred 25 below it: on a 320-pixel screen the first key is centred at 57 and the
            // next at 57+12+25 = 94.
            yy = last.y+last.yy/2+25;
        }        
        Key key = new Key(xx,yy,width-20,25,name,this);
        elements.addElement(key);
    }
    public void addText(String name){

        int xx,yy;
        if(elements.size() == 0){
            xx = width/2;
            yy = height/10+25;
        }else {
            GuiElement last = (GuiElement)elements.elementAt(elements.size()-1);
            xx = last.x;
            yy = last.y+last.yy/2+25;
        }
        GuiElement text = new FormText(xx,yy,width-20,25,name,this);
        // FormText may have grown taller for wrapped lines; moving the centre down by half keeps
        // its top edge at the computed position, so a 3-line text at 94 becomes 60 tall with
        // centre 124.
        text.y += text.yy/2;
        elements.addElement(text);


    }
    /**
     * Does nothing here; subclasses override it to react to the text of the element that was
     * touched or pressed with code -5.
     */
    public void punktActive(String punkt){

    }

    //запуск форма
    public void setPaint(Canvas lastCanvas){
        SetPaint.set(main,lastCanvas);//устанавливает canvas  на экран
    }
    //предыдущий показанный canvas
    public void  setPaintBack(){
        // canvas is set only by the three-argument constructor, so after the two-argument one this
        // passes null.
        SetPaint.set(main,canvas);
    }
    public MenuForm(String title,MIDlet main){
        super();
        setFullScreenMode(true);
        drawBackImg = false;
        elements = new Vector();
        width = this.getWidth();
        height = this.getHeight();
        this.title = title;
        this.main = main;
        display = Display.getDisplay(main);
        activePunkt =0;

    }
    public MenuForm(String title,MIDlet main,Canvas lastCanvas){
        super();
        setFullScreenMode(true);
        drawBackImg = false;
        elements = new Vector();
        width = this.getWidth();
        height = this.getHeight();
        this.title = title;
        canvas = lastCanvas;
        this.main = main;
        display = Display.getDisplay(main);
        activePunkt =0;
    }
}
