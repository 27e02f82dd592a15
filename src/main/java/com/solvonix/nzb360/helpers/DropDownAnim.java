/*
 * Animates a view's layout height between zero and targetHeight, growing when down is true and
 * shrinking otherwise, by rewriting the layout height on each frame and requesting a new layout.
 */
package com.solvonix.nzb360.helpers;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class DropDownAnim extends Animation {
  int targetHeight;
  View view;
  boolean down;

  public DropDownAnim(View view, int targetHeight, boolean down){
	this.view= view;
	this.targetHeight= targetHeight;
	this.down= down;
  }

  @Override
  public void applyTransformation(float interpolatedTime, Transformation t){
	int newHeight;
	// With targetHeight 200 and interpolatedTime 0.25, growing gives 50 and shrinking gives 150;
	// the cast truncates any fraction.
	if(down) newHeight= (int) (targetHeight* interpolatedTime);
	else newHeight= (int) (targetHeight* (1 - interpolatedTime));
	view.getLayoutParams().height= newHeight;
	view.requestLayout();
  }

  @Override
  public void initialize(int width, int height, int parentWidth, int parentHeight){
	super.initialize(width, height, parentWidth, parentHeight);
  }

  @Override
  public boolean willChangeBounds(){return true;}
}
