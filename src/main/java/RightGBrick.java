/**
 * A piece of a falling-block game that lives only in the shared grid: its cells hold -color
 * while falling, settled cells are positive and 0 is empty.
 */
class RightGBrick extends Brick{
	int whichColor=1;
	boolean moveLeft=true;
	boolean moveRight=true;
	/**
	 * Orientation index 0 to 3; apperance resets it and each successful rotation moves it on by
	 * one, from 3 back to 0.
	 */
	int changeStyle=0;
	/**
	 * The caller's grid itself, not a copy, indexed [row][column] with row 0 at the top, so every
	 * write here changes the game's grid.
	 */
	int [][]container;
	boolean isActive=true;
	MainCanvas mainCanvas;
	public RightGBrick(int [][]container){
		try {
			this.container=container;
     	   
		} catch (Exception e) {}
	}
	/**
	 * Spawns the piece as -color in cells (0,4), (0,5), (0,6) and (1,6): a row of three with one
	 * cell under its right end. Any target cell that is already settled ends the game, raising the
	 * high score if it was beaten and showing the welcome screen; the other targets are still
	 * checked and written.
	 */
	public void apperance(int color){
		if(container[0][4]>0){
			if(Game.Hiscore<Game.score){
				HiScore.setHiscore(Game.score);
			}
		MainCanvas.changeCanvas(MainCanvas.WELCOME);
			
		}
		else
			container[0][4]=-color;
		if(container[0][5]>0){
			if(Game.Hiscore<Game.score){
				HiScore.setHiscore(Game.score);
			}
			MainCanvas.changeCanvas(MainCanvas.WELCOME);
				
		}
		else
			container[0][5]=-color;
		if(container[1][6]>0){
			if(Game.Hiscore<Game.score){
				HiScore.setHiscore(Game.score);
			}
			MainCanvas.changeCanvas(MainCanvas.WELCOME);
		}
		else
			container[1][6]=-color;
		if(container[0][6]>0){
			if(Game.Hiscore<Game.score){
				HiScore.setHiscore(Game.score);
			}
			MainCanvas.changeCanvas(MainCanvas.WELCOME);
		}
		else
			container[0][6]=-color;
		changeStyle=0;
	}
	/**
	 * Turns the piece one step: it finds the first negative cell in scan order, checks that every
	 * destination is 0, copies the piece's value from a cell that stays put into them and clears
	 * the vacated cells. A blocked destination changes nothing. The orientation tests are separate
	 * ifs, so the break after each step is what stops one call from turning through several
	 * orientations.
	 */
	public void changeApperance(){
		
		outer:
		if(!Option1.turnLeft){
			if(changeStyle==0){
					for(int i=0;i<container.length;i++){
						for(int j=0;j<container[i].length;j++){
							if(container[i][j]<0){
								// From a fresh spawn the scan meets (0,4) first. With no row above
								// it, the piece becomes column 5 from row 0 to 2 with a foot at
								// (2,4), one row lower than in the case below, where the column is
								// centred on (i,j+1).
								if(i-1<0){
									if(container[i+1][j+1]==0&&container[i+2][j+1]==0&&container[i+2][j]==0){
										container[i+1][j+1]=container[i][j+1];
										container[i+2][j+1]=container[i][j+1];
										container[i+2][j]=container[i][j+1];
										container[i][j]=0;
										container[i+1][j+2]=0;
										container[i][j+2]=0;
									}
									else break outer;
								}else if(container[i-1][j+1]==0&&container[i+1][j+1]==0&&container[i+1][j]==0){
									container[i-1][j+1]=container[i][j+1];
									container[i+1][j+1]=container[i][j+1];
									container[i+1][j]=container[i][j+1];
									container[i][j]=0;
									container[i+1][j+2]=0;
									container[i][j+2]=0;
								}
								else break outer;
									
								
								changeStyle=1;
								break outer;
							}							
						}
					}
			}
			// Orientation 1 is a column with a foot at its bottom left. Scanning each row right to
			// left meets the column's top first, and the new row forms along row i+1.
			if(changeStyle==1){
					for(int i=0;i<container.length;i++){
						for(int j=container[i].length-1;j>=0;j--){
							if(container[i][j]<0){
								// At the right wall j+1 would be out of range, so the piece
								// rotates to the left instead, or stays if that is blocked.
								if(j==container[i].length-1 &&container[i+1][j-1]==0&&container[i+1][j-2]==0&&container[i][j-2]==0){
									container[i+1][j-1]=container[i+1][j];
									container[i+1][j-2]=container[i+1][j];
									container[i][j-2]=container[i+1][j];
									container[i][j]=0;
									container[i+2][j]=0;
									container[i+2][j-1]=0;
								}else if(j<container[i].length-1&&container[i][j-1]==0&&container[i+1][j-1]==0&&container[i+1][j+1]==0) {
									container[i][j-1]=container[i+1][j];
									container[i+1][j-1]=container[i+1][j];
									container[i+1][j+1]=container[i+1][j];
									container[i][j]=0;
									container[i+2][j-1]=0;
									container[i+2][j]=0;
									}
									else break outer;						
								
								changeStyle=2;
								break outer;
							}
						}
					}
			}
			
			// Scanning from the bottom right meets the right end of orientation 2's row. On the
			// last row the turn is refused, since the new column needs row i+1.
			if(changeStyle==2){
					for(int i=container.length-1;i>=0;i--){
						for(int j=container[i].length-1;j>=0;j--){
							if(container[i][j]<0){
								if(i==container.length-1) 
									break outer;
								else if(container[i-1][j]==0&&container[i-1][j-1]==0&&container[i+1][j-1]==0){
									container[i-1][j]=container[i][j-1];
									container[i-1][j-1]=container[i][j-1];
									container[i+1][j-1]=container[i][j-1];
									container[i][j]=0;
									container[i][j-2]=0;
									container[i-1][j-2]=0;
								}
								else break outer;
								
								changeStyle=3;
								break outer;
							}
						}
						}
				}
			// Orientation 3 is a column with a cell at its top right; both cases rebuild
			// orientation 0, a row at i+1 with one cell under its right end.
			if(changeStyle==3){
					for(int i=0;i<container.length;i++){
						for(int j=0;j<container[i].length;j++){
							if(container[i][j]<0){
								// At the left wall j-1 would be out of range, so the shape shifts
								// right, or stays if that is blocked.
								if(j==0&&container[i+1][j+1]==0&&container[i+1][j+2]==0&&container[i+2][j+2]==0){
									container[i+1][j+1]=container[i+1][j];
									container[i+1][j+2]=container[i+1][j];
									container[i+2][j+2]=container[i+1][j];
									container[i][j]=0;
									container[i][j+1]=0;
									container[i+2][j]=0;											
								}
								else if(j>0&&container[i+1][j-1]==0&&container[i+2][j+1]==0&&container[i+1][j+1]==0) {
									container[i+1][j-1]=container[i+1][j];
									container[i+2][j+1]=container[i+1][j];
									container[i+1][j+1]=container[i+1][j];
									container[i][j]=0;
									container[i+2][j]=0;
									container[i][j+1]=0;
								}else break outer;						
										
								changeStyle=0;									
								break outer;
								}
							}
						}					
				}
			
			}
		// With turnLeft set, the same four orientations are cycled through in the opposite
		// direction, each with its own anchor and offsets.
		outer:
		if(Option1.turnLeft){
			// Scanning from the bottom right meets the cell under the row's right end. The piece
			// becomes a column at j-1 with a cell at its top right; the column reaches down to row
			// i+1 when the piece is in the top two rows, and up to row i-2 otherwise.
			if(changeStyle==0){
					for(int i=container.length-1;i>=0;i--){
						for(int j=container[i].length-1;j>=0;j--){
							if(container[i][j]<0){
								if(i-2<0){
									if(container[i][j-1]==0&&container[i+1][j-1]==0){
										container[i][j-1]=container[i-1][j-1];
										container[i+1][j-1]=container[i-1][j-1];
										container[i-1][j-2]=0;
										container[i][j]=0;
									}else break outer;
								}
								else if(container[i-2][j]==0&&container[i-2][j-1]==0&&container[i][j-1]==0){
									container[i-2][j]=container[i-1][j-1];
									container[i-2][j-1]=container[i-1][j-1];
									container[i][j-1]=container[i-1][j-1];
									container[i][j]=0;
									container[i-1][j]=0;
									container[i-1][j-2]=0;
								}
								else break outer;
								
								changeStyle=1;
								break outer;
							}
						}
					}
			}
			
			
			// In this branch states 1 and 3 hold the shapes that the other branch numbers 3 and 1;
			// only 0 and 2 name the same shape in both. Here the column becomes a row at i+1 with
			// one cell over its left end.
			if(changeStyle==1){
					for(int i=0;i<container.length;i++){
						// The loop stops one short of the last column, so the j+1 reads below stay
						// inside the row; j>0 keeps the j-1 reads inside it too.
						for(int j=0;j<container[i].length-1;j++){
							if(container[i][j]<0){
								if(j==0&&container[i+1][j+1]==0&&container[i+1][j+2]==0){
									container[i+1][j+1]=container[i][j];
									container[i+1][j+2]=container[i][j];
									container[i][j+1]=0;
									container[i+2][j]=0;
								}else if(j>0&&container[i][j-1]==0&&container[i+1][j-1]==0&&container[i+1][j+1]==0){
									container[i][j-1]=container[i+1][j];
									container[i+1][j-1]=container[i+1][j];
									container[i+1][j+1]=container[i+1][j];
									container[i][j]=0;
									container[i][j+1]=0;
									container[i+2][j]=0;
								}else break outer;
								changeStyle=2;
								break outer;
							}
						}
					}
			}
			
			
			if(changeStyle==2){
					for(int i=0;i<container.length;i++){
						for(int j=0;j<container[i].length;j++){
							if(container[i][j]<0){
								// The anchor is the cell over the row's left end. The piece
								// becomes a column at j+1 from row i to i+2 with a foot at
								// (i+2,j), and the turn is refused when row i+2 would leave the
								// grid.
								if(i<container.length-2&&container[i][j+1]==0&&container[i+2][j+1]==0&&container[i+2][j]==0){
									container[i][j+1]=container[i+1][j+1];
									container[i+2][j+1]=container[i+1][j+1];
									container[i+2][j]=container[i+1][j+1];
									container[i][j]=0;
									container[i+1][j+2]=0;
									container[i+1][j]=0;
								}else break outer;
								changeStyle=3;
								break outer;
							}
						}
					}
			}
			
			
			if(changeStyle==3){
				for(int i=0;i<container.length;i++){
					for(int j=0;j<container[i].length;j++){
						if(container[i][j]<0){
							// The column becomes orientation 0, a row at i+1 with a cell under its
							// right end; at the right wall the row extends left from the column
							// instead.
							if(j==container[i].length-1&&container[i+1][j-1]==0&&container[i+1][j-2]==0){
								container[i+1][j-1]=container[i+1][j];
								container[i+1][j-2]=container[i+1][j];
								container[i][j]=0;
								container[i+2][j-1]=0;
							}else if(j<container[i].length-1&&container[i+1][j-1]==0&&container[i+1][j+1]==0&&container[i+2][j+1]==0){
								container[i+1][j-1]=container[i+1][j];
								container[i+2][j+1]=container[i+1][j];
								container[i+1][j+1]=container[i+1][j];
								container[i][j]=0;
								container[i+2][j]=0;
								container[i+2][j-1]=0;
							}else break outer;
							changeStyle=0;
							break outer;
						}
					}
				}
			}	
			
		}
	}
	
	/**
	 * True while the piece can fall: false once any negative cell is on the last row or directly
	 * above a positive cell. Negative cells under negative ones don't count, so the piece never
	 * blocks itself, and a grid with no negative cells gives true.
	 */
	public boolean isActive(){
		for(int i=0;i<container.length;i++){
			for(int j=0;j<container[i].length;j++){
				if(container[i][j]<0){
					if(i+1==container.length){
						return false;
					}
					else if(i+1<container.length&&container[i+1][j]>0){
						return false;
					}
				}
			}
		}
		return true;
	}
	
	/**
	 * False when any falling cell is in column 0 or has a settled cell immediately to its left.
	 */
	public boolean canMoveLeft(){
		for(int i=0;i<container.length;i++){
			for(int j=0;j<container[i].length;j++){
				if(container[i][j]<0 && j-1 <0){
					return false;
				}
				else if(j-1 >= 0 && container[i][j]<0 && container[i][j-1]>0){
					return false;
				}
			}
		}
		return true;
	}
	
	public boolean canMoveRight(){
		for(int i=0;i<container.length;i++){
			for(int j=0;j<container[i].length;j++){
				if(container[i][j]<0 && j+1 >=container[i].length){
					return false;
				}
				else if(container[i][j]<0 && j+1 <container[i].length && container[i][j+1]>0){
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Only stores the flag; isActive() works from the grid and never reads it.
	 */
	public void setIsActive(boolean isActive){
		this.isActive=isActive;
	}
	
	
	
}
