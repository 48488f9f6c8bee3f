/**
 * Moves and rotates a Z-shaped piece inside a shared int grid, where the piece's own cells hold
 * the negated color, settled blocks hold positive values and 0 is empty. apperance writes the
 * piece at the top and ends the game when a spawn cell is taken, and changeApperance toggles it
 * between a flat and an upright shape. isActive, canMoveLeft and canMoveRight test the grid so a
 * caller can decide whether the piece may fall or shift. These tests treat only positive cells and
 * the grid edges as obstacles, so the piece never blocks itself.
 */
class LiftEBrick extends Brick {
    int whichColor=1;
    /**
     * 0 means the flat shape written by apperance, 1 the upright shape; changeApperance flips it
     * only after a rotation succeeds.
     */
    int changeStyle=0;
    /**
     * Indexed as container[row][column], with row 0 at the top where pieces appear.
     */
    int [][] container;
    boolean isActive=true;
    MainCanvas mainCanvas;

    public LiftEBrick (int [][] container)
        {
      try{
            this.container=container;
         }catch(Exception e){}
    }
    /**
     * For each spawn cell, the piece is written as -color when the cell is free. When a cell is
     * already filled, the hiscore is saved and the welcome screen is requested, and the other
     * cells are still checked.
     */
    public void apperance(int color)

                {
        // a spawn cell already taken ends the game
        if(container[0][4]>0){if(Game.Hiscore<Game.score){HiScore.setHiscore(Game.score);}MainCanvas.changeCanvas(MainCanvas.WELCOME);}
        else
        container[0][4]=-color;
        
        if(container[0][5]>0){if(Game.Hiscore<Game.score){HiScore.setHiscore(Game.score);}MainCanvas.changeCanvas(MainCanvas.WELCOME);}
        else
            container[0][5]=-color;
        
        
        if(container[1][5]>0){if(Game.Hiscore<Game.score){HiScore.setHiscore(Game.score);}MainCanvas.changeCanvas(MainCanvas.WELCOME);}
        else
        container[1][5]=-color;

        
        if(container[1][6]>0){if(Game.Hiscore<Game.score){HiScore.setHiscore(Game.score);}MainCanvas.changeCanvas(MainCanvas.WELCOME);}
        else
            container[1][6]=-color;
      // A new piece is flat, which is the shape state 0 of changeApperance expects.
      changeStyle=0;





    }
    /**
     * There are two orientations toggled by changeStyle. The first negative cell found anchors the
     * shape. When the target cells are occupied or off the grid, it returns without rotating.
     */
    public void changeApperance()
                {
    
        if( changeStyle==0)                {
             for(int r=0;r<container.length;r++)
               {for(int c=0;c<container[r].length;c++)
		{
            // The scan is row-major, so the first negative cell is the flat piece's upper-left
            // cell (r,c), with the others at (r,c+1), (r+1,c+1) and (r+1,c+2).
            if(container[r][c]<0)
              {    if(r+2==container.length){return;}
                  if((container[r][c+2]!=0)||(container[r+2][c+1]!=0))
                                {    return;
                                }
                 // Example from spawn: anchor (0,4); (0,6) and (2,5) take the color and
                 // (0,4),(0,5) are cleared, giving the upright cells (0,6),(1,5),(1,6),(2,5).
                 container[r][c+2]=container[r+1][c+1];
                 container[r+2][c+1]=container[r+1][c+1];
                 container[r][c]=0;
                 container[r][c+1]=0;

                  changeStyle=1;
                  return;
               }

	    }}
        }
         // The return after the flat rotation keeps this block from running in the same call. The
         // backward scan finds the upright piece's bottom cell (r,c), with the others at (r-1,c),
         // (r-1,c+1) and (r-2,c+1).
         if(changeStyle==1)
                {for(int r=container.length-1;r>=0;r--)
                     {for(int c=container[r].length-1;c>=0;c--)
                    {
                     if(container[r][c]<0)
                      {
                         // Against the left wall, c-1 does not exist, so the shape rotates to the
                         // right of the anchor; if that is blocked, it stays upright.
                         if((c==0)&&(container[r][c+1]==0)&&(container[r][c+2]==0))
                              {   container[r][c+1]=container[r-1][c];
                                  container[r][c+2]=container[r-1][c];
                                   container[r][c]=0;
                                   container[r-2][c+1]=0;
                                   changeStyle=0;
                                   return;
                               }
                       // Example: bottom cell (2,5) with (0,5),(0,4) free sets those two and
                       // clears (2,5),(0,6), restoring (0,4),(0,5),(1,5),(1,6).
                       if((c>0)&&(container[r-2][c]==0)&&(container[r-2][c-1]==0))
                          {    container[r-2][c]=container[r-1][c];
                               container[r-2][c-1]=container[r-1][c];
                               container[r][c]=0;
                               container[r-2][c+1]=0;
                               changeStyle=0;
                               return;
                          }

                        return;
                      }
                  }
                }
    }

    }

/**
 * Returns false as soon as any piece cell sits on the bottom row or directly above a positive
 * cell; true means every piece cell has an empty or piece cell below it.
 */
public boolean isActive()
                {for(int r=0;r<container.length;r++)
                           {for(int c=0;c<container[r].length;c++)
                        {if(container[r][c]<0)
                              {if((r+1)==container.length)
                                   {return false;}
                              if((r+1)<container.length)
                                {if(container[r+1][c]>0)
                                      {return false;}
                                      }
                   }
                    }}

     return true;
    }
                /**
                 * False when any piece cell is in column 0 or has a positive cell on its left.
                 */
                public boolean canMoveLeft()
                  {for(int r=0;r<container.length;r++)
                      {for(int c=0;c<container[r].length;c++)
                          {if(container[r][c]<0)
                               {if(c-1<0)
                                  {return false;}
                                  else
                 if(c-1>=0)
                           {if(container[r][c-1]>0)
                                 {return false;}
                                 }
                }
                }}
         
        return true;
    }
                /**
                 * False when any piece cell is in the last column or has a positive cell on its
                 * right.
                 */
                public boolean canMoveRight()
                        {
                  for(int i=0;i<container.length;i++)
                    {for(int j=0;j<container[i].length;j++)
                     {if(container[i][j]<0)
                      {if(j+1>=container[i].length)
                                    {return false;}
                         if(container[i][j]<0)
                                 { if(j+1<container[i].length)
                                     { if(container[i][j+1]>0)
                                {return false;}
                          }
                  }
                  }
                  }}
     return true;


    }
                public void setIsActive(boolean isActive)
                    {this.isActive=isActive;        }

}
