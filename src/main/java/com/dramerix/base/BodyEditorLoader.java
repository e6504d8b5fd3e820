/*
 * Loads a JSON document once, keeping only its "rigidBodies" array. On request, it turns the
 * polygons listed under one named entry into Box2D fixtures on a given body. Many bodies and names
 * can be served without reading the file again.
 */
package com.dramerix.base;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Reads the body editor's JSON export: named rigid bodies made of convex polygons, in units of the
 * body's width.
 */
public class BodyEditorLoader {

	JsonValue rigidBodies;

	public BodyEditorLoader(FileHandle file) {
		rigidBodies = new JsonReader().parse(file).get("rigidBodies");
	}

	/**
	 * One fixture per polygon of the named body, its points multiplied by scale.
	 */
	public void attachFixture(Body body, String name, FixtureDef fd, float scale) {
		for (JsonValue rigidBody : rigidBodies) {
			if (!name.equals(rigidBody.getString("name")))
				continue;
			for (JsonValue polygon : rigidBody.get("polygons")) {
				// Two floats per point, x then y, so a polygon of 4 points fills 8 entries.
				float[] vertices = new float[polygon.size * 2];
				int i = 0;
				for (JsonValue point : polygon) {
					vertices[i++] = point.getFloat("x") * scale;
					vertices[i++] = point.getFloat("y") * scale;
				}
				PolygonShape shape = new PolygonShape();
				shape.set(vertices);
				// The same fd is reused for every polygon with only its shape swapped, so the
				// caller's other fixture settings apply to all fixtures.
				fd.shape = shape;
				body.createFixture(fd);
				// createFixture copies the shape into the fixture, which is why the shape can be
				// disposed right away.
				shape.dispose();
			}
			// Only the first entry with a matching name is used; later duplicates are ignored.
			return;
		}
		// Reached when no entry matches, including when the array is empty.
		throw new GdxRuntimeException("No rigid body named " + name);
	}
}
