/*
 * Draws a white box with a black border holding a text label. Text too wide for the box is cut at
 * construction into equal-length lines, which are drawn one character at a time, and the box
 * height grows to fit them.
 */
package com.dratelor.gui;

import com.dratelor.util.TouchCanvas;

import javax.microedition.lcdui.Graphics;

public class FormText  extends GuiElement {
    String [] strings;
    boolean wrapped = false;
    final static int charSize = 11;
    final static int strokeSpace = 20;
    public void elementDraw(Graphics g) {
        g.setColor(255,255,255);
        g.fillRect(x-xx/2,y-yy/2,xx,yy);
        g.setColor(0);
        g.drawRect(x-xx/2,y-yy/2,xx,yy);


        if(wrapped){

            for(int i=0;i<strings.length;i++){
                String stroka = strings[i];
                for(int ii=0;ii<stroka.length();ii++){
                    g.drawChar(stroka.charAt(ii),x+ii*charSize-xx/2,y+i*strokeSpace-yy/2,0);
                }
            }
            


        }else {
            g.drawString(elementText,x-xx/2,y-yy/2,0);
        }




    }
    public FormText(int xx1, int yy1,int xx2,int yy2,String text,TouchCanvas canvas){
        super(xx1,yy1,xx2,yy2,text,canvas);
        name = "text";

        if(text.length()*charSize > xx2){ //если длинная строка, разбиваем на кусочки
            // The line count is the length divided by the characters per line, rounded up: width
            // 100 gives 9 per line, so 20 characters give (20+8)/9 = 3 lines, cut at 0-9, 9-18 and
            // 18-20.
            strings = new String[ (text.length()+xx2/charSize-1)/(xx2/charSize) ];
            int temp = 0;
            for(int i=0; i<text.length();i+=xx2/charSize){
                strings[temp] = text.substring(i,Math.min(i+xx2/charSize,text.length()));
                if(temp < strings.length) temp++;

            }
            // The height becomes 20 pixels per line and replaces the height passed in, so 3 lines
            // give 60.
            yy = strings.length*strokeSpace;
            wrapped = true;
        } else
        wrapped = false;

        
    }
}
