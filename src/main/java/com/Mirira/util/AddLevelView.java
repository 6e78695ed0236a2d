/*
 * Draws a zigzag of repeated three-segment groups (green up, red down, green back to the midline),
 * each shifted 40 pixels right of the one before. updateindex sets how many groups onDraw paints,
 * and wraps the count once a group has crossed the right edge.
 */
package com.Mirira.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

//绘制折线的控件，每一组由三段线组成，随序号增加向右重复绘制
public class AddLevelView extends TextView{
	/**
	 * Set only in the index 0 branch; later groups are drawn as offsets from these values.
	 */
	private int startX;
	private int startY;
	private int peakX;
	private int peakY;
	private int troughX;
	private int troughY;
	private int endX;
	private int endY;
	private int index;
	private Paint leftPaint;
	private Paint rightPaint;
	/**
	 * Wrap limit for updateindex; 1 means no wrap has been recorded yet.
	 */
	private int page = 1;
	public AddLevelView(Context context,AttributeSet attrs){
		super(context, attrs);
		
		leftPaint = new Paint();
		leftPaint.setColor(Color.GREEN);
		leftPaint.setStrokeWidth(5);
		
		rightPaint = new Paint();
		rightPaint.setColor(Color.RED);
		rightPaint.setStrokeWidth(5);
	}
	//重写ondraw 在画布中绘制三段折线
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (index == 0) {
			startX = 0;
			startY = this.getHeight()/2;
			peakX = 10;
			peakY = this.getHeight()/2 - 80; 
			canvas.drawLine(startX, startY, peakX, peakY, leftPaint);
			troughX = 30;
			troughY = this.getHeight()/2 + 80;
			endX = 40;
			endY = this.getHeight()/2;
			canvas.drawLine(peakX, peakY, troughX,troughY , rightPaint);
			canvas.drawLine(troughX, troughY, endX, endY, leftPaint);
		}
		else {
			for(int i = index;i >= 0;i--)
			{
				// With width 200, trough at 30 and index 5, group 5 puts its trough at 230, so
				// page becomes 5.
				if (troughX + (i*40) > getWidth()) {
					page = index;
				}
				canvas.drawLine(startX+i*40, startY, peakX+i*40, peakY, leftPaint);
				canvas.drawLine(peakX+i*40, peakY, troughX+i*40,troughY , rightPaint);
				canvas.drawLine(troughX+i*40, troughY, endX+i*40, endY, leftPaint);
			}
		}
	}
	
	public void updateindex(int i)
	{
		if (page == 1) {
			// No redraw is requested here; callers must invalidate the view.
			index = i;
		}
		else {
			// With page 5, an index of 7 wraps to 2.
			index = i % page;
		}
		
	}
}
