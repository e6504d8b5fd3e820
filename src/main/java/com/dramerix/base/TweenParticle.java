/*
 * Lets the Universal Tween Engine animate a Particle's x, y or both. Game registers it for
 * Particle before any tween runs.
 */
package com.dramerix.base;

import aurelienribon.tweenengine.TweenAccessor;

public class TweenParticle implements TweenAccessor<Particle> {

	public static final int POSITION_X = 1;
	public static final int POSITION_Y = 2;
	public static final int POSITION_XY = 3;

	/**
	 * Copies the requested components into returnValues and returns how many it wrote: 1 for a
	 * single axis, 2 for both. The engine relies on that count. An unknown type fails the assert
	 * when assertions are enabled and returns -1 otherwise.
	 */
	public int getValues(Particle target, int tweenType, float[] returnValues) {
		int returnValue = 0;

		switch (tweenType) {
		case POSITION_X:
			returnValues[0] = target.getX();
			returnValue = 1;
			break;
		case POSITION_Y:
			returnValues[0] = target.getY();
			returnValue = 1;
			break;
		case POSITION_XY:
			returnValues[0] = target.getX();
			returnValues[1] = target.getY();
			returnValue = 2;
			break;
		default:
			assert false;
			returnValue = -1;
			break;
		}

		return returnValue;
	}

	/**
	 * Reads newValues in the same order that getValues wrote them.
	 */
	public void setValues(Particle target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case POSITION_X:
			target.setX(newValues[0]);
			break;
		case POSITION_Y:
			target.setY(newValues[0]);
			break;
		case POSITION_XY:
			target.setX(newValues[0]);
			target.setY(newValues[1]);
			break;
		default:
			assert false;
			break;
		}
	}
}
