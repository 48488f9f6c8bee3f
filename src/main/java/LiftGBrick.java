/**
 * Moves and rotates an L-shaped piece in a shared int grid, with the same encoding as LiftEBrick:
 * negative cells are the falling piece, positive cells are settled blocks, 0 is empty. apperance
 * places three cells across row 0 with one below the left end, and ends the game when a spawn cell
 * is occupied. changeApperance walks changeStyle through four orientations using one of two
 * rotation tables chosen by Option1.turnLeft. Each step first finds an anchor cell by scanning the
 * grid in a direction matched to the current shape. isActive, canMoveLeft and canMoveRight report
 * whether the piece may fall or shift, treating only positive cells and grid edges as obstacles.
 */
class LiftGBrick extends Brick
    {
        int whichColor=1;
        boolean isActive=true;
        /**
         * Orientation index 0..3; the shapes of the middle states differ between the two tables,
         * but in both, state 0 is the spawn shape.
         */
        int changeStyle=0;
        int [][]container;
        MainCanvas mainCanvas;

public LiftGBrick (int [][] container) {
       try{  this.container=container;
     }catch(Exception e){}
          }


           /**
            * Each spawn cell is checked on its own. An occupied cell saves the hiscore and
            * requests the welcome screen, while the free cells are still written.
            */
           public void apperance(int color)
                    {
               // The spawn cells are (0,4), (0,5), (0,6) and (1,4): a row of three with one cell
               // under its left end.
               if(container[0][4]>0)
	   {
            if(Game.Hiscore<Game.score)
               {HiScore.setHiscore(Game.score);}
            MainCanvas.changeCanvas(MainCanvas.WELCOME);
	   }
         else
               container[0][4]=-color;
            if(container[0][5]>0){
	        if(Game.Hiscore<Game.score){HiScore.setHiscore(Game.score);}
	        MainCanvas.changeCanvas(MainCanvas.WELCOME);}
            else
	 	container[0][5]=-color;
		
		if(container[0][6]>0)
	{if(Game.Hiscore<Game.score){HiScore.setHiscore(Game.score);}MainCanvas.changeCanvas(MainCanvas.WELCOME);}
            else container[0][6]=-color;
             if(container[1][4]>0)
                {if(Game.Hiscore<Game.score) {HiScore.setHiscore(Game.score);}MainCanvas.changeCanvas(MainCanvas.WELCOME);}
           else
               container[1][4]=-color;
            // Rotation always starts from the spawn shape, which state 0 of both tables expects.
            changeStyle=0;
    }
         
            /**
             * Option1.turnLeft chooses between two rotation tables. Each table steps changeStyle
             * 0→1→2→3→0, and a blocked or off-grid target leaves the piece and its state unchanged.
             */
            public void changeApperance()
                       {
               // When turnLeft is false, this branch runs the first table and ends with the return
               // on line 512, so the turnLeft block below is never reached in the same call.
               if(!Option1.turnLeft)
                          {
             if(changeStyle==0)
                 {
              // Row-major scan: the first negative cell is the left end (r,c) of the row of three,
              // with the fourth cell at (r+1,c).
              for(int r=0;r<container.length;r++)
                        {for(int c=0;c<container[r].length;c++)
                     {   if(container[r][c]<0)
                          {if((r-1)<0)
                              {if((container[r+1][c+1]==0)&&(container[r+2][c+1]==0))
                                   {
                                   // Row r-1 does not exist, so the piece grows downward. Example
                                   // from spawn: (1,5),(2,5) set, (1,4),(0,6) cleared, giving
                                   // (0,4),(0,5),(1,5),(2,5), an upright bar with a hook at its
                                   // top left.
                                   container[r+1][c+1]=container[r][c];
                                   container[r+2][c+1]=container[r][c];
                                   container[r+1][c]=0;
                                   container[r][c+2]=0;
                                   changeStyle=1;
                                   return;
                                      }
                                   return;
                                  }
                      else
                      if((r-1)>=0)
                         {if((container[r-1][c]==0)&&(container[r-1][c+1]==0)&&(container[r+1][c+1]==0))
                         {       container[r-1][c]=container[r][c+1];
                                 // The same upright shape, one row higher: (3,4),(3,5),(3,6),(4,4)
                                 // becomes (2,4),(2,5),(3,5),(4,5).
                                 container[r-1][c+1]=container[r][c+1];
                                 container[r+1][c+1]=container[r][c+1];
                                 container[r][c]=0;
                                 container[r+1][c]=0;
                                 container[r][c+2]=0;
                                 changeStyle=1;  return;
                            }
                          return;
                               }
                                 }
                                 }}}
                     // Columns are scanned right to left, so the anchor is the hook's right cell
                     // (r,c), the top of the bar, with the hook at (r,c-1) and the bar reaching
                     // down to (r+2,c).
                     if(changeStyle==1)
                            {for(int r=0;r<container.length;r++)
                                   {for(int c=container[r].length-1;c>=0;c--)
                                     {if( container[r][c]<0)
                                          {if((c==container[r].length-1)&&(container[r+1][c-1]==0)&&(container[r+1][c-2]==0))
                                                 {
                                             // At the right wall the row of three is built
                                             // leftward on row r+1, and (r,c) stays as its raised
                                             // end.
                                             container[r+1][c-1]=container[r][c];
                                             container[r+1][c-2]=container[r][c];
                                             container[r+2][c]=0;
                                             container[r][c-1]=0;
                                             changeStyle=2;
                                           return;
                                              }
                              else
                                                if((c<container[r].length-1)&&(container[r][c+1]==0)&&(container[r+1][c-1]==0)&&(container[r+1][c+1]==0))
                                                      {container[r][c+1]=container[r+1][c];
                                                       // Example from (0,4),(0,5),(1,5),(2,5):
                                                       // (0,6),(1,4),(1,6) set, (0,5),(0,4),(2,5) cleared,
                                                       // giving (0,6),(1,4),(1,5),(1,6), a row of three
                                                       // with one cell above its right end.
                                                       container[r+1][c-1]=container[r+1][c];
                                                       container[r+1][c+1]=container[r+1][c];
                                                       container[r][c]=0;
                                                       container[r][c-1]=0;
                                                       container[r+2][c]=0;
                                                       changeStyle=2;
                                                     return;
                                                           }  return;
                                                    }
                                          }
                                              }
                                            }
                       // The backward scan makes the anchor the right end (r,c) of the row of
                       // three, whose raised cell is (r-1,c); a piece on the bottom row cannot
                       // turn.
                       if(changeStyle==2)
                             {for(int r=container.length-1;r>=0;r--)
                             {for(int c=container[r].length-1;c>=0;c--)
            {if( container[r][c]<0)
        {if(r==container.length-1)
              {return;}
              if((container[r+1][c]==0)&&(container[r+1][c-1]==0)&&(container[r-1][c-1]==0))
                  {         container[r+1][c]=container[r][c-1];
                            container[r+1][c-1]=container[r][c-1];
                            container[r-1][c-1]=container[r][c-1];
                            container[r][c]=0;
                            container[r-1][c]=0;
                            container[r][c-2]=0;
                             changeStyle=3;
                             return;
                            }
                         return;
                       }}
		    			}}
                   // The forward scan makes the anchor the bar's top (r,c); the bar runs to
                   // (r+2,c) with the foot at (r+2,c+1).
                   if(changeStyle==3)
                        {  for(int r=0;r<container.length;r++)
                            {for(int c=0;c<container[r].length;c++)
                                    {  if(container[r][c]<0)
                                            {if((c==0)&&(container[r+1][c+1]==0)&&(container[r+1][c+2]==0))
                                                    {         container[r+1][c+1]=container[r+1][c];
                                                              // At the left wall the row of three starts in column
                                                              // 0 on row r+1, and (r+2,c) stays as the cell under
                                                              // its left end.
                                                              container[r+1][c+2]=container[r+1][c];
                                                              container[r][c]=0;
                                                              container[r+2][c+1]=0;
                                                              changeStyle=0; return;
                                                        }
                      if((c>0)&&(container[r+1][c-1]==0)&&(container[r+2][c-1]==0)&&(container[r+1][c+1]==0))
                           { container[r+1][c-1]=container[r+1][c];
                             // Example from (0,5),(1,5),(2,5),(2,6): (1,4),(2,4),(1,6) set,
                             // (0,5),(2,5),(2,6) cleared, giving (1,4),(1,5),(1,6),(2,4), the
                             // spawn shape one row lower.
                             container[r+2][c-1]=container[r+1][c];
                             container[r+1][c+1]=container[r+1][c];
                             container[r][c]=0;
                             container[r+2][c]=0;
                             container[r+2][c+1]=0;
                             changeStyle=0; return;
                           }
                             return;
                               }
                                   }
                               }
                           }
                         // Ends the call after the first table, whether or not a rotation
                         // happened.
                         return;
             }
       // This second table is only reached when turnLeft is true, and it produces different
       // intermediate shapes from the first table.
       if(Option1.turnLeft)
           { if(changeStyle==0)
                {	for(int r=0;r<container.length;r++)
                     { for(int c=0;c<container[r].length;c++)
                       {  if(container[r][c]<0)
                          {if((r-1)<0)
                             { if((container[r+1][c+1]==0)&&(container[r+2][c+1]==0)&&(container[r+2][c+2]==0))
                                    {container[r+1][c+1]=container[r][c+1];
                                     // On the top row the bar is built down from (r,c+1) with a
                                     // foot at (r+2,c+2); from spawn this gives
                                     // (0,5),(1,5),(2,5),(2,6).
                                     container[r+2][c+1]=container[r][c+1];
                                     container[r+2][c+2]=container[r][c+1];
                                     container[r+1][c]=0;
                                     container[r][c+2]=0;
                                     container[r][c]=0;
                                     changeStyle=1;
							return;
                                     }
                                   return;
                                 }
                           else
                          { if((container[r+1][c+2]==0)&&(container[r-1][c+1]==0)&&(container[r+1][c+1]==0))
                                 {container[r+1][c+2]=container[r][c+1];
                                  // Away from the top the bar is centered on the middle cell:
                                  // (3,4),(3,5),(3,6),(4,4) becomes (2,5),(3,5),(4,5),(4,6).
                                  container[r-1][c+1]=container[r][c+1];
                                  container[r+1][c+1]=container[r][c+1];
                                  container[r][c]=0;
                                  container[r+1][c]=0;
                                  container[r][c+2]=0;
                                  changeStyle=1;
						return;
                                   }
                          return;
                           }
                        }
		}
	}
} if(changeStyle==1)
     {  for(int r=0;r<container.length;r++)
			{for(int c=container[r].length-1;c>=0;c--)
			{
			  // The bar's top (r,c) is the only piece cell in its row, so it is the anchor; the
			  // bar runs to (r+2,c) with the foot at (r+2,c+1).
			  if(container[r][c]<0)
					{
				// Against the left wall a separate target set is used; if it is blocked, the piece stays.
				if((c==0)&&(container[r+1][c+1]==0)&&(container[r+1][c+2]==0)&&(container[r][c+2]==0))
					{
                        // The row of three is laid on row r+1 from column 0, with its raised cell
                        // at (r,c+2).
                        container[r+1][c+1]=container[r+1][c];
                        container[r+1][c+2]=container[r+1][c];
                        container[r][c+2]=container[r+1][c];
                        container[r+2][c]=0;
                        container[r+2][c+1]=0;
                        container[r][c]=0;
                        changeStyle=2;
                        return;
                        }
		 else
                      {if((c>0)&&(container[r][c+1]==0)&&(container[r+1][c-1]==0)&&(container[r+1][c+1]==0))
                           {container[r][c+1]=container[r+1][c];
                            container[r+1][c-1]=container[r+1][c];
                            container[r+1][c+1]=container[r+1][c];
                            container[r][c]=0;
                            container[r+2][c+1]=0;
                            container[r+2][c]=0;
                            changeStyle=2;
                            return;
                                        }
		return;
                                 }
		}
		}
			}
			}
     // The backward scan makes the anchor the right end (r,c) of the row of three, with its raised
     // cell at (r-1,c); a piece on the bottom row cannot turn.
     if(changeStyle==2)
        {for(int r=container.length-1;r>=0;r--)
        {for(int c=container[r].length-1;c>=0;c--)
			{
			  if( container[r][c]<0)
			  {if(r==container.length-1)
             {return;}
			if((container[r-1][c-2]==0)&&(container[r+1][c-1]==0)&&(container[r-1][c-1]==0))
				{
				// Example from (0,6),(1,4),(1,5),(1,6): (2,5),(0,4),(0,5) set and
				// (1,6),(0,6),(1,4) cleared, giving (0,4),(0,5),(1,5),(2,5), a bar with a hook at
				// its top left.
				container[r+1][c-1]=container[r][c-1];
				container[r-1][c-2]=container[r][c-1];
				container[r-1][c-1]=container[r][c-1];
                container[r][c]=0;
                container[r-1][c]=0;
                container[r][c-2]=0;
                 changeStyle=3;
				return;
				 }
		return;
		}
		}
		}
		}
	// The forward scan makes the anchor the hook's left cell (r,c); the bar is column c+1, from
	// row r to r+2.
	if(changeStyle==3)
    {for(int r=0;r<container.length;r++)
        {for(int c=0;c<container[r].length;c++)
      {if(container[r][c]<0)
         {if((c==container[r].length-2)&&(container[r+1][c-1]==0)&&(container[r+2][c-1]==0)&&(container[r+1][c]==0))
                  {container[r+1][c-1]=container[r+1][c+1];
                  container[r+1][c]=container[r+1][c+1];
                  container[r+2][c-1]=container[r+1][c+1];
                   container[r][c]=0;
                   container[r][c+1]=0;
                   container[r+2][c+1]=0;
                   changeStyle=0;
                 return;
                           }
  if((c<container[r].length-2)&&(container[r+1][c]==0)&&(container[r+2][c]==0)&&(container[r+1][c+2]==0))
	  {container[r+1][c]=container[r+1][c+1];
      container[r+2][c]=container[r+1][c+1];
      container[r+1][c+2]=container[r+1][c+1];
      container[r][c]=0;
      container[r+2][c+1]=0;
      container[r][c+1]=0;
      changeStyle=0;
     return;
				}
              return;
				}
			}
			}
			}
      return;
	}
	}
        /**
         * Returns false as soon as any piece cell is on the bottom row or directly above a
         * positive cell; otherwise the piece may fall.
         */
        public boolean isActive()
                {
		for(int r=0;r<container.length;r++)
		{for(int c=0;c<container[r].length;c++)
		{if(container[r][c]<0)
		{if(r+1==container.length)
              {return false;}
			if(r+1<container.length)
			{if(container[r+1][c]>0)
				{
				return false;
				}
				}
				}
				}
				}

				return true;
				}
				/**
				 * False when any piece cell is in column 0 or has a positive cell on its left;
				 * neighboring piece cells do not block.
				 */
				public boolean canMoveLeft()
			{   for(int r=0;r<container.length;r++)
                 {for(int c=0;c<container[r].length;c++)
               {     if( container[r][c]<0)
                           {if(c-1<0)
                               {return false;}
                          if((c-1>=0)&&(container[r][c-1]>0))
                     {return false;}
                   }
                   }
               }
               return true;
         }
                        /**
                         * False when any piece cell is in the last column or has a positive cell
                         * on its right.
                         */
                        public boolean canMoveRight()
                           {
                         for(int r=0;r<container.length;r++)
             {for(int c=0;c<container[r].length;c++)
	        {if(container[r][c]<0)
              {if(c+1>=container[r].length)
                   {return false;}
             if((container[r][c]<0)&&(c+1<container[r].length)){ if(container[r][c+1]>0)
                   {return false;}
				}
				}
				}
                }
	return true;

        }
	public void setIsActive(boolean isActive)
	                {this.isActive=isActive; }
    }
