import javax.microedition.lcdui.Graphics;

//加载界面
public class Load {
    private int startX;//开始砀Х
    private int startY;//开始砀Х
    private int width;//组价长度
    private int height;//组价高度
    private int curPercent;//当前进展

    private boolean complete;//是否装载完成
    /**
     * 构造函数
     * @param x　开始x亏
     * @param y　开始y亏
     * @param width　组价长度
     * @param height　高度
     */
    Load(int x, int y,int width,int height) {
        this.startX = x;
        this.startY = y;
        this.width=width;
        this.height=height;
    }
    /**
     * 设置进展
     * @param percent　当前载入进展程度
     */
    public void setPercent(int percent){
        // Out-of-range values are ignored rather than clamped, so the previous percentage stays in
        // place.
        if(percent>=0&&percent<=100){
            this.curPercent=percent;
        }
    }
    public boolean isComplete(){
        return complete;
    }
    public void complete(){
        this.complete=true;
    }
    public int getPercent(){
        return curPercent ;
    }
    /**
     * 当前载入进展增加
     * @param val　增加数值
     */
    public void inc(int val){
        // Negative steps are rejected; use dec to go down. The total is capped at 100, so inc(16)
        // seven times gives 100, not 112.
        if(val<0){
            return;
        }
        curPercent += val;
                if(curPercent>100){
            curPercent=100;
        }
    }
    /**
     * 当前载入进展减少
     * @param val　减少数值
     */
    public void dec(int val){
        // Negative steps are rejected; the result is floored at 0.
        if(val<0){
            return;
        }
        curPercent -= val;
         if(curPercent<0){
            curPercent=0;
        }
    }
    /**
     * 进展绘图
     * @param g　Graphics对象
     */
    public void draw(Graphics g){
                   // The text and bar positions are fixed: the y of the constructor is not used
                   // when drawing, only startX, width and height.
                   int STARTY=174;//文字起始y坐标
                   int OFFY=20;
                   //清空背景并绘制标志
                   g.setColor(0,0,0);
                   // Clears a 176 by 208 area before the logos are drawn on top.
                   g.fillRect(0,0,208-32,208);
                   g.drawImage(ForeLine.logo ,68,54,Graphics.TOP|Graphics.LEFT);
                   g.drawImage(ForeLine.logo1 ,29,124,Graphics.TOP|Graphics.LEFT);

                   //绘制文字
                   g.setColor(255,255,255);
                   // The white colour set just above is overwritten at once, so the text and the
                   // border are blue.
                   g.setColor(0,0,220);
                   g.drawString("Loading...",startX,STARTY,Graphics.TOP|Graphics.LEFT);

                   g.drawRect(startX,STARTY+OFFY,width,height);//绘制边框
                   g.setColor(0,0,200);
                   //绘制当前进展的百分率填充矩形
                   g.fillRect(startX+1,STARTY+1+OFFY,(width-2)*curPercent/100,height-1);
    }
}
