/*
 * Runs a style picker with six styles, 0 to 5, each pairing a board image set with a cell image
 * set. LEFT and RIGHT step the selection and swap the static board and picture arrays at once, so
 * paint always previews the current choice; FIRE copies both arrays and the index into Game and
 * returns to the welcome screen. paint animates a four-cell strip falling in a random color that
 * changes every 180 frames, adding a gain animation for styles 2 and 3 and a flower animation for
 * styles 4 and 5.
 */
import com.FeatherSnake.Canvas;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SetStyle implements Canvas{
    int[][]cells;
    int select=0;
    MainCanvas mainCanvas;
    /**
     * Frame counter from 0 to 179 that sets both the strip's height and when its color changes.
     */
    int times=0;
    int whichColor;
    static Image[]board;
    static Image[]picture;
    Image[]arrow;
    Random ran=new Random();
    GainAppear gainAppear;
    FlowerShow flowerShow;
    public SetStyle(MainCanvas mainCanvas){
        try{
        	cells=new int[18][10];
        	board=Board2.board2;
			picture=BaseCulb3.baseCulb3;
			arrow=new Image[2];
			arrow[0]=Image.createImage("/img/arrow0.png");
			arrow[1]=Image.createImage("/img/arrow1.png");
			// nextInt may be negative, so the remainder lies in -6..6, and abs maps it to 0..6,
			// one of seven cell images.
			whichColor=Math.abs(ran.nextInt()%7);
			gainAppear=new GainAppear(cells);
			flowerShow=new FlowerShow();
			flowerShow.setGain(2);
        }catch(Exception e){
        	e.printStackTrace();
        }
    // This assignment sits outside the try, so mainCanvas is set even when an image fails to load.
    this.mainCanvas=mainCanvas;
    }
    /**
     * Styles 0 and 2 share images, as do 1 and 3; within each pair only what paint adds on top
     * differs. The index is clamped, not wrapped.
     */
    protected void keyPressed(int gameAction){
        switch(gameAction){
            case MainCanvas.LEFT:
            	select--;
            	if(select<0) select=0;
            	if(select==0||select==2){
            		board=Board2.board2;
            		picture=BaseCulb3.baseCulb3;
            	}
            	if(select==1||select==3){
            		board=Board3.board3;
            		picture=BaseCulb2.baseCulb2;
            	}if(select==4){
            		board=Board4.board4;
            		picture=BaseCulb3.baseCulb3;
            	}if(select==5){
            		board=Board0.board0;
            		picture=BaseCulb2.baseCulb2;
            	}
                break;
            case MainCanvas.RIGHT:
            	select++;
            	if(select>5) select=5;
            	if(select==0||select==2){
            		board=Board2.board2;
            		picture=BaseCulb3.baseCulb3;
            	}
            	if(select==1||select==3){
            		board=Board3.board3;
            		picture=BaseCulb2.baseCulb2;
            	}if(select==4){
            		board=Board4.board4;
            		picture=BaseCulb3.baseCulb3;
            	}if(select==5){
            		board=Board0.board0;
            		picture=BaseCulb2.baseCulb2;
            	}
                break;
              case MainCanvas.FIRE:
            	  Game.board=this.board;
            	  Game.picture=this.picture;
            	  Game.whichBoard=select;
                  MainCanvas.changeCanvas(MainCanvas.WELCOME);   
                  break;     
        }
    }

    /**
     * Called once per frame. Every branch draws board[1], then board[0] over it, then the strip,
     * and odd styles also draw board[2] at x 155.
     */
    public void paint(Graphics g){
      if(select==0){//local white strip
    	  times++;
        if(times==180){
          times=0;
          whichColor=Math.abs(ran.nextInt()%7);
        }
        g.drawImage(board[1],0,0,Graphics.TOP|Graphics.LEFT);
        g.drawImage(board[0],0,0,Graphics.TOP|Graphics.LEFT);
        for(int i=0;i<4;i++){
        	// Four cells side by side, dropping one cell height every 10 frames: at times 95 the
        	// top is 9 cell heights down, and at most 17 before the reset.
        	g.drawImage(picture[whichColor],100+i*Game.moveY,(times/10)*Game.moveY,Graphics.TOP|Graphics.LEFT);
        }
        g.drawImage(arrow[0],116,90,Graphics.TOP|Graphics.LEFT);
        
      }
      else if(select==1){//loacl blue strip
    	  times++;
    	  if(times==180){
    		  times=0;
    		  whichColor=Math.abs(ran.nextInt()%7);
    	  }
    	  g.drawImage(board[1],0,0,Graphics.TOP|Graphics.LEFT);
          g.drawImage(board[0],0,0,Graphics.TOP|Graphics.LEFT);
          g.drawImage(board[2],155,0,Graphics.TOP|Graphics.LEFT);
          for(int i=0;i<4;i++){
          	g.drawImage(picture[whichColor],100+i*Game.moveY,(times/10)*Game.moveY,Graphics.TOP|Graphics.LEFT);
          }
          g.drawImage(arrow[0],116,90,Graphics.TOP|Graphics.LEFT);
          g.drawImage(arrow[1],10,90,Graphics.TOP|Graphics.LEFT);
    	  
      }
      else if(select==2){//gain strip white
    	  // Tested before the increment, so the gain animation restarts at times 0, 60 and 120,
    	  // three times per color cycle.
    	  if(times%60==0){
    		  gainAppear.setPara(17,2);
    	  }
    	  times++;
      if(times==180){
        times=0;
        whichColor=Math.abs(ran.nextInt()%7);
      }
      g.drawImage(board[1],0,0,Graphics.TOP|Graphics.LEFT);
      g.drawImage(board[0],0,0,Graphics.TOP|Graphics.LEFT);
      for(int i=0;i<4;i++){
      	g.drawImage(picture[whichColor],100+i*Game.moveY,(times/10)*Game.moveY,Graphics.TOP|Graphics.LEFT);
      }
      gainAppear.draw(picture,g);
      g.drawImage(arrow[0],116,90,Graphics.TOP|Graphics.LEFT);
      g.drawImage(arrow[1],10,90,Graphics.TOP|Graphics.LEFT);
      }
      else if(select==3){//gain strip blue
    	  if(times%60==0){
    		  gainAppear.setPara(17,2);
    	  }
    	  times++;
    	  if(times==180){
    		  times=0;
    		  whichColor=Math.abs(ran.nextInt()%7);
    	  }
    	  g.drawImage(board[1],0,0,Graphics.TOP|Graphics.LEFT);
          g.drawImage(board[0],0,0,Graphics.TOP|Graphics.LEFT);
          g.drawImage(board[2],155,0,Graphics.TOP|Graphics.LEFT);
          for(int i=0;i<4;i++){
          	g.drawImage(picture[whichColor],100+i*Game.moveY,(times/10)*Game.moveY,Graphics.TOP|Graphics.LEFT);
          }
          gainAppear.draw(picture,g);
          g.drawImage(arrow[0],116,90,Graphics.TOP|Graphics.LEFT);
          g.drawImage(arrow[1],10,90,Graphics.TOP|Graphics.LEFT);
    	  
      }
      else if(select==4){//flower white strip
    	  times++;
          if(times==180){
            times=0;
            whichColor=Math.abs(ran.nextInt()%7);
          }
          g.drawImage(board[1],0,0,Graphics.TOP|Graphics.LEFT);
          g.drawImage(board[0],0,0,Graphics.TOP|Graphics.LEFT);
          for(int i=0;i<4;i++){
          	g.drawImage(picture[whichColor],100+i*Game.moveY,(times/10)*Game.moveY,Graphics.TOP|Graphics.LEFT);
          }
          g.drawImage(arrow[0],116,90,Graphics.TOP|Graphics.LEFT);
          g.drawImage(arrow[1],10,90,Graphics.TOP|Graphics.LEFT);
          flowerShow.draw(g);
      }
      else if(select==5){//flower blue strip
    	  times++;
    	  if(times==180){
    		  times=0;
    		  whichColor=Math.abs(ran.nextInt()%7);
    	  }
    	  g.drawImage(board[1],0,0,Graphics.TOP|Graphics.LEFT);
          g.drawImage(board[0],0,0,Graphics.TOP|Graphics.LEFT);
          g.drawImage(board[2],155,0,Graphics.TOP|Graphics.LEFT);
          for(int i=0;i<4;i++){
          	g.drawImage(picture[whichColor],100+i*Game.moveY,(times/10)*Game.moveY,Graphics.TOP|Graphics.LEFT);
          }
          // Only arrow[1] is drawn here, and only arrow[0] for style 0, matching the clamps in
          // keyPressed: an arrow shows only where a neighbouring style exists.
          g.drawImage(arrow[1],10,90,Graphics.TOP|Graphics.LEFT);
          flowerShow.draw(g);
      }

    }

}
