/**
 * Handles one falling piece in the grid container, which the caller passes in: negative cells hold
 * the falling piece as minus its colour, positive cells are settled blocks and 0 is empty.
 * apperance places four cells at (1,4), (1,5), (0,5) and (0,6). If any of these cells is already
 * positive, it records Game.score through HiScore.setHiscore when that beats Game.Hiscore and
 * switches MainCanvas to WELCOME. changeApperance flips between two orientations tracked by
 * changeStyle, moving cells only when the target cells are 0. isActive, canMoveLeft and
 * canMoveRight scan the negative cells against the grid edges and positive neighbours.
 */
class RightEBrick extends Brick
{
 int whichColor=1;  //右反z方块模板的颜色

 int changeStyle=0;  //状态标识，取值为0和1
 boolean isActive=true;
 /**
  * Indexed [row][column]; only the reference is kept, so every write here changes the caller's
  * grid.
  */
 int[][] container;
 MainCanvas mainCanvas;
 public RightEBrick(int[][] container)
 {
  try
  {
   this.container=container;
  }catch(Exception e){}

 }

public  void apperance(int color)  //方块在容器中的绘制
  {
	   // Each target cell is checked on its own, so when one is blocked the free ones are still
	   // filled, and changeCanvas can run more than once in a single call.
	   if(container[1][4]>0)
       {if(Game.Hiscore <Game.score)
        {HiScore.setHiscore(Game.score);
         }

         MainCanvas. changeCanvas(MainCanvas.WELCOME);
       }
       else container[1][4]=-color;
       
       if(container[1][5]>0)
       {if(Game.Hiscore <Game.score)
        {HiScore.setHiscore(Game.score);
         }
     
         MainCanvas. changeCanvas(MainCanvas.WELCOME);
       }
       else container[1][5]=-color; 
       
       if(container[0][5]>0)
       {if(Game.Hiscore <Game.score)
        {HiScore.setHiscore(Game.score);
         }

    
         MainCanvas. changeCanvas(MainCanvas.WELCOME);
       }
       else container[0][5]=-color;
       
       if(container[0][6]>0)
       {if(Game.Hiscore <Game.score)
        { HiScore.setHiscore(Game.score);
         }
        
         MainCanvas. changeCanvas(MainCanvas.WELCOME);
       }
       else container[0][6]=-color;

       changeStyle=0;//提供起始状态;
  }

public void changeApperance()
{
 if(changeStyle==0)//右反z1
    {
        for(int i=0;i<container.length;i++)
        {
	       for(int j=0;j<container[i].length;j++)                                          
	        {
        	 if(container[i][j]<0)
	         {
	          // Uses the first falling cell in a row-by-row scan; if row i+2 does not exist, it
	          // returns without turning the piece.
	          if(i+2==container.length){return;}
		      else
             if(container[i+1][j+1]==0&&container[i+2][j+1]==0)
		     {
		      // From the spawn cells (0,5), (0,6), (1,4), (1,5): the scan finds (0,5), fills (1,6)
		      // and (2,6), and clears (0,6) and (1,4), giving the vertical shape (0,5), (1,5),
		      // (1,6), (2,6).
		      container[i+1][j+1]=container[i+1][j];//Brick 的第三格
		      container[i+2][j+1]=container[i+1][j];//Brick 的第四个格
		      container[i][j+1]=0;
		      container[i+1][j-1]=0;
              changeStyle=1;
              return;
         	 }
             else return;
           }
       }
  }
}
    if(changeStyle==1)//右反z2
  	{
  	 // Scans from the bottom-right to find the last falling cell. The j==1 case handles the left
  	 // edge, where j-2 would be out of range; if it is blocked, the piece stays. This assumes i is
  	 // at least 2.
  	 for(int i=container.length-1;i>=0;i--)
       { 
  	     for(int j=container[i].length-1;j>=0;j--)
  	       {
	        if(container[i][j]<0)
	           {  
	            if(j==1&&container[i-2][j]==0&&container[i-2][j+1]==0)
	               {container[i-2][j+1]=container[i-1][j];
                    container[i-2][j]=container[i-1][j];
	                container[i][j]=0;
	                container[i-2][j-1]=0;
	                changeStyle=0;
	                return;
	               }
                 else if(j>1&&container[i-2][j]==0&&container[i-1][j-2]==0)
                     {container[i-2][j]=container[i-1][j];
                      container[i-1][j-2]=container[i-1][j];
	                  container[i][j]=0;
	                  container[i-1][j]=0;
	                  changeStyle=0;
	                  return;
                     }
                 else
                       return;
                 }
            }
        }
  	 }  
  }
public boolean isActive()
  {//下落方块的每个格子都未到底边且下方没有已固定的格子时返回true
                 	 
   for(int i=0;i<container.length;i++)
    {
     for(int j=0;j<container[i].length; j++)
     {
      if(container[i][j]<0)//负值表示当前下落方块的格子
   
       {
     	// A falling cell in the last row, or one with a settled cell below it, ends the fall.
     	if(i+1==container.length)
       	{return false;
         }
     	else if(i+1<container.length&&container[i+1][j]>0)
     	      {return false;
 	          }
        }
    }
  }
    return true;
  }
public boolean canMoveLeft()
{
 for(int i=0;i<container.length;i++)
  {
   for(int j=0;j<container[i].length; j++)
    {
     // Settled cells are positive, so the piece's own negative cells never block it; only column 0
     // or a settled cell to the left stops the move.
     if(container[i][j]<0&&j-1<0)  
       {
       	   return false;
        }
     else if(j-1>=0&&(container[i][j]<0&&container[i][j-1]>0) )
           {
            return false;
           }  
      }
  }
 return true;
}
public boolean canMoveRight()
{
 for(int i=0;i<container.length;i++)
    {
     for(int j=0;j<container[i].length; j++)
       {
         // Mirrors canMoveLeft: the last column or a settled cell to the right stops the move.
         if(container[i][j]<0&&j+1>=container[i].length)  
           {
            return false;
            } 
         else if((container[i][j]<0&&j+1<container[i].length)&&container[i][j+1]>0) 
          {
           return false;
          }
         
        }
     }
   return true;
}

public void setIsActive(boolean flag)
{
 this.isActive=flag;
}
}
