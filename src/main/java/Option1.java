/*
 * Options screen with four modes, each held by a flag: the top menu (isOption), sound on/off
 * (setSound), key definition (isDefineKey) and rotation direction (isSetTurn). keyPressed handles
 * the active mode and moves between modes by swapping flags. The modes share select for the
 * highlighted entry, and every mode change resets it to 0. Choices take effect through
 * MySound.changeState, KeyDefines.defineKeys and the static turnLeft, and EXIT switches MainCanvas
 * to WELCOME. paint draws two board images, the text for whichever flag is set, and then two
 * ButterFly objects.
 */
import com.FeatherSnake.Canvas;
import com.aldazo.mid.MySound;

import javax.microedition.lcdui.Graphics;

public class Option1 implements Canvas {
    private final static int STARTX = 20;
    private final static int STARTY = 64;
    private final static int GAP = 32;	 //一组选项的高度。
    private final static int VOLSTARTX = 96;	 //起始的坐标
    private final static int SOUNDSTARTY = 62;//起始的坐标
    private final static int MUSICSTARTY = 95;//起始的坐标
    private final static int VOLENDX = 176-20;
    /**
     * Highlighted entry in whichever menu is showing: 0 to 3 in the top menu, 0 to 1 in the sound
     * and rotate menus, wrapping at both ends.
     */
    int select;
    boolean ok = true;
    MainCanvas mainCanvas;
    ButterFly butterfly;
    ButterFly butterfly1;
    /**
     * Static, so the rotation choice outlives this instance and can be read without one; true is
     * entry 0, shown as CCW.
     */
    static boolean turnLeft = true;
    private int menuSound;
    private final static int MENUSOUND = 1;
    boolean setSound = false;
    boolean isDefineKey=false;
      int keyDefineStep=0;//当前对第几个按键进行定义
    private int hiScore;	//最高分数
    boolean isOption = true;
    boolean isSetTurn=false;
    Option1(MainCanvas mainCanvas) {
        butterfly = new ButterFly(100);
        butterfly1 = new ButterFly(20000);
        this.mainCanvas = mainCanvas;
    }
    //gameAction: 1上 6下 8确定
    protected void keyPressed(int gameAction, int keyCode) {
        // The mode blocks below run one after another in the same call, so a mode entered here
        // sees this same key press. Setting gameAction to 0 on entry stops that FIRE press from
        // choosing an entry in the new menu at once, because 0 matches no case.
        if (isOption) {
            switch (gameAction) {
                // From entry 0, UP wraps to 3 (EXIT); from 3, DOWN wraps back to 0.
                case MainCanvas.UP:
                      select--;
                      if(select<0)select=3;
                  break;
                case MainCanvas.DOWN:
                      select++;
                      if(select>3)select=0;
                  break;
                case MainCanvas.FIRE:
                      System.out.println("select="+select);
                      switch(select){
                          case 0:
                              setSound=true;
                              isOption=false;
                              gameAction=0;
                              select=0;
                              break;
                          case 1:
                              isDefineKey=true;
                              isOption=false;
                              select=0;
                             // Returns instead of clearing gameAction, because the key-definition
                             // block reads keyCode, and it would otherwise store this FIRE key as
                             // LEFT.
                             return ;
                        case 2:
                              isSetTurn=true;
                              isOption=false;
                              gameAction=0;
                              select=0;
                              break;
                        case 3:
                              // Only the screen changes; isOption stays true and select stays 3,
                              // so this instance keeps its state.
                              mainCanvas.changeCanvas(MainCanvas.WELCOME );
                            break;
                      }
                  break;
            }
        }
        // Entry 0 turns sound on and entry 1 turns it off; either choice returns to the top menu
        // with entry 0 highlighted.
        if(setSound){
            switch(gameAction){
               case MainCanvas.UP:
                    select--;
                      if(select<0)select=1;
                 break;
                case MainCanvas.DOWN:
                      select++;
                      if(select>1)select=0;
                  break;
                case MainCanvas.FIRE:
                      switch(select){
                          case 0:
                                setSound=false;
                                isOption=true;
                                select=0;
                                MySound.changeState(true );
                                break;
                          case 1:
                                setSound=false;
                                isOption=true;
                                select=0;
                                MySound.changeState(false );
                            break;
                      }
                  break;
            }

        }
        // Each press records keyCode in order: left, right, down, rotate, pause. This matches the
        // prompts in paint. After the fifth key, control goes back to the main menu.
        if(isDefineKey){
            switch(keyDefineStep){
                case 0:
                          // Only the raw keyCode is stored, so any key can be assigned, including
                          // one with no game action.
                          KeyDefines.defineKeys (KeyDefines.LEFT ,keyCode);
                          keyDefineStep=1;
                      break;
                case 1:
                          KeyDefines.defineKeys (KeyDefines.RIGHT ,keyCode);
                          keyDefineStep=2;
                      break;
                case 2:
                          KeyDefines.defineKeys (KeyDefines.DOWN,keyCode);
                          keyDefineStep=3;
                      break;
                case 3:
                          KeyDefines.defineKeys (KeyDefines.SHOOT_A ,keyCode);
                          keyDefineStep=4;
                      break;
                // Resetting the step means the next visit to KEY DEFINE asks for LEFT again.
                case 4:
                          KeyDefines.defineKeys (KeyDefines.PAUSE,keyCode);
                          isDefineKey=false;
                          keyDefineStep = 0;
                          isOption=true;
                          select=0;
                      break;
            }
         }
        // Two entries: 0 (CCW, turnLeft=true) and 1 (CW).
        if(isSetTurn){
          switch(gameAction){
              case MainCanvas.UP:
                    select--;
                    if(select<0)select=1;
                  break;
               case MainCanvas.DOWN:
                    select++;
                    if(select>1){
                        select=0;
                    }
                  break;
               // Either choice sets turnLeft and returns to the top menu with entry 0 highlighted.
               case MainCanvas.FIRE:
                    switch(select){
                        case 0:
                               turnLeft=true;
                               isSetTurn=false;
                               isOption=true;
                               select=0;
                              break;
                        case 1:
                               turnLeft=false;
                               isSetTurn=false;
                               isOption=true;
                               select=0;
                              break;
                    }
              break;

          }
        }
    }
    /**
     * Board image 1 is drawn first and image 0 over it, both at the origin. Every mode change sets
     * exactly one mode flag, so only one of the text blocks below draws.
     */
    public void paint(Graphics g) {
        g.drawImage( Board2.board2[1],0,0,Graphics.TOP |Graphics.LEFT );
        g.drawImage( Board2.board2[0],0,0,Graphics.TOP |Graphics.LEFT );
        if (isOption) {
            // The highlighted entry is red (255,0,0) and the others white; the top-menu rows sit
            // 30 pixels apart from y=40.
            if(select==0){
                g.setColor(255,0,0);
                g.drawString("SOUND SETTING",50, 40, Graphics.TOP |Graphics.LEFT);
            }
            else{
                g.setColor(255,255,255);
                g.drawString("SOUND SETTING",50, 40, Graphics.TOP |Graphics.LEFT);
            }
            if(select==1){
                g.setColor(255,0,0);
                g.drawString("KEY DEFINE",50, 70, Graphics.TOP |Graphics.LEFT);
            }
            else {
                g.setColor(255,255,255);
                g.drawString("KEY DEFINE",50, 70, Graphics.TOP |Graphics.LEFT);
            }
          if(select==2){
                g.setColor(255,0,0);
                g.drawString("ROTATE SET",50, 100, Graphics.TOP |Graphics.LEFT);
          }
          else {
              g.setColor(255,255,255);
              g.drawString("ROTATE SET",50, 100, Graphics.TOP |Graphics.LEFT);
          }
            if(select==3){
                g.setColor(255,0,0);
                g.drawString("EXIT",50, 130, Graphics.TOP |Graphics.LEFT);
            }
            else {
                g.setColor(255,255,255);
                g.drawString("EXIT",50, 130, Graphics.TOP |Graphics.LEFT);
            }
        }

        if(setSound){
            g.setColor(255,255,255);
            g.drawString("SOUND SETTING",50, 40, Graphics.TOP |Graphics.LEFT);
            if(select==0){
                g.setColor(255,0,0);
                g.drawString("SOUND ON",50, 70, Graphics.TOP |Graphics.LEFT);
            }
            else{
                g.setColor(255,255,255);
                g.drawString("SOUND ON",50, 70, Graphics.TOP |Graphics.LEFT);
            }
            if(select==1){
                g.setColor(255,0,0);
                g.drawString("SOUND OFF",50, 100, Graphics.TOP |Graphics.LEFT);
             }
            else{
                 g.setColor(255,255,255);
                 g.drawString("SOUND OFF",50, 100, Graphics.TOP |Graphics.LEFT);
            }
         }
       // Shows only the prompt for the key asked for next, at y=80, following the same order as
       // keyPressed.
       if(isDefineKey){//keyDefineStep
         g.setColor(255,255,255);
         g.drawString("KEY DEFINE",50, 50, Graphics.TOP |Graphics.LEFT);
         switch(keyDefineStep){
             case 0:
                    g.setColor(255,255,255);
                    g.drawString("LEFT",60, 80, Graphics.TOP |Graphics.LEFT);
                 break;
             case 1:
                    g.setColor(255,255,255);
                    g.drawString("RIGHT",60, 80, Graphics.TOP |Graphics.LEFT);
                 break;
             case 2:
                    g.setColor(255,255,255);
                    g.drawString("DOWN",60, 80, Graphics.TOP |Graphics.LEFT);
                 break;
             case 3:
                    g.setColor(255,255,255);
                    g.drawString("ROTATE",50, 80, Graphics.TOP |Graphics.LEFT);
                 break;
             case 4:
                    g.setColor(255,255,255);
                    g.drawString("PAUSE", 50, 80, Graphics.TOP |Graphics.LEFT);
                 break;
         }
       }
        if(isSetTurn){
            g.setColor(255,255,255);
            g.drawString("ROTATE SET",50, 40, Graphics.TOP |Graphics.LEFT);
            if(select==0){
                  g.setColor(255,0,0);
                  g.drawString("CCW",50, 70, Graphics.TOP |Graphics.LEFT);
            }
            else {
                  g.setColor(255,255,255);
                  g.drawString("CCW",50, 70, Graphics.TOP |Graphics.LEFT);
            }
            if(select==1){
                g.setColor(255,0,0);
                g.drawString("CW",50, 100, Graphics.TOP |Graphics.LEFT);

            }
            else {
                   g.setColor(255,255,255);
                   g.drawString("CW",50, 100, Graphics.TOP |Graphics.LEFT);
            }
          }
        // Each frame sets a butterfly active, if it is not already, before drawing it.
        if(!butterfly.getIsAct() ){
            butterfly.setIsAct(true );
        }
         butterfly.draw(g);
         if(!butterfly1.getIsAct() ){
            butterfly1.setIsAct(true );
         }
         butterfly1.draw(g);
    }
}
