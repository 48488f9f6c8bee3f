/*
 * Runs a level-selection screen. The constructor picks the board and block image sets for
 * Game.whichBoard. keyPressed moves a 0..7 selection and confirms it into Game.level, and paint
 * redraws the whole screen on each call. Each frame draws the board layers, a row of four
 * same-colored blocks that steps down the screen and restarts with a new random color every
 * 18*speed frames, one full row per selected level, and the selector arrows with the number.
 * Boards 2 and 3 add a GainAppear effect on the shared grid, and boards 4 and 5 add a FlowerShow.
 */
import com.FeatherSnake.Canvas;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LevelSet  implements Canvas{
    private Img img;
    int[][] grid;
    /**
     * drawLevel paints this many full rows, so the chosen level also sets how high the stack drawn
     * on screen grows.
     */
    int select=0;
    MainCanvas mainCanvas;
    int times=0;
    /**
     * Copied from Game.speed when the object is built, so later changes to Game.speed do not reach
     * this screen; it is the number of frames per one-cell step.
     */
    int speed=Game.speed;
    int whichColor;
    /**
     * Static, so the arrays chosen by setBoard are shared by all instances and stay set after this
     * screen is left.
     */
    static Image[] board;
   static  Image[] picture;
    Image[] arrow;
    Random ran= new Random();

    GainAppear gainAppear;
    FlowerShow flowerShow;

    public LevelSet(MainCanvas mainCanvas)
        {  try{
            // Only the column count is read here, as the width of each level row; the same array
            // is handed to GainAppear.
            grid=new int[18][10];
            setBoard(Game.whichBoard);

            arrow=new Image[2];
            arrow[0]=Image.createImage("/img/arrow0.png");
            arrow[1]=Image.createImage("/img/arrow1.png");
            // nextInt can be negative, so the remainder lies in -6..6 and Math.abs folds it to
            // 0..6; picture therefore needs at least seven images.
            whichColor= Math.abs(ran.nextInt()%7);
            gainAppear=new GainAppear(grid);
            flowerShow=new FlowerShow();
            flowerShow.setGain(2);
        }catch(Exception e){
            e.printStackTrace();
        }
              // mainCanvas is assigned outside the try, so it is set even when an image fails.
              this.mainCanvas=mainCanvas;
    }

    /**
     * LEFT and RIGHT step the selection up or down, clamped to 0..7. FIRE stores the choice
     * in Game.level and goes back to the welcome screen.
     */
    protected void keyPressed(int gameAction) {
        switch(gameAction)
        {
            case MainCanvas.LEFT:
                select++;
                if(select>7){select=7;}
                break;
            case MainCanvas.RIGHT:
                select--;
                if(select<0){select=0;}
                break;
            case MainCanvas.FIRE:
                 Game.level=select;

                MainCanvas.changeCanvas(MainCanvas.WELCOME);
                break;

        }
    }
    public void paint (Graphics g)
    {
        if(Game.whichBoard==0)
        {
            // Example with speed 3: times runs 1..53 and the row is drawn at cell heights 0..17,
            // then at 54 it wraps to 0 and a new color is picked.
            if(++times==speed*18)
                {times=0;
                    whichColor= Math.abs(ran.nextInt()%7);
                }

              // Anchor 20 is Graphics.TOP|Graphics.LEFT; board[1] goes first so board[0] is
              // painted over it.
              g.drawImage(board[1],0,0,20);
             g.drawImage(board[0],0,0,20);

            // Four blocks sit side by side from x=100, each moveY apart, at height times/speed
            // cells; integer division makes the row jump one cell every speed frames.
            for(int k=0;k<4;k++)
                g.drawImage(picture[whichColor],100+k*Game.moveY,times/speed*Game.moveY,20);
             drawLevel(g);

            g.drawImage(arrow[1],10,90,20);
            g.drawImage(arrow[0],70,90,20);
            g.setColor(255,255,255);
            g.drawString(""+select,57,90,20);
        }else
        if(Game.whichBoard==1){
            if(++times==18*speed)
            {times=0;
             whichColor= Math.abs(ran.nextInt()%7);
            }

            g.drawImage(board[1],0,0,20);
            g.drawImage(board[0],0,0,20);
             g.drawImage(board[2],155,0,20);
            for(int k=0;k<4;k++)
              g.drawImage(picture[whichColor],100+k*Game.moveY,times/speed*Game.moveY,20);
            drawLevel(g);

            g.drawImage(arrow[1],10,90,20);
            g.drawImage(arrow[0],70,90,20);
            g.setColor(255,255,255);
            g.drawString(""+select,57,90,20);

        }else
        if(Game.whichBoard==2){
           // Checked before times is raised, so it fires on the first frame and then at each
           // multiple of 60 below 18*speed; with speed 5 the counter spans 0..89, so it fires at 0
           // and 60 of each cycle.
           if(times%60==0)
             gainAppear.setPara(17,2);

            if(++times==18*speed)
            {times=0;
                whichColor= Math.abs(ran.nextInt()%7);
            }

            g.drawImage(board[1],0,0,20);
            g.drawImage(board[0],0,0,20);
            for(int k=0;k<4;k++)
                g.drawImage(picture[whichColor],100+k*Game.moveY,times/speed*Game.moveY,20);
            drawLevel(g);
           gainAppear.draw(picture,g);
            g.drawImage(arrow[1],10,90,20);
            g.drawImage(arrow[0],70,90,20);
            g.setColor(255,255,255);
            g.drawString(""+select,57,90,20);


        }else
        if(Game.whichBoard==3){
            if(times%60==0)
                gainAppear.setPara(17,2);

            if(++times==18*speed)
            {times=0;
                whichColor= Math.abs(ran.nextInt()%7);
            }

            g.drawImage(board[1],0,0,20);
            g.drawImage(board[0],0,0,20);
           for(int k=0;k<4;k++)
                g.drawImage(picture[whichColor],100+k*Game.moveY,times/speed*Game.moveY,20);
            drawLevel(g);
             // Drawn after the level rows here, so it covers any of them it overlaps, while boards
             // 1 and 5 draw it before the blocks.
             g.drawImage(board[2], 155, 0, 20);
            gainAppear.draw(picture,g);
            g.drawImage(arrow[1],10,90,20);
            g.drawImage(arrow[0],70,90,20);
            g.setColor(255,255,255);
            g.drawString(""+select,57,90,20);

        }else
        if(Game.whichBoard==4){
             if(++times==18*speed)
            {times=0;
                whichColor= Math.abs(ran.nextInt()%7);
            }

            g.drawImage(board[1],0,0,20);
            g.drawImage(board[0],0,0,20);
            for(int k=0;k<4;k++)
                g.drawImage(picture[whichColor],100+k*Game.moveY,times/speed*Game.moveY,20);
            drawLevel(g);

            g.drawImage(arrow[1],10,90,20);
            g.drawImage(arrow[0],70,90,20);
            flowerShow.draw(g);
            g.setColor(255,255,255);
            g.drawString(""+select,57,90,20);
        }else
        if(Game.whichBoard==5){
             if(++times==18*speed)
            {times=0;
                whichColor= Math.abs(ran.nextInt()%7);
            }

            g.drawImage(board[1],0,0,20);
            g.drawImage(board[0],0,0,20);
             g.drawImage(board[2], 155,0,20);
            for(int k=0;k<4;k++)
                g.drawImage(picture[whichColor],100+k*Game.moveY,times/speed*Game.moveY,20);
            drawLevel(g);

            g.drawImage(arrow[1],10,90,20);
            g.drawImage(arrow[0],70,90,20);
            flowerShow.draw(g);
            g.setColor(255,255,255);
            g.drawString(""+select,57,90,20);
        }



    }
    /**
     * Any value other than 0..5 leaves both static arrays as they were.
     */
    private void setBoard(int which)
    {
        if((which==0)||(which==2)){
              board=Board2.board2;
              picture=BaseCulb3.baseCulb3;
        }
        if((which==1)||(which==3))
            {   board=Board3.board3;
                picture=BaseCulb2.baseCulb2;
            }
        if(which==4) {board=Board4.board4;
            picture=BaseCulb3.baseCulb3;}
        if(which==5){
            board=Board0.board0;
            picture=BaseCulb2.baseCulb2;
        }
    }
    private void drawLevel(Graphics g)

        {
            // Rows are stacked upward from y=198; with select 3 and moveY 10, rows are drawn at y
            // 188, 178 and 168, each spanning every grid column from Game.startX.
            for(int k=1;k<=select;k++)
                for(int m=0;m<grid[0].length;m++)
                   g.drawImage(picture[whichColor],Game.startX+m*Game.moveY,198-k*Game.moveY,20);

        }
}
