package com.dramerix.raw;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.XmlReader;

import java.util.Iterator;

/**
 * Reads a level file into per-body arrays and camera bounds.
 */
public class XMLReader {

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

	/**
	 * Level 2 reads "assets/legacy/level_2.xml". The root needs a "level" child holding "platform"
	 * and "camera".
	 */
	public XMLReader(int levelNo) {
		XmlReader xml = new XmlReader();
		XmlReader.Element xml_element = null;
		try {
			xml_element = xml.parse(Gdx.files.internal(levels + levelNo + ".xml"));
		} catch (SerializationException e) {
			e.printStackTrace();
		}

		level = xml_element.getChildByName("level");
		element = level.getChildByName("platform");
		getBodyindex();
		element = level.getChildByName("camera");
		getChildIndex("camera", "camera", cameraMin, cameraMax);

	}

	/**
	 * Every pass reads the first matching child, so min and max come from that child.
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

	/**
	 * All four attributes are required; a missing one makes getAttribute throw and a non-number
	 * throws NumberFormatException.
	 */
	void getValues(XmlReader.Element element, Vector2 min, Vector2 max) {
		float x = Float.parseFloat(element.getAttribute("minX"));
		float y = Float.parseFloat(element.getAttribute("minY"));
		float X = Float.parseFloat(element.getAttribute("maxX"));
		float Y = Float.parseFloat(element.getAttribute("maxY"));
		min.set(x, y);
		max.set(X, Y);
	}

	/**
	 * The body element's children must be named body0 to body(n-1), with n its child count; a gap
	 * makes next() throw.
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
	 * Every attribute below is required. Type goes in prop.x, angle in prop.y, and prop.z is
	 * always 0.
	 */
	private void getBodyValues(XmlReader.Element element, Vector3 bodyPos2, Vector3 bodySize2, Vector3 color, Vector3 prop,
			Vector3 angleAxis2) {

		float x = Float.parseFloat(element.getAttribute("sizeX"));
		float y = Float.parseFloat(element.getAttribute("sizeY"));
		float z = Float.parseFloat(element.getAttribute("sizeZ"));

		float posX = Float.parseFloat(element.getAttribute("posX"));
		float posY = Float.parseFloat(element.getAttribute("posY"));
		float posZ = Float.parseFloat(element.getAttribute("posZ"));

		float ColrX = Float.parseFloat(element.getAttribute("r"));
		float ColrY = Float.parseFloat(element.getAttribute("g"));
		float ColrZ = Float.parseFloat(element.getAttribute("b"));

		float type = Float.parseFloat(element.getAttribute("type"));
		float angle = Float.parseFloat(element.getAttribute("angle"));

		float X = Float.parseFloat(element.getAttribute("X"));
		float Y = Float.parseFloat(element.getAttribute("Y"));
		float Z = Float.parseFloat(element.getAttribute("Z"));

		bodySize2.set(x, y, z);
		bodyPos2.set(posX, posY, posZ);
		color.set(ColrX, ColrY, ColrZ);
		prop.set(type, angle, 0);
		angleAxis2.set(X, Y, Z);
	}

}
