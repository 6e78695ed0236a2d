/*
 * Lists the steps from GlobalVar.infoList: the current step in green on the bottom line and
 * earlier steps in white stacked above it.
 */
package com.Mirira.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 *	显示刚开始破解的进程时的页面
 */
public class HackProcessView extends TextView{
	private Paint currentPaint;
	private Paint beforePaint;
	private int index = 0;

	
	public HackProcessView(Context context, AttributeSet attrs) {
		super(context, attrs);
		currentPaint = new Paint();
		currentPaint.setColor(Color.GREEN);
		currentPaint.setTextSize(25);
		
		beforePaint = new Paint();
		beforePaint.setColor(Color.WHITE);
		beforePaint.setTextSize(25);
	}
	
	
	//重写 onDraw
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(Color.TRANSPARENT);
		// A baseline at the view height puts the current step on the bottom line; infoList must be
		// filled and index in range.
		canvas.drawText(GlobalVar.infoList.get(index).get("text").toString(), 0, this.getHeight(),currentPaint);
		
		System.out.println(GlobalVar.infoList.get(index).get("text").toString());
		int tempy = this.getHeight();
		for(int i = index;i > 0;i--)
		{
			canvas.drawText(GlobalVar.infoList.get(i-1).get("text").toString(), 0, tempy - 28,beforePaint);
			tempy = tempy - 28;
			System.out.println("tempy  " + tempy);
			// Height 100 draws earlier steps at 72, 44, 16 and -12, then stops, since the check
			// runs after drawing.
			if (tempy < 0) {
				break;
			}
		}
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}
	//更新当前显示的步骤序号
	public void updateindex(int index){
		// No redraw is requested here, so the caller must invalidate afterwards.
		this.index = index;
	}
}
