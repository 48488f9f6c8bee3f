/**
 * Square piece kept in a caller-supplied int grid, where positive cells are settled and negative
 * cells belong to the moving piece. apperance places it at rows 0–1, columns 4–5, and the checks
 * scan the whole grid to decide whether it can still fall or shift.
 */
class CulbBrick extends Brick
{
		int whichColor = 1;
		int[][] container ;
		int changeStyle = 0;
		boolean isActive = true;
		MainCanvas mainCanvas;
		public CulbBrick(int[][] container)
		{
			try
			{
				this.container = container;
			}
			catch(Exception ex){}
		}
		/**
		 * If any spawn cell is already settled, the score is stored as the high score when it
		 * beats Game.Hiscore, and the canvas switches to WELCOME. Each occupied cell repeats this
		 * check, and the piece is still written afterwards.
		 */
		public void apperance(int color)
		{
			if(container[0][4]>0)
		{
			if(Game.Hiscore < Game.score)
			{
				HiScore.setHiscore(Game.score);
			}
			MainCanvas.changeCanvas(MainCanvas.WELCOME);
		}
		if(container[0][5]>0)
		{
			if(Game.Hiscore < Game.score)
			{
				HiScore.setHiscore(Game.score);
			}
			MainCanvas.changeCanvas(MainCanvas.WELCOME);
		}
		if(container[1][5]>0)
		{
			if(Game.Hiscore < Game.score)
			{
				HiScore.setHiscore(Game.score);
			}
			MainCanvas.changeCanvas(MainCanvas.WELCOME);
		}
		if(container[1][4]>0)
		{
			if(Game.Hiscore < Game.score)
			{
				HiScore.setHiscore(Game.score);
			}
			MainCanvas.changeCanvas(MainCanvas.WELCOME);
		}
			// The negated colour marks the four cells as live; for example, colour 3 writes -3
			// into each.
			container[0][4] =-color;
			container[0][5] =-color;
			container[1][4] =-color;
			container[1][5] =-color;
			changeStyle = 0;
		}

		public void changeApperance()
		{}
		/**
		 * Returns false as soon as any live cell sits on the bottom row or directly above a
		 * settled cell, meaning the piece has landed; a grid with no live cells returns true.
		 */
		public boolean isActive()
		{
			for(int i = 0;i<container.length;i++)
			{
				for(int j = 0;j<container[i].length;j++)
				{
					if(container[i][j]<0)
					{
						if(i+1 == container.length)
						{
							return false;
						}
						if(i+1<container.length&&container[i+1][j]>0)
						{
							return false;
						}
					}
				}
			}
			return true;
		}
		/**
		 * Blocks a left shift when any live cell is in column 0 or has a settled cell to its left;
		 * live neighbours don't block because they move together.
		 */
		public boolean canMoveLeft()
		{
			for(int i = 0;i<container.length;i++)
			{
				for(int j = 0;j<container[i].length;j++)
				{
					if(container[i][j]<0&&j-1<0)
					{
						return false;
					}
					if(j-1>=0)
					{
						if(container[i][j]<0&&container[i][j-1]>0)
						{
							return false;
						}
					}
					
				}
			}
			return true;
		}
		/**
		 * Mirror of canMoveLeft that checks the last column and the cell to the right of each live
		 * cell.
		 */
		public boolean canMoveRight()
		{
			for(int i = 0;i<container.length;i++)
			{
				for(int j = 0;j<container[i].length;j++)
				{
					if(container[i][j]<0&&j+1>=container[i].length)
					{
						return false;
					}
					if(container[i][j]<0&&j+1<container[i].length)
					{
						if(container[i][j+1]>0)
						{
							return false;
						}
					}
				}
			}
			return true;
		}
		public void setIsActive(boolean isActive)
		{
			this.isActive = isActive;
		}
}
