/*
 * Runs a falling-block game on an MIDP canvas. An 18-by-10 int grid holds the board: 0 is empty, a
 * negative value is a cell of the falling brick, and a positive value is a fixed cell, with the
 * magnitude selecting picture[magnitude-1]. paint is the per-frame entry and hands off to one
 * drawBoardN method chosen by the static whichBoard; each of these counts frames, drops the brick
 * one row every curSpeed frames, and on landing fixes its cells, clears full rows through setGain
 * and spawns the previewed brick before drawing. keyPressed shares the grid with paint, and both
 * are synchronized on this object, so key edits never run in the middle of a frame. The static
 * fields carry settings in from other screens, and startGame resets the per-game state before
 * play.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Game implements GameCanvas{
	/**
	 * Index 1 is drawn first as the backdrop and index 0 over it; some boards also draw index 2 at
	 * x 155 as a side panel.
	 */
	static Image [] board; 	 //background images of the board
 	/**
 	 * Chooses which drawBoardN method paint calls and which sound and effect rules setGain
 	 * applies; a value outside 0 to 5 draws nothing.
 	 */
 	static int whichBoard=2; 		 //selected board
	
	/**
	 * Copied into curSpeed when a game starts. It counts frames per row, so 50 is slower than any
	 * entry in setCurSpeed's table until the first speed-up replaces it.
	 */
	static int speed=50;			//initial fall speed
	static int whichSpeed=1;		//initial speed level
	static int level=0;				//number of pre-filled rows at the bottom
	
	/**
	 * Rows cleared since the game began; setGain switches the canvas once this passes 15.
	 */
	int demoNum=0;

	/**
	 * Speed level shown on screen; each raise wraps from 9 back to 1.
	 */
	int curWhichSpeed;
	/**
	 * Rows cleared toward the next speed level, set back to 0 each time it reaches 30.
	 */
	int totalLine=0;
	/**
	 * Frames between one-row drops in this game; a smaller value means a faster fall.
	 */
	int curSpeed; 
	
	Brick [] brick;	//the seven brick shapes
	
	NextBrick nextBrick;
	
	/**
	 * Rows run from 0 at the top to 17 at the bottom, and columns from left to right.
	 */
	int[][] container;
	
	static int startX=45;				//x of the container's left edge
	static int moveY=11; 
	
	Brick newBrick;
	/**
	 * Frames counted inside the current drop interval; each tick resets it to 0.
	 */
	int times = 0; 

	int backGroundTimes=0;		//frame counter for the scrolling background
	/**
	 * Selects which pair of scrolling images boards 4 and 5 show; it cycles 0, 1, 2.
	 */
	int whichBack = 0;
	/**
	 * Divides the frame counter to get the scroll offset: with 10, the full 1760 frames shift the
	 * images 176 pixels.
	 */
	int movespeed=10;  
	int i = 0;  
	
	/**
	 * Key held right now, or 0 after a release; the repeat code in the drawing methods reads it.
	 */
	int key=0;
	
	/**
	 * Frames since the last press or release; the held-key repeat starts once this passes 4.
	 */
	int keyTime=0;
	
	static Image [] picture;   	//brick cell images
	
	Random ran = new Random();
	
	int[][] pos;  	//last positions of the active brick's cells
	int posIndex=0;
		
	/**
	 * Filled bottom row first, so the last entry written is the highest full row.
	 */
	int [] beginLine;		//rows found full in the current check
	int lineNum=0;
	
	/**
	 * After a spawn, this and whichBrick describe the preview brick, not the one falling.
	 */
	int brickColor=0;

	int whichBrick=0;		//index into brick

	/**
	 * Its pause flag stops drops on every board; boards 0 to 3 start its effect on a clear, and
	 * boards 2 and 3 draw it.
	 */
	GainAppear gainAppear;
	/**
	 * Used by boards 4 and 5, which start it only while it is not locked.
	 */
	GainAppear1 gainAppear1;

	static int Hiscore=0;
	
	static int score=0;
	
	/**
	 * Toggled only by the pause key; while set, paint draws a label and advances nothing.
	 */
	boolean pause=false;
	MainCanvas mainCanvas;

	static{
		// Both arrays come from other classes' static fields; an exception here is swallowed and
		// leaves any array not yet assigned at null.
		try{
			board = Board2.board2;
			picture=BaseCulb3.baseCulb3;
		}catch ( Exception ex ) {}
	}
	
	
	/**
	 * Builds the grid, the seven shapes, the first falling brick and its preview. Two draws
	 * happen: the first picks the falling brick, the second the preview. An exception anywhere in
	 * the block is swallowed, which leaves the later fields null.
	 */
	public Game(MainCanvas mc){
		mainCanvas=mc;
		
		try {
			curWhichSpeed=whichSpeed;
			curSpeed=speed;

			container=new int[18][10]; 
			// Needs only picture and ran, so it can run before the bricks exist.
			setContainer();

			// Every shape is handed the same container array that this class edits directly.
			brick=new Brick[7];  			
			brick[0]=new StickBrick(container);    
			brick[1]=new CulbBrick(container);
			brick[2]=new LiftGBrick(container);
			brick[3]=new RightGBrick(container);
			brick[5]=new LiftEBrick(container);
			brick[6]=new RightEBrick(container);
			brick[4]=new TBrick(container);  

			// Board 0 gives each shape its own fixed color, because setWhichBrickAndColor sets the
			// color equal to the shape index. The other boards pick the color on its own draw.
			if(whichBoard ==0){
				setWhichBrickAndColor(); 
				newBrick=brick[whichBrick];
				newBrick.apperance(brickColor+1); //colors start at 1
				setWhichBrickAndColor(); 
				nextBrick=new NextBrick(whichBrick,brickColor); 
			}
			else{
				setBrickColor();  
				setWhichBrick();
				newBrick=brick[whichBrick];
				newBrick.apperance(brickColor+1); //colors start at 1
				setBrickColor();
				setWhichBrick();
				nextBrick=new NextBrick(whichBrick,brickColor); 
			}
			gainAppear=new GainAppear(container);		 
			gainAppear1=new GainAppear1(container);
			
			pos=new int[4][2];
			beginLine=new int[4];
			 
			Hiscore=HiScore.getHiscore();
		} 
		
		catch (Exception ex) {
		}	
	}
	
	public void act(){
		 
    }

	
	public synchronized void keyPressed(int keyCode) {
		key = keyCode; 
		keyTime=0;
		
		// The pause toggle comes before the paused check, so the pause key both pauses and
		// resumes.
		if(keyCode==KeyDefines.KEY_PAUSE){
			pause=!pause;
		}
		// While paused, only the pause key acts.
		if(pause)
			return;
		
		if(keyCode==KeyDefines.KEY_SHOOT_A){
			GameSound.act();
			newBrick.changeApperance();
		}
		
		if(keyCode == KeyDefines.KEY_LEFT){
			// A press moves one column at once; further columns come from the repeat code in the
			// drawing methods.
			if(newBrick.canMoveLeft())
				setLeftMove();		
		} 
		
		if(keyCode == KeyDefines.KEY_RIGHT){
			if(newBrick.canMoveRight())
				setRightMove();
		}
		
		if(keyCode == KeyDefines.KEY_DOWN){			
			// Marking the brick inactive first makes the next tick treat it as landed and fix it.
			newBrick.setIsActive(false);
			
			//drop the active brick until it lands
			while(true){
				// Each pass checks every falling cell against the bottom edge and against a fixed
				// cell below before anything moves, so the brick stops as a whole. A cell of the
				// same brick below is negative and does not stop it. Only when no cell is blocked
				// does setDownPos move them all one row.
				for(int i=container.length-1;i>=0;i--)
				  for(int j=container[i].length-1;j>=0;j--){ 
					  if(container[i][j]<0){
						  if(i+1==container.length){
							  // Setting times to curSpeed-1 makes the next frame's ++times reach
							  // curSpeed, so the landing is processed at once and does not wait a
							  // full tick.
							  times=curSpeed-1;
							  return; 
						  }
						  if(container[i+1][j]>0){
							  times=curSpeed-1;
							  return;
						  }
					  }
				  }
				setDownPos();
			}
		}
	}

	public void keyReleased(int keyCode) {
		// Clearing key ends any held-key repeat.
		key = 0;
		keyTime=0;
	}
	
	/**
	 * While paused no method advances times or keyTime, so the drop timer resumes where it
	 * stopped.
	 */
	public synchronized void paint(Graphics g) {
		if(pause){
			g.setColor(255,255,255);
			g.drawString("PAUSE",70,100,20);
			return;
		}
		if(whichBoard ==0)
			drawBoard0(g);
		if(whichBoard ==1)
			drawBoard1(g);
		if(whichBoard ==2)
			drawBoard2(g);
		if(whichBoard ==3)
			drawBoard3(g);
		if(whichBoard ==4)
			drawBoard4(g);
		if(whichBoard ==5)
			drawBoard5(g);
	}
	
	/**
	 * Clearing the grid in place keeps the same array that the bricks and effects were built with.
	 * The spawn steps repeat the constructor's: the first draw falls and the second is previewed.
	 * level is not reset, so pre-filled rows use the current setting.
	 */
	public void startGame(){
		//clear the container
		for(int i=container.length-1;i>=0;i--)
		  for(int j=container[i].length-1;j>=0;j--)
			  container[i][j]=0;
		
		Hiscore=HiScore.getHiscore();
		setContainer();
		
		curWhichSpeed=whichSpeed;
		curSpeed=speed;
		
		totalLine=0;
		score=0;
		demoNum=0;
		times=0;
		// no line-clear effect, or its pause, is left over from the last game
		gainAppear=new GainAppear(container);
		gainAppear1=new GainAppear1(container);

		if(whichBoard ==0){
			setWhichBrickAndColor(); 
			newBrick=brick[whichBrick];
			newBrick.apperance(brickColor+1); //colors start at 1
			setWhichBrickAndColor(); 
			nextBrick=new NextBrick(whichBrick,brickColor); 
		}
		else{
			setBrickColor();  
			setWhichBrick();
			newBrick=brick[whichBrick];
			newBrick.apperance(brickColor+1); //colors start at 1
			setBrickColor();
			setWhichBrick();
			nextBrick=new NextBrick(whichBrick,brickColor); 
		}
	}
	
	public void continueGame(){
	}
	
	public void loadGame(){
	}
	
	public void pauseGame(){
		 
	}
	
	public void setMoveY(){
		// Adds one brick cell height to moveY on each call.
		moveY += Brick.size; 
	} 
	
	/**
	 * Writes into a four-slot ring: the index wraps to 0 before writing, so a fifth call
	 * overwrites slot 0. Each pair is stored as row, then column.
	 */
	private void savePos(int x,int y){
		if(posIndex==pos.length) posIndex=0;
		pos[posIndex][0]=x;
		pos[posIndex][1]=y;
		posIndex++;	 
	}
	
	/**
	 * Moves every falling cell down one row. It scans from the bottom so that a cell moved into
	 * row i+1 is not met and moved again. It relies on no falling cell sitting in row 17, which
	 * the landing check in keyPressed and the tick logic provide.
	 */
	private void setDownPos(){
		for(int i=container.length-1;i>=0;i--)
			for(int j=container[i].length-1;j>=0;j--){	  
				if(container[i][j]<0){
					container[i+1][j]=container[i][j];
					container[i][j]=0;
				}
			}
	}
	
	
	/**
	 * Scanning columns left to right moves the leftmost cell first, so each cell lands in a slot
	 * already vacated. Callers check canMoveLeft first.
	 */
	private void setLeftMove(){
		//move the active cells one column left
		GameSound.act();
		for(int i=container.length-1;i>=0;i--)
		  for(int j=0;j<container[i].length;j++){
	 		  if(container[i][j]<0){
		 		  container[i][j-1]=container[i][j];
			 	  container[i][j]=0;
			  }
		  }
	}

	/**
	 * Scanning columns right to left mirrors setLeftMove for the same reason, and callers check
	 * canMoveRight first.
	 */
	private void setRightMove(){
		//move the active cells one column right
		GameSound.act();
		for(int i=container.length-1;i>=0;i--)
		  for(int j=container[i].length-1;j>=0;j--){
	 		  if(container[i][j]<0){
		 		  container[i][j+1]=container[i][j];
			 	  container[i][j]=0;
			  }
		  }
	}
 
	/**
	 * Called right after a landing fixes its cells. It finds full rows, plays the sound and effect
	 * for the board, removes the rows, scores them and may raise the speed.
	 */
	private void setGain(){	 
		int gainNum=0;
		int k=0;
		for(int i=container.length-1;i>=0;i--){
			k=0;
			for(int j=0;j<container[i].length;j++){
				// Falling cells were made positive before this call, so any nonzero cell counts as
				// filled.
				if(container[i][j]!=0)
					k++;	
			}
			if(k==container[i].length){
				gainNum++;
				beginLine[lineNum]=i;
				lineNum++;
			}
		}

		if(gainNum==0)	 
			return;

		// The canvas switch runs before the rows below are removed, so the rest of this method
		// still completes.
		demoNum+=gainNum;
		if(demoNum>15)
			MainCanvas.changeCanvas(0);

		if(whichBoard==4||whichBoard==5){
			if(gainNum>1)
				GameSound.bonus();
			// A locked gainAppear1 still lets the rows clear; only its effect is skipped.
			if(!gainAppear1.getLock())
				gainAppear1.setPara(beginLine[lineNum-1],gainNum);
		}

		if(whichBoard==2||whichBoard==3){
			if(gainNum==2||gainNum==3)			 	
				GameSound.bonus();
			if(gainNum==4)
				GameSound.dragon();
			// beginLine[lineNum-1] is the highest full row, since rows were recorded bottom first.
			gainAppear.setPara(beginLine[lineNum-1],gainNum);
		}

		if(whichBoard==0||whichBoard==1){
			if(gainNum>1)
				GameSound.bonus();
			gainAppear.setPara(beginLine[lineNum-1],gainNum);
		}			
		
		//remove the full rows, shifting everything above down
		for(int k1=lineNum-1;k1>=0;k1--){
		  // Rows are removed highest first so that the indices still to come stay valid. With full
		  // rows 17 and 16 (beginLine {17,16}), row 16 is removed first by copying rows 0 to 15
		  // down one, which leaves row 17 in place. Then row 17 is removed by copying rows 0 to 16
		  // down. The copy stops at index 1, so row 0 keeps its contents.
		  for(int i1=beginLine[k1];i1>0;i1--)
		    for(int j=0;j<container[i1].length;j++)
		      container[i1][j]=container[i1-1][j];
		}		   	
		setScore(gainNum);	
		totalLine+=gainNum;
		//every 30 lines raise the speed level
		if(totalLine>=30){
			 // A raise past level 9 wraps to 1, so curSpeed goes from 3 back up to 40 frames per
			 // row.
			 curWhichSpeed++;
			 if(curWhichSpeed>9)
				 curWhichSpeed = 1;
			 setCurSpeed(curWhichSpeed);
			 totalLine=0;
		}	
		// The next check then writes from beginLine[0] again.
		lineNum=0;
	}
	
	private void setBrickColor(){
		// Taking the absolute value of the remainder keeps the result in 0 to length-1 even for
		// negative draws: with -9 and length 7, -9 % 7 is -2, which gives 2.
		brickColor = Math.abs(ran.nextInt() % picture.length);
	}
	
	private void setWhichBrick(){
		whichBrick = Math.abs(ran.nextInt() % (brick.length));
	}
	
	private void setWhichBrickAndColor(){ 
		whichBrick = Math.abs(ran.nextInt() % (brick.length));
		// Color equals shape index here, so picture must hold at least seven images for board 0.
		brickColor=whichBrick;
	}


	/**
	 * Frame for board 5: the same drop, landing and repeat steps as the other boards, plus a
	 * scrolling two-image backdrop, board[2] as a side panel and gainAppear1's effect. Here
	 * keyTime counts even during gainAppear's pause, unlike on the other boards.
	 */
	private void drawBoard5(Graphics g){
		keyTime++;		
		if(!gainAppear.getPause()){
			// The brick moves one row every curSpeed frames. A smaller curSpeed means a faster fall.
			if(++times == curSpeed){
				times =0;
				// Each tick moves the brick one row while it reports active; once it is inactive,
				// the tick lands it instead.
				if(newBrick.isActive()){
					setDownPos();	
				}	
				else{
					GameSound.drop();
					for(int i=0;i<container.length;i++)
					  for(int j=0;j<container[i].length;j++){
					    // Making the cells positive fixes them, so setGain counts them and later
					    // moves of the next brick leave them alone.
					    if(container[i][j]<0)
						  container[i][j]=Math.abs(container[i][j]);						
					  }
				
					setGain();
					// The spawned shape is the one the preview showed; only after it is placed are
					// the next shape and color drawn for the preview.
					newBrick=brick[whichBrick];
					newBrick.apperance(brickColor+1);//colors start at 1
					setBrickColor();  
					setWhichBrick();
					nextBrick.setPara(whichBrick,brickColor);
					//scrolling background
					if(++backGroundTimes>1760){
						backGroundTimes=0;
						whichBack++;
						if(whichBack>2)
							whichBack=0;
					}
					if(whichBack==0){
						g.drawImage(board[1], 0-backGroundTimes/movespeed, 0, 20);
						g.drawImage(Board5.board5, 176-backGroundTimes/movespeed, 0, 20);
					}
					if(whichBack==1){
						g.drawImage(Board5.board5, 0-backGroundTimes/movespeed, 0, 20);
						g.drawImage(Board6.board6, 176-backGroundTimes/movespeed, 0, 20);
					}
					if(whichBack==2){
						g.drawImage(Board6.board6, 0-backGroundTimes/movespeed, 0, 20);
						g.drawImage(board[1], 176-backGroundTimes/movespeed, 0, 20);
					}
					g.drawImage(board[0], 0, 0, 20);		
					// Each cell is anchored at its bottom-left corner, at x startX + column*size
					// and y (row+1)*size, so row 0 spans y 0 to size.
					for(int i=container.length-1;i>=0;i--)
					  for(int j=0;j<container[i].length;j++){
					    if(container[i][j]!=0)   
					      g.drawImage(picture[Math.abs(container[i][j])-1],startX+j*Brick.size,(i+1)*Brick.size,Graphics.LEFT | Graphics.BOTTOM); 	    
					}
					// Runs during drawing, so a game over is detected on the same frame the grid
					// is drawn.
					isLive();
					
					g.drawImage(board[2],155,0,20);	 
					nextBrick.draw(picture,g);
					
					// Once score reaches Hiscore, the HI line shows the running score.
					if(Hiscore<=score){
						g.setColor(0,0,255);
						g.drawString("HI:"+score,1,2,20);
						g.setColor(255,255,0);
						g.drawString(""+score,4,14,20);
					}
					else{
						g.setColor(0,0,255);
						g.drawString("HI:"+Hiscore,1,2,20);
						g.setColor(255,255,0);
						g.drawString(""+score,4,14,20);
					}
					g.setColor(255,255,255);
					nextBrick.draw(picture,g);
					g.drawString("Speed",10,90,20);
					g.drawString(""+curWhichSpeed,19,110,20);
					g.drawString("Level",10,130,20);
					g.drawString(""+level,19,150,20);
					gainAppear1.draw(picture,g);
					
					// The landing frame returns here, so a held key does not also shift the new
					// brick on that frame.
					return;
				}
								
			}	
		}

		// keyTime passes 4 on the fifth frame after a press. It is not reset here, so from then on
		// a held key moves the brick one column every frame.
		if(keyTime>4){
			if(key==KeyDefines.KEY_LEFT){
				if(newBrick.canMoveLeft()){
					for(int i=0;i<container.length;i++)
					  for(int j=0;j<container[i].length;j++){
					    if(container[i][j]<0)
						  savePos(i,j);				       
					  }					  
					setLeftMove();
				}
			}
			if(key==KeyDefines.KEY_RIGHT){
				if(newBrick.canMoveRight()){					 
					for(int i=container.length-1;i>=0;i--)
					  for(int j=container[i].length-1;j>=0;j--){
					    if(container[i][j]<0)
						  savePos(i,j);	 
					  }
					setRightMove();
				}
			}
		}		
		
					//scrolling background
					if(++backGroundTimes>1760){
						backGroundTimes=0;
						whichBack++;
						if(whichBack>2)
							whichBack=0;
					}
					if(whichBack==0){
						g.drawImage(board[1], 0-backGroundTimes/movespeed, 0, 20);
						g.drawImage(Board5.board5, 176-backGroundTimes/movespeed, 0, 20);
					}
					if(whichBack==1){
						g.drawImage(Board5.board5, 0-backGroundTimes/movespeed, 0, 20);
						g.drawImage(Board6.board6, 176-backGroundTimes/movespeed, 0, 20);
					}
					if(whichBack==2){
						g.drawImage(Board6.board6, 0-backGroundTimes/movespeed, 0, 20);
						g.drawImage(board[1], 176-backGroundTimes/movespeed, 0, 20);
					}
		g.drawImage(board[0], 0, 0, 20);		
		for(int i=container.length-1;i>=0;i--)
		  for(int j=0;j<container[i].length;j++){
		    if(container[i][j]!=0)	      
		      g.drawImage(picture[Math.abs(container[i][j])-1], startX+j*Brick.size, (i+1)*Brick.size,Graphics.LEFT | Graphics.BOTTOM);
		  }
		isLive();		
		g.drawImage(board[2],155,0,20); 
		nextBrick.draw(picture,g);
		
		if(Hiscore<=score){
			g.setColor(0,0,255);
			g.drawString("HI:"+score,1,2,20);
			g.setColor(255,255,0);
			g.drawString(""+score,4,14,20);
		}
		else{
			g.setColor(0,0,255);
			g.drawString("HI:"+Hiscore,1,2,20);
			g.setColor(255,255,0);
			g.drawString(""+score,4,14,20);
		}
			
		g.setColor(255,255,255);
		nextBrick.draw(picture,g);
		g.drawString("Speed",10,90,20);
		g.drawString(""+curWhichSpeed,19,110,20);

		g.drawString("Level",10,130,20);
		g.drawString(""+level,19,150,20);
		
		gainAppear1.draw(picture,g);
	}
			
	
	/**
	 * Frame for board 0: no side panel image, HI and score both in yellow, and each preview brick
	 * gets its color from its shape through setWhichBrickAndColor.
	 */
	private void drawBoard0(Graphics g){
		if(!gainAppear.getPause()){
			keyTime++;
			if(++times == curSpeed){
				times =0;
				if(newBrick.isActive()){
					setDownPos();	
				}	
				else{
					GameSound.drop();
					for(int i=0;i<container.length;i++)
					  for(int j=0;j<container[i].length;j++){
					    if(container[i][j]<0)
						  container[i][j]=Math.abs(container[i][j]);
							
					  }
					
					setGain();
					newBrick=brick[whichBrick];
					newBrick.apperance(brickColor+1);//colors start at 1
					// Keeps board 0's rule that color equals shape for the preview.
					setWhichBrickAndColor();
					nextBrick.setPara(whichBrick,brickColor);
					g.drawImage(board[1],0,0,20);
					// board[0] is drawn one pixel above the top edge here, as on boards 1 to 4.
					g.drawImage(board[0], 0, -1,20);		
					for(int i=container.length-1;i>=0;i--)
					  for(int j=0;j<container[i].length;j++){
					    if(container[i][j]!=0)	      
					      g.drawImage(picture[Math.abs(container[i][j])-1],startX+j*Brick.size,(i+1)*Brick.size,Graphics.LEFT | Graphics.BOTTOM);
					  }
					isLive();	 
					g.setColor(255,255,0);			
					
					if(Hiscore<=score){
						g.drawString("HI:"+score,1,2,20);
						g.drawString(""+score,4,14,20);
					}
					else{
						g.drawString("HI:"+Hiscore,1,2,20);
						g.drawString(""+score,4,14,20);
					}
					
					g.setColor(255,255,255);
					nextBrick.draw(picture,g);
					g.drawString("Speed",10,90,20);
					g.drawString(""+curWhichSpeed,19,110,20);

					g.drawString("Level",10,130,20);
					g.drawString(""+level,19,150,20);
					nextBrick.draw(picture,g);
					return;
				}			
			}
		}

		if(keyTime>4){
			if(key==KeyDefines.KEY_LEFT){
				if(newBrick.canMoveLeft()){
					for(int i=0;i<container.length;i++)
					  for(int j=0;j<container[i].length;j++){
					    if(container[i][j]<0)
						  savePos(i,j);				       
					  }
					  
					setLeftMove();
				}
			}
			if(key==KeyDefines.KEY_RIGHT){
				if(newBrick.canMoveRight()){					 
					for(int i=container.length-1;i>=0;i--)
					  for(int j=container[i].length-1;j>=0;j--){
					    if(container[i][j]<0)
						  savePos(i,j);	 
					  }
					setRightMove();
				}
			}
		}
	
		g.drawImage(board[1],0,0,20);
		g.drawImage(board[0],0,-1,20);		
		for(int i=container.length-1;i>=0;i--)
		  for(int j=0;j<container[i].length;j++){
		    if(container[i][j]!=0)	      
		      g.drawImage(picture[Math.abs(container[i][j])-1],startX+j*Brick.size,(i+1)*Brick.size,Graphics.LEFT | Graphics.BOTTOM);
		  }
		  
		isLive();	 
		g.setColor(255,255,0);			
		
		if(Hiscore<=score){
			g.drawString("HI:"+score,1,2,20);
			g.drawString(""+score,4,14,20);
		}
		else{
			g.drawString("HI:"+Hiscore,1,2,20);
			g.drawString(""+score,4,14,20);
		}
		
		g.setColor(255,255,255);
		nextBrick.draw(picture,g);
		g.drawString("Speed",10,90,20);
		g.drawString(""+curWhichSpeed,19,110,20);

		g.drawString("Level",10,130,20);
		g.drawString(""+level,19,150,20);
		nextBrick.draw(picture,g);
	}      

	/**
	 * Frame for board 1: board[2] is drawn as a side panel and HI in blue, while gainAppear's
	 * pause still gates the drop.
	 */
	private void drawBoard1(Graphics g){
		if(!gainAppear.getPause()){
			keyTime++;
			if(++times == curSpeed){
				times =0;
				if(newBrick.isActive()){
					setDownPos();	
				}	
				else{
					GameSound.drop();
					for(int i=0;i<container.length;i++)
					  for(int j=0;j<container[i].length;j++){
					    if(container[i][j]<0)
						  container[i][j]=Math.abs(container[i][j]);						
					  }
										
					setGain(); 
					newBrick=brick[whichBrick];
					newBrick.apperance(brickColor+1);//colors start at 1
					setBrickColor();  
					setWhichBrick();
					nextBrick.setPara(whichBrick,brickColor);	
					g.drawImage(board[1],0,0,20); 
					g.drawImage(board[0], 0, -1,20);	
					
					for(int i=container.length-1;i>=0;i--)
					  for(int j=0;j<container[i].length;j++){
					    if(container[i][j]!=0)	      
					      g.drawImage(picture[Math.abs(container[i][j])-1],startX+j*Brick.size,(i+1)*Brick.size,Graphics.LEFT | Graphics.BOTTOM);
					  }
					isLive();	
					
					g.drawImage(board[2],155,0,20);	
					
					if(Hiscore<=score){
						g.setColor(0,0,255);
						g.drawString("HI:"+score,1,2,20);
						g.setColor(255,255,0);
						g.drawString(""+score,4,14,20);
					}
					else{
						g.setColor(0,0,255);
						g.drawString("HI:"+Hiscore,1,2,20);
						g.setColor(255,255,0);
						g.drawString(""+score,4,14,20);
					}
					
					g.setColor(255,255,255);
					nextBrick.draw(picture,g);
					g.drawString("Speed",10,90,20);
					g.drawString(""+curWhichSpeed,19,110,20);
	
					g.drawString("Level",10,130,20);
					g.drawString(""+level,19,150,20);
					nextBrick.draw(picture,g);
					return; 
				}			
			}
		}

		// Same repeat rule as board 5: it fires every frame once keyTime passes 4.
		if(keyTime>4){						//delay before a held key repeats
			if(key==KeyDefines.KEY_LEFT){
				if(newBrick.canMoveLeft()){
					for(int i=0;i<container.length;i++)
					  for(int j=0;j<container[i].length;j++){
					    if(container[i][j]<0)
						  savePos(i,j);
					  }

					setLeftMove();
				}
			}
			if(key==KeyDefines.KEY_RIGHT){
				if(newBrick.canMoveRight()){					 
					for(int i=container.length-1;i>=0;i--)
					  for(int j=container[i].length-1;j>=0;j--){
						if(container[i][j]<0)
						  savePos(i,j);
					  }

					setRightMove();
				}
			}
		}

		g.drawImage(board[1],0,0,20);
		g.drawImage(board[0],0,-1,20);		
		for(int i=container.length-1;i>=0;i--)
			for(int j=0;j<container[i].length;j++){
				if(container[i][j]!=0) 
					g.drawImage(picture[Math.abs(container[i][j])-1],startX+j*Brick.size,(i+1)*Brick.size,Graphics.LEFT | Graphics.BOTTOM);
			}

		isLive();	
		
		g.drawImage(board[2],155,0,20);	
		if(Hiscore<=score){
			g.setColor(0,0,255);
			g.drawString("HI:"+score,1,2,20);
			g.setColor(255,255,0);
			g.drawString(""+score,4,14,20);
		}
		else{
			g.setColor(0,0,255);
			g.drawString("HI:"+Hiscore,1,2,20);
			g.setColor(255,255,0);
			g.drawString(""+score,4,14,20);
		}
		
		g.setColor(255,255,255);
		nextBrick.draw(picture,g);
		g.drawString("Speed",10,90,20);
		g.drawString(""+curWhichSpeed,19,110,20);

		g.drawString("Level",10,130,20);
		g.drawString(""+level,19,150,20);
		nextBrick.draw(picture,g);	
	}
	
	/**
	 * Frame for board 2, the default: gainAppear's effect is drawn last so that it sits over the
	 * grid and the text.
	 */
	private void drawBoard2(Graphics g){
			if(!gainAppear.getPause()){
				keyTime++;
				if(++times == curSpeed){
					times =0;
					if(newBrick.isActive()){
						setDownPos();	
					}	
					else{
						GameSound.drop();
						for(int i=0;i<container.length;i++)
						  for(int j=0;j<container[i].length;j++){
						    if(container[i][j]<0)
							  container[i][j]=Math.abs(container[i][j]);							
						  } 						
						setGain(); 
						newBrick=brick[whichBrick];
						newBrick.apperance(brickColor+1);//colors start at 1
						setBrickColor();
						setWhichBrick();
						nextBrick.setPara(whichBrick,brickColor);		
						
						g.drawImage(board[1],0,0,20);
						g.drawImage(board[0], 0, -1,20);		
						for(int i=container.length-1;i>=0;i--)
						  for(int j=0;j<container[i].length;j++){
						    if(container[i][j]!=0)	      
						      g.drawImage(picture[Math.abs(container[i][j])-1],startX+j*Brick.size,(i+1)*Brick.size,Graphics.LEFT | Graphics.BOTTOM);
						  }
						isLive();	 
						g.setColor(255,255,0);			
						
						if(Hiscore<=score){
							g.drawString("HI:"+score,1,2,20);
							g.drawString(""+score,4,14,20);
						}
						else{
							g.drawString("HI:"+Hiscore,1,2,20);
							g.drawString(""+score,4,14,20);
						}
							
						g.setColor(255,255,255);
						nextBrick.draw(picture,g);
						g.drawString("Speed",10,90,20);
						g.drawString(""+curWhichSpeed,19,110,20);

						g.drawString("Level",10,130,20);
						g.drawString(""+level,19,150,20);
						nextBrick.draw(picture,g);
						gainAppear.draw(picture,g);
						return;
					}			
				}
			}
			
			if(keyTime>4){
				if(key==KeyDefines.KEY_LEFT){
					if(newBrick.canMoveLeft()){
						for(int i=0;i<container.length;i++)
						  for(int j=0;j<container[i].length;j++){
						    if(container[i][j]<0)
							  savePos(i,j);				       
						  }
						  
						setLeftMove();
					}
				}
				if(key==KeyDefines.KEY_RIGHT){
					if(newBrick.canMoveRight()){					 
						for(int i=container.length-1;i>=0;i--)
						  for(int j=container[i].length-1;j>=0;j--){
						    if(container[i][j]<0)
							  savePos(i,j);	 
						  }
						setRightMove();
					}
				}
			}
			g.drawImage(board[1],0,0,20);
			g.drawImage(board[0],0,-1,20); 
				
			for(int i=container.length-1;i>=0;i--)
			  for(int j=0;j<container[i].length;j++){
			    if(container[i][j]!=0)
			      g.drawImage(picture[Math.abs(container[i][j])-1],startX+j*Brick.size,(i+1)*Brick.size,Graphics.LEFT | Graphics.BOTTOM);
			}
						
			isLive();	 
			g.setColor(255,255,0);			
			 
			if(Hiscore<=score){
				g.drawString("HI:"+score,1,2,20);
				g.drawString(""+score,4,14,20);
			}
			else{
				g.drawString("HI:"+Hiscore,1,2,20);
				g.drawString(""+score,4,14,20);
			}
			
			g.setColor(255,255,255);
			nextBrick.draw(picture,g);
			g.drawString("Speed",10,90,20);
			g.drawString(""+curWhichSpeed,19,110,20);

			g.drawString("Level",10,130,20);
			g.drawString(""+level,19,150,20);
			nextBrick.draw(picture,g);
			gainAppear.draw(picture,g);
	}

	/**
	 * Frame for board 3: the same steps as board 2, plus board[2] as a side panel and HI in blue.
	 */
	private void drawBoard3(Graphics g){
		if(!gainAppear.getPause()){
			keyTime++;
			if(++times == curSpeed){
				times =0;
				if(newBrick.isActive()){
					setDownPos();	
				}	
				else{
					GameSound.drop();
					for(int i=0;i<container.length;i++)
					  for(int j=0;j<container[i].length;j++){
					    if(container[i][j]<0)
						  container[i][j]=Math.abs(container[i][j]);//the landed brick becomes fixed
											  
					  } 
					setGain(); 
					newBrick=brick[whichBrick];
					newBrick.apperance(brickColor+1);//colors start at 1
					setBrickColor();
					setWhichBrick();
					nextBrick.setPara(whichBrick,brickColor);	//shape and color of the next brick
					g.drawImage(board[1],0,0,20);
					g.drawImage(board[0], 0, -1,20);	
					for(int i=container.length-1;i>=0;i--)
					  for(int j=0;j<container[i].length;j++){
					    if(container[i][j]!=0)	      
					      g.drawImage(picture[Math.abs(container[i][j])-1],startX+j*Brick.size,(i+1)*Brick.size,Graphics.LEFT | Graphics.BOTTOM);
					  }
					
					isLive();
					
					g.drawImage(board[2],155,0,20);	
					if(Hiscore<=score){
						g.setColor(0,0,255);
						g.drawString("HI:"+score,1,2,20);
						g.setColor(255,255,0);
						g.drawString(""+score,4,14,20);
					}
					else{
						g.setColor(0,0,255);
						g.drawString("HI:"+Hiscore,1,2,20);
						g.setColor(255,255,0);
						g.drawString(""+score,4,14,20);						
					}	

					g.setColor(255,255,255);
					nextBrick.draw(picture,g);
					g.drawString("Speed",10,90,20);
					g.drawString(""+curWhichSpeed,19,110,20);
	
					g.drawString("Level",10,130,20);
					g.drawString(""+level,19,150,20);
					nextBrick.draw(picture,g);
					gainAppear.draw(picture,g);
					return;
				}			
			}
		}
		
		if(keyTime>4){
			if(key==KeyDefines.KEY_LEFT){
				if(newBrick.canMoveLeft()){
					for(int i=0;i<container.length;i++)
					  for(int j=0;j<container[i].length;j++){
					    if(container[i][j]<0)
						  savePos(i,j);				       
					  }
					setLeftMove();
				}
			}
			if(key==KeyDefines.KEY_RIGHT){
				if(newBrick.canMoveRight()){					 
					for(int i=container.length-1;i>=0;i--)
					  for(int j=container[i].length-1;j>=0;j--){
					    if(container[i][j]<0)
						  savePos(i,j);	 
					  }
					setRightMove();
				}
			}
		}  
		g.drawImage(board[1],0,0,20);
		g.drawImage(board[0],0,-1,20); 			
		for(int i=container.length-1;i>=0;i--)
		  for(int j=0;j<container[i].length;j++){
		    if(container[i][j]!=0)	       
		      g.drawImage(picture[Math.abs(container[i][j])-1],startX+j*Brick.size,(i+1)*Brick.size,Graphics.LEFT | Graphics.BOTTOM);
		  } 
	
		isLive();	
		g.drawImage(board[2],155,0,20); 		
		if(Hiscore<=score){
			g.setColor(0,0,255);
			g.drawString("HI:"+score,1,2,20);
			g.setColor(255,255,0);
			g.drawString(""+score,4,14,20);
		}
		else{
			g.setColor(0,0,255);
			g.drawString("HI:"+Hiscore,1,2,20);
			g.setColor(255,255,0);
			g.drawString(""+score,4,14,20);						
		}	
		
		g.setColor(255,255,255);
		nextBrick.draw(picture,g);
		g.drawString("Speed",10,90,20);
		g.drawString(""+curWhichSpeed,19,110,20);

		g.drawString("Level",10,130,20);
		g.drawString(""+level,19,150,20);
		nextBrick.draw(picture,g);
		gainAppear.draw(picture,g);
	}

	/**
	 * Frame for board 4: the scrolling backdrop of board 5 with yellow text and gainAppear1's
	 * effect. keyTime counts only outside gainAppear's pause.
	 */
	private void drawBoard4(Graphics g){
			if(!gainAppear.getPause()){
				keyTime++;		
				if(++times == curSpeed){
					times =0;
					if(newBrick.isActive()){
						setDownPos();	
					}	
					else{
						GameSound.drop();
						for(int i=0;i<container.length;i++)
						  for(int j=0;j<container[i].length;j++){
						    if(container[i][j]<0)
							  container[i][j]=Math.abs(container[i][j]);							
						  }
						setGain();
						newBrick=brick[whichBrick];
						newBrick.apperance(brickColor+1);//colors start at 1
						setBrickColor();  
						setWhichBrick();
						nextBrick.setPara(whichBrick,brickColor);
				
						//scrolling background
						if(++backGroundTimes>1760){
							backGroundTimes=0;
							whichBack++;
							if(whichBack>2)
								whichBack=0;
						}
						if(whichBack==0){
							g.drawImage(board[1], 0-backGroundTimes/movespeed, 0, 20);
							g.drawImage(Board5.board5, 176-backGroundTimes/movespeed, 0, 20);
						}
						if(whichBack==1){
							g.drawImage(Board5.board5, 0-backGroundTimes/movespeed, 0, 20);
							g.drawImage(Board6.board6, 176-backGroundTimes/movespeed, 0, 20);
						}
						if(whichBack==2){
							g.drawImage(Board6.board6, 0-backGroundTimes/movespeed, 0, 20);
							g.drawImage(board[1], 176-backGroundTimes/movespeed, 0, 20);
						}
						g.drawImage(board[0], 0, -1,20);		
						for(int i=container.length-1;i>=0;i--)
						  for(int j=0;j<container[i].length;j++){
						    if(container[i][j]!=0)	      
						      g.drawImage(picture[Math.abs(container[i][j])-1],startX+j*Brick.size,(i+1)*Brick.size,Graphics.LEFT | Graphics.BOTTOM);
						  }
						
						isLive();
						 
						g.setColor(255,255,0);			
						
						if(Hiscore<=score){
							g.drawString("HI:"+score,1,2,20);
							g.drawString(""+score,4,14,20);
						}
						else{
							g.drawString("HI:"+Hiscore,1,2,20);
							g.drawString(""+score,4,14,20);
						}
							
						g.setColor(255,255,255);
						nextBrick.draw(picture,g);
						g.drawString("Speed",10,90,20);
						g.drawString(""+curWhichSpeed,19,110,20);
		
						g.drawString("Level",10,130,20);
						g.drawString(""+level,19,150,20);
						gainAppear1.draw(picture,g);
						return;
					}
				}
			}
			
			if(keyTime>4){
				if(key==KeyDefines.KEY_LEFT){
					if(newBrick.canMoveLeft()){
						for(int i=0;i<container.length;i++)
						  for(int j=0;j<container[i].length;j++){
						    if(container[i][j]<0)
							  savePos(i,j);				       
						  }
						setLeftMove();
					}
				}
				if(key==KeyDefines.KEY_RIGHT){
					if(newBrick.canMoveRight()){					 
						for(int i=container.length-1;i>=0;i--)
						  for(int j=container[i].length-1;j>=0;j--){
						    if(container[i][j]<0)
							  savePos(i,j);	 
						  }
						setRightMove();
					}
				}
			}		
			
					//scrolling background
					if(++backGroundTimes>1760){
						backGroundTimes=0;
						whichBack++;
						if(whichBack>2)
							whichBack=0;
					}
					if(whichBack==0){
						g.drawImage(board[1], 0-backGroundTimes/movespeed, 0, 20);
						g.drawImage(Board5.board5, 176-backGroundTimes/movespeed, 0, 20);
					}
					if(whichBack==1){
						g.drawImage(Board5.board5, 0-backGroundTimes/movespeed, 0, 20);
						g.drawImage(Board6.board6, 176-backGroundTimes/movespeed, 0, 20);
					}
					if(whichBack==2){
						g.drawImage(Board6.board6, 0-backGroundTimes/movespeed, 0, 20);
						g.drawImage(board[1], 176-backGroundTimes/movespeed, 0, 20);
					}
			
			g.drawImage(board[0], 0, -1,20);		
			for(int i=container.length-1;i>=0;i--)
			  for(int j=0;j<container[i].length;j++){
			    if(container[i][j]!=0)	      
			      g.drawImage(picture[Math.abs(container[i][j])-1],startX+j*Brick.size,(i+1)*Brick.size,Graphics.LEFT | Graphics.BOTTOM);
			  }
			
			isLive();
			 
			g.setColor(255,255,0);			
			
			if(Hiscore<=score){
				g.drawString("HI:"+score,1,2,20);
				g.drawString(""+score,4,14,20);
			}
			else{
				g.drawString("HI:"+Hiscore,1,2,20);
				g.drawString(""+score,4,14,20);
			}
				
			g.setColor(255,255,255);
			nextBrick.draw(picture,g);
			g.drawString("Speed",10,90,20);
			g.drawString(""+curWhichSpeed,19,110,20);
	
			g.drawString("Level",10,130,20);
			g.drawString(""+level,19,150,20);
			gainAppear1.draw(picture,g);
	}	
	
	/**
	 * Only fixed, positive cells in row 0 count, so a falling brick still in row 0 does not end
	 * the game. The high score is written only when the score beats it, and the canvas then
	 * changes to WELCOME.
	 */
	private void isLive(){
		//a fixed cell in the top row ends the game
		for(int i=0;i<container[0].length;i++)
		  if (container[0][i]>0){ 
			  if(Hiscore<score){
				  HiScore.setHiscore(score);
				  System.out.println("setScore");
			  }
			  MainCanvas.changeCanvas(MainCanvas.WELCOME); 
		  }
	}
	
	/**
	 * Awards 10 times the square of the count: 1 row gives 10, 2 give 40, 3 give 90 and 4 give
	 * 160; any other count adds nothing.
	 */
	private void setScore(int num){
		 if(num==1) score+=num*10;
		 if(num==2) score+=num*20;
		 if(num==3) score+=num*30;
		 if(num==4) score+=num*40;		 
	}
	
	/**
	 * Frames per row for each speed level, from 40 at level 1 down to 3 at level 9. A value
	 * outside 1 to 9 leaves curSpeed unchanged.
	 */
	private void setCurSpeed(int num){
		if(num==1) curSpeed=40;
		if(num==2) curSpeed=35;
		if(num==3) curSpeed=30;
		if(num==4) curSpeed=22;
		if(num==5) curSpeed=17;
		if(num==6) curSpeed=10;
		if(num==7) curSpeed=7;
		if(num==8) curSpeed=5;
		if(num==9) curSpeed=3;
	}

	/**
	 * Fills the bottom level rows, so with level 3 rows 17, 16 and 15 are filled. Each cell takes
	 * a value from 0 to picture.length-1, where 0 is a hole, so pre-filled cells use images 0 to
	 * picture.length-2.
	 */
	private  void setContainer(){
		if(level==0)
			return;
		
		int k=0;
		for(int i=1;i<=level;i++){	
			for(int j=0;j<container[i].length;j++){
				container[container.length-i][j]=Math.abs(ran.nextInt()%picture.length);
				if(container[container.length-i][j]==0)
					k++;  				
			}		
			//a row without gaps gets three random holes
			if(k==0){
				// The three columns are drawn independently and may repeat, so such a row ends
				// with one to three holes; no pre-filled row is left full.
				for(int j=0;j<3;j++){	
					int x=Math.abs(ran.nextInt()%container[0].length);		
					container[container.length-i][x]=0;
				}
			}
			// Resets the hole count so that each row is checked on its own.
			k=0;
		}
	}
}
