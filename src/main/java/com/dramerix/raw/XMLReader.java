/*
 * Reads a level description from assets/legacy/level_<n>.xml. The constructor takes the root's
 * "level" child and fills five parallel Vector3 arrays from the bodies under "platform". It then
 * copies the bounds under "camera" into cameraMin and cameraMax. Index i in every array describes
 * the same body.
 */
package com.dramerix.raw;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.XmlReader;

import java.util.Iterator;

public class XMLReader {

	/**
	 * Shared cursors reused by the parsing methods. element is repointed between steps, so the
	 * order of calls in the constructor matters.
	 */
	XmlReader.Element level, childElement, element;
	XmlReader xmlReader;

	public Vector3[] bodyPos;
	public Vector3[] bodySize;
	public Vector3[] color;
	public Vector3[] prop;
	public Vector3[] angleAxis;

	int totalChild;
	int gamelevel = 3;
	String levels = "assets/legacy/level_";

	public Vector2 cameraMax = new Vector2(0, 0);
	public Vector2 cameraMin = new Vector2(0, 0);

	public XMLReader(int levelNo) {
		XmlReader xml = new XmlReader();
		XmlReader.Element root = null;
		try {
			root = xml.parse(Gdx.files.internal(levels + levelNo + ".xml"));
		} catch (SerializationException e) {
			e.printStackTrace();
		}

		// The file must contain level, level/platform/body and level/camera for the lookups below
		// to find their elements.
		level = root.getChildByName("level");
		// getBodyindex reads element, so element must point at platform before that call.
		element = level.getChildByName("platform");
		getBodyindex();
		element = level.getChildByName("camera");
		getChildIndex("camera", "camera", cameraMin, cameraMax);

	}

	/**
	 * Loops once per child of parent, but each pass starts a fresh iterator and takes its first
	 * element named child. So every pass reads that same first element, and min and max end up
	 * holding its minX, minY, maxX and maxY.
	 */
	void getChildIndex(String parent, String child, Vector2 min, Vector2 max) {
		element = level.getChildByName(parent);
		totalChild = element.getChildCount();

		for (int i = 0; i < totalChild; i++) {
			Iterator<XmlReader.Element> starIt = element.getChildrenByName(child).iterator();
			childElement = starIt.next();
			getValues(childElement, min, max);
		}

	}

	void getValues(XmlReader.Element element, Vector2 min, Vector2 max) {
		float minX = Float.parseFloat(element.getAttribute("minX"));
		float minY = Float.parseFloat(element.getAttribute("minY"));
		float maxX = Float.parseFloat(element.getAttribute("maxX"));
		float maxY = Float.parseFloat(element.getAttribute("maxY"));
		min.set(minX, minY);
		max.set(maxX, maxY);
	}

	/**
	 * Sizes the arrays by the number of children of platform/body and expects those children to be
	 * named body0, body1 and so on. With three children, the arrays have length 3 and index 1 is
	 * read from "body1".
	 */
	private void getBodyindex() {
		XmlReader.Element element1 = element.getChildByName("body");
		totalChild = element1.getChildCount();

		bodyPos = new Vector3[totalChild];
		bodySize = new Vector3[totalChild];
		color = new Vector3[totalChild];
		prop = new Vector3[totalChild];
		angleAxis = new Vector3[totalChild];

		Iterator<XmlReader.Element> treeIt;
		for (int i = 0; i < totalChild; i++) {
			bodyPos[i] = new Vector3(0, 0, 0);
			bodySize[i] = new Vector3(0, 0, 0);
			color[i] = new Vector3();
			prop[i] = new Vector3();
			angleAxis[i] = new Vector3();

			treeIt = element1.getChildrenByName("body" + i).iterator();
			childElement = treeIt.next();
			getBodyValues(childElement, bodyPos[i], bodySize[i], color[i], prop[i], angleAxis[i]);
		}
	}

	/**
	 * Every attribute must be numeric text. prop packs type into x and angle into y, with z set to
	 * 0, while X, Y and Z form the axis.
	 */
	private void getBodyValues(XmlReader.Element element, Vector3 bodyPos, Vector3 bodySize, Vector3 color, Vector3 prop,
			Vector3 angleAxis) {

		float sizeX = Float.parseFloat(element.getAttribute("sizeX"));
		float sizeY = Float.parseFloat(element.getAttribute("sizeY"));
		float sizeZ = Float.parseFloat(element.getAttribute("sizeZ"));

		float posX = Float.parseFloat(element.getAttribute("posX"));
		float posY = Float.parseFloat(element.getAttribute("posY"));
		float posZ = Float.parseFloat(element.getAttribute("posZ"));

		float r = Float.parseFloat(element.getAttribute("r"));
		float g = Float.parseFloat(element.getAttribute("g"));
		float b = Float.parseFloat(element.getAttribute("b"));

		float type = Float.parseFloat(element.getAttribute("type"));
		float angle = Float.parseFloat(element.getAttribute("angle"));

		float axisX = Float.parseFloat(element.getAttribute("X"));
		float axisY = Float.parseFloat(element.getAttribute("Y"));
		float axisZ = Float.parseFloat(element.getAttribute("Z"));

		bodySize.set(sizeX, sizeY, sizeZ);
		bodyPos.set(posX, posY, posZ);
		color.set(r, g, b);
		prop.set(type, angle, 0);
		angleAxis.set(axisX, axisY, axisZ);
	}

}
