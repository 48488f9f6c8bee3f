import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Preview of the next piece: a 4 by 2 grid in which -1 means empty and any other value holds a
 * colour.
 */
class NextBrick
{
 int[][] brickAppear;//方块的形状样式参数
 
 int whichBrick;//方块的哪一个形状
 int whatColor;//方块的颜色
 public NextBrick(int which,int color)
 {
  try
  {
   whichBrick=which;
   whatColor=color;
   brickAppear= new int[4][2];//方块为四个小方格组成
   for(int i=0;i<brickAppear.length;i++)
   {
    for(int j=0;j<brickAppear[i].length;j++)
     brickAppear[i][j]=-1;
   }
   setAppear(whichBrick);
  }catch(Exception e){}
 }

 /**
  * The value of which must be between 0 and 6; any other value leaves the grid empty. The grid
  * must already be cleared to -1, as setPara does.
  */
 private void setAppear(int which)//初始化每一个方块的形状参数
 {
   if(which==0)//1方块形状 ⊙⊙⊙⊙ 升至四个柱
   {
  
    brickAppear[0][0]=whatColor;
    brickAppear[1][0]=whatColor;
    brickAppear[2][0]=whatColor;
    brickAppear[3][0]=whatColor;
  }
   if(which==1)//田 形方块的状态
   {
 
    brickAppear[1][0]=whatColor;
    brickAppear[1][1]=whatColor;
    brickAppear[2][0]=whatColor;
    brickAppear[2][1]=whatColor;
  }
  if(which==2)// z1型方块
  {
   
    brickAppear[1][0]=whatColor;
    brickAppear[1][1]=whatColor;
    brickAppear[2][1]=whatColor;
    brickAppear[3][1]=whatColor;
  }
  if(which==3)//Z2型方块
  {
   
    brickAppear[1][0]=whatColor;
    brickAppear[1][1]=whatColor;
    brickAppear[2][0]=whatColor;
    brickAppear[3][0]=whatColor;
  }
  if(which==4)//L1型方块
  {
   
    brickAppear[2][1]=whatColor;
    brickAppear[1][0]=whatColor;
    brickAppear[2][0]=whatColor;
    brickAppear[3][0]=whatColor;
  }
  if(which==5)//L2型方块
  {
  
   brickAppear[1][1]=whatColor;
   brickAppear[2][0]=whatColor;
   brickAppear[2][1]=whatColor;
   brickAppear[3][0]=whatColor;
   
  }
  if(which==6)//F型方块
  {
   
    brickAppear[2][0]=whatColor;
    brickAppear[1][0]=whatColor;
    brickAppear[2][1]=whatColor;
    brickAppear[3][1]=whatColor;
  }
  
 }
 
public void draw(Image[] picture,Graphics g)
 {
  for(int i=brickAppear.length-1;i>=0;i--){
   for(int j=0;j<brickAppear[i].length;j++)
       {
          if(brickAppear[i][j]>=0)     //图像绘制的位置由格子的行列确定，颜色由whatColor确定
                  {
                          // The cell is drawn only when its value is 0 or more, so colours must
                          // not be negative here. The image index uses the absolute value of
                          // whatColor. Each cell is anchored at its bottom-left corner, so row i
                          // has its bottom edge at 35+(i+1)*Brick.size.
                          g.drawImage(picture[Math.abs(whatColor)],12+j*Brick.size,35+(i+1)*Brick.size,Graphics.LEFT | Graphics.BOTTOM);
                         }
          }
  }
 }
 /**
  * The grid is reset to -1 before the shape is written, so no cells from the previous shape are
  * left behind.
  */
 public void setPara(int which,int color)
 {
  whichBrick=which;//方块的哪一个形状参数
  whatColor=color;//方块的颜色参数
  for(int i=0;i<brickAppear.length;i++)
  for(int j=0;j<brickAppear[i].length;j++)
    brickAppear[i][j]=-1;
  setAppear(whichBrick);//初始化每一个方块的形状参数
 }

 
}
