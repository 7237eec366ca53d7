/*
 * Builds ready-made view animations. Most methods create PropertyAction objects through a fluent
 * builder that sets the target view, scale, translation, alpha, duration and interpolator. They
 * chain those actions into an AnimationSequence with animate() and then() and start it with
 * play(). fadeIn instead starts a plain AlphaAnimation on the view, and getListAnimController
 * returns a LayoutAnimationController that combines a fade-in with a slide-down from one item
 * height above.
 */
package com.solrotro.erdoushop.shop.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;

import com.solrotro.erdoushop.shop.animation.action.curve.ControlPointsCurveAction;
import com.solrotro.erdoushop.shop.animation.action.property.PropertyAction;

public class AnimationHelper {
	/**
	 * Chains three steps with then(): bottomLayout shrinks to zero scale over 750 ms,
	 * bottom_money_left rises by 200 and fades to 0.4 alpha over 550 ms, and shareView drops by
	 * 500 and fades out over 750 ms.
	 */
	public void animateSampleOne(View shareView, View bottomLayout,
			View bottom_money_left) {

		PropertyAction backAnim = PropertyAction
				.newPropertyAction(bottomLayout).scaleX(0).scaleY(0)
				.duration(750)
				.interpolator(new AccelerateDecelerateInterpolator()).build();

		PropertyAction scaleDownShareAnim = PropertyAction
				.newPropertyAction(bottom_money_left)
				.interpolator(new DecelerateInterpolator()).translationY(-200)
				.duration(550).alpha(0.4f).build();

		PropertyAction scaleDownImgAnim = PropertyAction
				.newPropertyAction(shareView).translationY(500)
				.duration(750).alpha(0).build();

		AnimationSequence.init().animate(backAnim).then()
				.animate(scaleDownShareAnim).then().animate(scaleDownImgAnim)
				.play();

	}

	/**
	 * duration is also the Y translation. For example, 300 moves enterRootView down
	 * 300 over a duration of 300, and sub2 reuses that duration.
	 */
	public void playHomeAnimate(View enterRootView,  View sub1, View sub2,final int duration){

		PropertyAction translationDownAnim = PropertyAction
				.newPropertyAction(enterRootView)
				.translationY(duration)
				.duration(duration)
				.alpha(0).build();

		// The shrink of sub1 always lasts 500 ms, whatever duration is passed.
		PropertyAction backAnim = PropertyAction
				.newPropertyAction(sub1).scaleX(0).scaleY(0)
				.interpolator(new AccelerateDecelerateInterpolator())
				.duration(500).build();

		PropertyAction scaleUpImgAnim = PropertyAction
				.newPropertyAction(sub2)
				.interpolator(new DecelerateInterpolator())
				.translationY(-200).duration(duration).alpha(0)
				.build();
		AnimationSequence.init()
			.animate(translationDownAnim).then()
			.animate(backAnim).then().animate(scaleUpImgAnim).play();
	}

	/**
	 * 播放动画
	 */
	public void playAlphaAnimate(ViewGroup pullToRefreshLayout, final int duration) {
		// Child 0 and any child that is not a ViewGroup are skipped. Even indices from 2 up rise
		// by 200 and fade out, and then() is called after each of them. Odd indices only fade and
		// get no then(). For example, with five ViewGroup children the order is: 1 fades, 2 rises
		// and fades, then(), 3 fades, 4 rises and fades, then().
		AnimationSequence builder = AnimationSequence.init();
		for (int i = 0; i < pullToRefreshLayout.getChildCount(); i++) {
			final View child = pullToRefreshLayout.getChildAt(i);
			if (child instanceof ViewGroup&&i!=0) {
				if (i > 0 && i % 2 == 0) {
					builder.animate(
							PropertyAction.newPropertyAction(child)
									.interpolator(new DecelerateInterpolator())
									.translationY(-200).duration(duration).alpha(0)
									.build()).then();
				} else {
					builder.animate(PropertyAction.newPropertyAction(child)
							.duration(duration)
							.interpolator(new AccelerateDecelerateInterpolator())
							.alpha(0).build());
				}
			}
		}
		builder.play();
	}

	
	
	/**
	 * 播放动画
	 */
	public void palyAnimateOne(View enterRootView, View sub1, View sub2){
		PropertyAction backAnim = PropertyAction
				.newPropertyAction(enterRootView).scaleX(0).scaleY(0)
				.duration(750)
				.interpolator(new AccelerateDecelerateInterpolator()).build();
		
		PropertyAction scaleDownShareAnim = PropertyAction
				.newPropertyAction(enterRootView)
				.interpolator(new DecelerateInterpolator()).translationY(-200)
				.duration(550).alpha(0.4f).build();
		// The sequence plays scaleDownShareAnim alone, so enterRootView rises by 200 and fades to
		// 0.4 alpha over 550 ms.
		AnimationSequence builder = AnimationSequence.init();
		builder.animate(scaleDownShareAnim).play();
	}
	
	
	/**
	 * 透明度播放动画
	 */
	public void playAlpha(View enterRootView, View sub1, View sub2){

		// enterRootView fades only to 0.1 alpha, while sub1 and sub2 fade fully. The three fades
		// are chained with then(), and each lasts 550 ms.
		PropertyAction alphaAnim1 = PropertyAction.newPropertyAction(enterRootView).duration(550)
				.interpolator(new AccelerateDecelerateInterpolator()).alpha(0.1f)
				.build();
		PropertyAction alphaAnim2 = PropertyAction.newPropertyAction(sub1).duration(550)
				.interpolator(new AccelerateDecelerateInterpolator()).alpha(0)
				.build();
		PropertyAction alphaAnim3 = PropertyAction.newPropertyAction(sub2).duration(550)
				.interpolator(new AccelerateDecelerateInterpolator()).alpha(0)
				.build();
		AnimationSequence.init().animate(alphaAnim1).then()
				.animate(alphaAnim2).then().animate(alphaAnim3).play();
	}
	
	
	
	/**
	 * In this four-view overload, bottom_money_left shrinks to zero scale over 750 ms, then
	 * bottomLayout drops by 500 and fades out over 750 ms.
	 */
	public void animateSampleOne(View shareView, View bottomLayout,
			View bottom_money_left, View bottom_money_right) {

		PropertyAction backAnim = PropertyAction
				.newPropertyAction(bottom_money_left).scaleX(0).scaleY(0)
				.duration(750)
				.interpolator(new AccelerateDecelerateInterpolator()).build();

		PropertyAction scaleDownImgAnim = PropertyAction
				.newPropertyAction(bottomLayout).translationY(500)
				.duration(750).alpha(0).build();

		AnimationSequence.init().animate(backAnim).then()
				.animate(scaleDownImgAnim).play();

	}

	

	/**
	 * Does nothing when the view is null or the duration is negative, while a duration of 0 is
	 * allowed. setFillAfter keeps the final opaque frame applied after the animation ends.
	 */
	private void fadeIn(View v, int milliseconds) {
		if (v != null && milliseconds >= 0) {
			AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
			alpha.setDuration(milliseconds);
			alpha.setFillAfter(true);
			v.startAnimation(alpha);
		}
	}

	/**
	 * Chains beamView rising and fading to 0.4, then lovedView shrinking, then checkOutView
	 * shrinking and fading. Next come mTextView3 and mTextView2, and last mTextView shrinking and
	 * fading over 350 ms.
	 */
	private void animateGroupSequence(View mImageView, View mTextView,
			View mTextView2, View mTextView3, View checkOutView,
			View lovedView, View beamView) {
		PropertyAction lovedAnim = PropertyAction.newPropertyAction(lovedView)
				.scaleX(0).scaleY(0)
				.interpolator(new AccelerateDecelerateInterpolator())
				.duration(750).build();

		PropertyAction beamAnim = PropertyAction.newPropertyAction(beamView)
				.interpolator(new DecelerateInterpolator()).translationY(-200)
				.duration(750).alpha(0.4f).build();

		PropertyAction checkOutAnim = PropertyAction.newPropertyAction(checkOutView)
				.scaleX(0).scaleY(0).duration(750).alpha(0).build();

		PropertyAction textView3Anim = PropertyAction.newPropertyAction(mTextView3)
				.scaleX(0).scaleY(0).duration(550).alpha(0).build();

		PropertyAction textView2Anim = PropertyAction.newPropertyAction(mTextView2)
				.translationY(300).duration(750).alpha(0).build();

		PropertyAction textViewAnim = PropertyAction.newPropertyAction(mTextView)
				.scaleX(0).scaleY(0).duration(350).alpha(0).build();

		// textView3Anim and textView2Anim are queued with no then() between them.
		AnimationSequence.init().animate(beamAnim).then().animate(lovedAnim)
				.then().animate(checkOutAnim).then().animate(textView3Anim)
				.animate(textView2Anim).then().animate(textViewAnim).play();

	}

	private void animateSlideCurve(View beamView, View mTextView,
			View mTextView2, View mTextView3) {
		PropertyAction textView2Anim = PropertyAction.newPropertyAction(mTextView2)
				.translationX(200).duration(750)
				.interpolator(new AccelerateDecelerateInterpolator()).build();

		PropertyAction textView3Anim = PropertyAction.newPropertyAction(mTextView3)
				.interpolator(new DecelerateInterpolator()).duration(550)
				.alpha(0).build();

		PropertyAction textViewFadeAnim = PropertyAction.newPropertyAction(mTextView)
				.duration(2500).alpha(0).build();

		// Moves mTextView along a curve to (-500, 100) through control points (-500, 255.5) and
		// (0, 255.5) over 2500 ms. It is queued with textViewFadeAnim and no then() between them.
		ControlPointsCurveAction textViewCurveAnim = ControlPointsCurveAction
				.newControlPointsCurveAction(mTextView).translationX(-500)
				.translationY(100).controlPoint1X(-500).controlPoint1Y(255.5f)
				.controlPoint2X(0).controlPoint2Y(255.5f).duration(2500).build();

		AnimationSequence.init().animate(textView3Anim).then().animate(textView2Anim)
				.then().animate(textViewFadeAnim).animate(textViewCurveAnim).play();
	}
	 /**
	  * delayLa sets the slide duration in milliseconds, and the fade lasts 500 ms when delayLa is
	  * below 10 and 200 ms otherwise. For example, 300 gives a 200 ms fade and a 300 ms slide,
	  * while 5 gives a 500 ms fade and a 5 ms slide. A negative delayLa makes setDuration throw
	  * IllegalArgumentException.
	  */
	 public LayoutAnimationController getListAnimController(int delayLa) {
	        // Passing true makes every animation in the set share the set's interpolator.
	        AnimationSet set = new AnimationSet(true);
	        Animation animation = null;
	        animation = new AlphaAnimation(0.0f, 1.0f);
	        if (delayLa < 10) {
	            animation.setDuration(500);
	        } else {
	            animation.setDuration(200);
	        }
	        set.addAnimation(animation);

	        // Relative Y moves from -1 to 0 times the view's own height, so each item slides down
	        // into place from one item height above.
	        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0.0f);
	        animation.setDuration(delayLa);
	        set.addAnimation(animation);
	        LayoutAnimationController controller;
	        // The 0.5 delay offsets each child's start by half of the set's duration, which is its
	        // longest child. For example, delayLa 300 starts item n at n × 150 ms, and delayLa 5
	        // starts item n at n × 250 ms.
	        controller = new LayoutAnimationController(set, 0.5f);
	        return controller;
	    }

}
