/**
 * Default piece that does nothing: its movement and activity checks answer false unless a subclass
 * such as CulbBrick overrides them.
 */
class Brick
{
	public static int size = 11;
	public Brick(){}
	public void apperance(int color){}
	public boolean isActive()
	{
		return false;
	}
	public void setChangeStyle(){}
	public void initChangeStyle(){}
	public void changeApperance(){}
	public boolean canMoveLeft()
	{
		return false;
	}
	public boolean canMoveRight()
	{
		return false;
	}
	public void setIsActive(boolean isActive){}
}
