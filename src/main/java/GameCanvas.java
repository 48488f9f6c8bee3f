import javax.microedition.lcdui.Graphics;

/**
 * What MainCanvas calls on the game.
 */
public interface GameCanvas {
    public void startGame();

    public void continueGame();

    public void act();

    public void keyPressed(int keyCode);

    public void keyReleased(int keyCode);

    public void paint(Graphics g);
}
